/*
 * Shows a titled list screen for a menu entry passed in the fragment's arguments. onCreate reads
 * the entry, and onCreateView inflates the layout and binds the views. onActivityCreated runs
 * after both, then sets the title and attaches an adapter. When its view is destroyed, the
 * fragment also removes itself from the activity.
 */
package com.cydera.rwmanila.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.GenericListAdapter;

import models.MenuEntry;

public class MenuListFragment extends Fragment {

    private static MenuListFragment instance;
    /**
     * Stays null when no arguments were given, and in that case the title keeps its text from the
     * layout.
     */
    private MenuEntry selectedMenu;

    @BindView ( R.id.tvMenuListTitle )
    TextView tvMenuListTitle;
    @BindView ( R.id.rvMenuList )
    RecyclerView rvMenuList;

    /**
     * Initialize the recyclerview layout.
     */
    private void setupRecyclerView() {
        GenericListAdapter adapter=new GenericListAdapter();
        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMenuList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (selectedMenu != null) {
            // The title is the name() of the entry's type, not a separate display string.
            tvMenuListTitle.setText(selectedMenu.getType().name());
        }

        setupRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null && !arguments.isEmpty()) {
            selectedMenu = (MenuEntry) arguments.getSerializable("EXTRAS_SELECTED_MENU");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_menu_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance=null;
        try {
            // Removal runs inside a try block, so a failing transaction, such as one made when no
            // activity is attached, only prints a stack trace.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
