/*
 * Shows a fixed set of seven store categories as a two-column grid and forwards a tapped category
 * to the host activity. onAttach takes the host as the selection listener only if it implements
 * OnCategorySelectedListener, and onCreateView inflates the layout and binds the views.
 * onActivityCreated runs once those views exist; it builds the label list, applies the night
 * background and wires the adapter. onDestroyView releases the bindings made in onCreateView.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.StoreDirectoryAdapter;

import java.util.ArrayList;

public class StoreCategoryFragment extends BaseFragment {

    /**
     * Stays null unless the host activity implements the interface, and taps are then ignored.
     */
    private OnCategorySelectedListener listener;

    @BindView(R.id.rvStoreCategory)
    RecyclerView rvStoreCategory;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    private StoreDirectoryAdapter adapter;

    /**
     * Set in onCreateView and used in onDestroyView; unbinding the same bindings a second time
     * throws.
     */
    Unbinder unbinder;

    private ArrayList<String> categories;

    public StoreCategoryFragment() {

    }

    public interface OnCategorySelectedListener {
        /**
         * Receives the adapter's position and the label text, for example position 0 with the
         * first label in the list.
         */
        void onCategorySelected(int position, String item);
    }

    public static StoreCategoryFragment newInstance() {
        return new StoreCategoryFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Define the categories list
        categories = new ArrayList<>();
        // The order of these labels fixes each item's grid position and so the position passed to
        // the listener; with two columns, the seven labels fill three full rows and one cell of a
        // fourth.
        categories.add(getString(R.string.directory_menu_hotels_tag));
        categories.add(getString(R.string.directory_menu_resto_tag));
        categories.add(getString(R.string.stores_menu_banking_tag));
        categories.add(getString(R.string.stores_menu_entertainment_tag));
        categories.add(getString(R.string.stores_menu_healthwellness_tag));
        categories.add(getString(R.string.stores_menu_shopping_tag));
        categories.add(getString(R.string.others));

        if (ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
        }

        adapter = new StoreDirectoryAdapter(activity, categories);
        adapter.setOnItemClickListener(new StoreDirectoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // Guarded because the host may not implement the listener.
                if (listener != null)
                    listener.onCategorySelected(position, item);
            }
        });
        rvStoreCategory.setHasFixedSize(true);
        rvStoreCategory.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvStoreCategory.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCategorySelectedListener) {
            listener = (OnCategorySelectedListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store_category, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
