/*
 * Lists the store nodes of one category, read from the local MallMap_Nodes table, and reports a
 * tapped node to the host activity. newInstance puts the category position in the fragment
 * arguments, and onCreate reads it back. In onActivityCreated that position drives both the SQL
 * filter in loadNodes and the title in updateTitle. setupList creates the adapter before the first
 * load, then wires taps and pull-to-refresh, which both go through the nodes list that loadNodes
 * rebuilds. The host becomes the listener in onAttach only if it implements
 * OnNodeSelectedListener.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.GenericListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import mapdata.MapSubTypes;
import utils.StringUtils;

public class StorePageFragment extends BaseFragment {
    /**
     * Rows of the latest load, one map of string values per node; each load replaces the list
     * instead of clearing it.
     */
    private ArrayList<HashMap<String, String>> nodes;

    private OnNodeSelectedListener listener;

    private DatabaseHelper dbHelper;

    /**
     * Category index from the arguments; 0 if none were supplied.
     */
    private int position;

    GenericListAdapter adapter;

    @BindView(R.id.rvMenuList)
    RecyclerView rvMenuList;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.llMainLayout)
    FrameLayout llMainLayout;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.tvNullItem)
    TextView tvNullItem;

    private int nodeCount = 0;

    /**
     * The adapter position indexes the list that loadNodes last handed to the adapter.
     */
    private void onItemClicked(int position) {
        HashMap<String, String> node = nodes.get(position);

        // The overview argument is the level_description text as stored.
        if (listener != null) listener.onNodeSelected(node.get("nid"),
                node.get("node_title"),
                node.get("field_overview"),
                node.get("field_teaser_image"));
    }

    private void loadNodes() {
        // Load each module's item the DB and set to the adapter
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Positions 1 to 7 add a fixed sub_type to the store filter, and position 0 takes its
        // sub_type from MapSubTypes.subTypes. Any other position keeps only the store filter, so
        // every store node is listed. For example, position 3 selects store rows with sub_type
        // Banking.
        String layer = "lower(MapType) = 'store'";
        if (this.position == 0) {
            layer = "lower(MapType) = 'store'"
                    + "and sub_type = '" + MapSubTypes.subTypes.get(this.position)
                    + "'";
        } else if (this.position == 1) {
            layer = "lower(MapType) = 'store'" + "and sub_type = 'Hotel' ";
        } else if (this.position == 2) {
            layer = "lower(MapType) = 'store'" + "and sub_type = 'Dining' ";
        } else if (this.position == 3) {
            layer = "lower(MapType) = 'store'" + "and sub_type = 'Banking' ";
        } else if (this.position == 4) {
            layer = "lower(MapType) = 'store'" + "and sub_type = 'Entertainment' ";
        } else if (this.position == 5) {
            layer = "lower(MapType) = 'store'" + "and sub_type = 'Health and Wellness' ";
        } else if (this.position == 6) {
            layer = "lower(MapType) = 'store'" + "and sub_type = 'Shopping' ";
        } else if (this.position == 7) {
            layer = "lower(MapType) = 'store'" + "and sub_type = 'Others' ";
        }

        nodeCount = 0;

        nodes = new ArrayList<>();
        // Reads all columns, filtered by the clause above and sorted by title.
        Cursor c = db.query("MallMap_Nodes", null, layer, null, null, null, "title");
        while (c.moveToNext()) {
            HashMap<String, String> map = new HashMap<>();
            // Column names are mapped to the keys the listener and adapter read: title becomes
            // node_title, sub_type becomes category and level_description becomes field_overview;
            // integer columns are stored as decimal strings.
            map.put("nid", c.getString(c.getColumnIndex("nid")));
            map.put("NodeID", c.getString(c.getColumnIndex("NodeID")));
            map.put("MapType", c.getString(c.getColumnIndex("MapType")));
            map.put("Level", c.getString(c.getColumnIndex("Level")));
            map.put("PositionX", String.valueOf(c.getInt(c.getColumnIndex("PositionX"))));
            map.put("PositionY", String.valueOf(c.getInt(c.getColumnIndex("PositionY"))));
            map.put("Status", String.valueOf(c.getInt(c.getColumnIndex("Status"))));
            map.put("node_title", c.getString(c.getColumnIndex("title")));
            map.put("type", c.getString(c.getColumnIndex("type")));
            map.put("category", c.getString(c.getColumnIndex("sub_type")));
            map.put("field_teaser_image", c.getString(c.getColumnIndex("field_teaser_image")));
            map.put("field_overview", c.getString(c.getColumnIndex("level_description")));
            nodes.add(map);
            nodeCount++;
        }

        // The cursor is closed before the adapter is updated, because only the copied maps are
        // used afterwards.
        c.close();

        adapter.setItems(nodes);
    }

    private void setupList() {
        // The adapter starts on an empty list because loadNodes calls adapter.setItems and needs
        // the adapter to exist.
        nodes = new ArrayList<>();

        adapter = new GenericListAdapter(getActivity(), nodes);

        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMenuList.setAdapter(adapter);

        loadNodes();

        adapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onItemClicked(position);
            }
        });

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.red_brand_color));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs synchronously inside the refresh callback, so the spinner is
                // turned off as soon as loadNodes returns.
                swipeRefresh.setRefreshing(true);
                loadNodes();
                swipeRefresh.setRefreshing(false);
            }
        });

        applyNightMode();
    }

    private void applyNightMode() {
        if (ThemeUtils.isNightModeEnabled()) {
            llMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            tvNoData.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvNullItem.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));

        }
    }

    /**
     * Holds the fragment made by the latest newInstance call; onDestroyView sets it back to null.
     */
    private static StorePageFragment instance;

    public StorePageFragment() {

    }

    public interface OnNodeSelectedListener {
        void onNodeSelected(String nid, String nodeTitle, String overView, String field_teaser_image);
    }

    /**
     * The position goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment, and onCreate reads it back.
     */
    public static StorePageFragment newInstance(int position) {
        instance = new StorePageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        instance.setArguments(args);
        return instance;
    }

    private void updateTitle() {
        // Position 0 sends no title; positions 1 to 7 each pass a fixed title to notifyActivity.
        if (this.position == 0) {
        } else if (this.position == 1) {
            notifyActivity("WF Hotels");
        } else if (this.position == 2) {
            notifyActivity("WF Restaurants");
        } else if (this.position == 3) {
            notifyActivity("WF Banking");
        } else if (this.position == 4) {
            notifyActivity("WF Entertainments");
        } else if (this.position == 5) {
            notifyActivity("WF Health");
        } else if (this.position == 6) {
            notifyActivity("WF Shopping");
        } else if (this.position == 7) {
            notifyActivity("WF Others");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The helper must be set before setupList, because its first loadNodes call reads from it.
        dbHelper = DatabaseHelper.getInstance(getActivity());

        setupList();

        updateTitle();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnNodeSelectedListener) {
            listener = (OnNodeSelectedListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the position stays at its default of 0.
        if (args != null && !args.isEmpty()) {
            position = args.getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_layout, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is gone, the fragment also removes itself in a transaction; any exception
        // from that, such as one from a missing activity, is only printed.
        instance = null;

        try {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
