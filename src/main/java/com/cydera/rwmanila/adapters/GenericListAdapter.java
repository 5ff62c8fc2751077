/*
 * Displays menu-style rows in a RecyclerView from a list of string maps, reading the image url
 * from "field_teaser_image", the title from "node_title" and the subtitle from "field_overview".
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, which also applies night
 * colours and attaches a click handler. setItems swaps in a new list and redraws every row. A
 * click can notify a position-only listener and a listener that also receives the whole list.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;
import java.util.HashMap;

import utils.StringUtils;

public class GenericListAdapter extends RecyclerView.Adapter<GenericListAdapter.ViewHolder> {

    ArrayList<HashMap<String, String>> items;
    private OnItemClickListener itemClickListener;
    private OnItemWithListClickListener itemWithListClickListener;
    private Context context;

    /**
     * Starts with an empty list and no context. Binding a row uses the context for colours and
     * image loading.
     */
    public GenericListAdapter() {
        items = new ArrayList<>();
    }

    public GenericListAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        this.context = context;
        // Kept by reference, so changes to the caller's list show only after the adapter is
        // notified.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (holder != null) {
            if (ThemeUtils.isNightModeEnabled()) {
                holder.tvItemListTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvItemListSubTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvItemListDescription.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.mainMaterialRippleLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            }

            // A missing key gives null, which setText shows as empty text.
            HashMap<String, String> map = items.get(position);
            String url = map.get("field_teaser_image");
            // Without a url the view is cleared and any pending load is cancelled, so a recycled
            // row does not keep the previous image.
            if (!StringUtils.isEmpty(url)) {
                Log.i("GLIDEPICLOGS", "url:" + url);
                Glide.with(context).load(url)
                        .fitCenter().into(holder.imgListItem);
            } else {
                Glide.with(context).clear(holder.imgListItem);
            }

            holder.tvItemListTitle.setText(map.get("node_title"));
            holder.tvItemListSubTitle.setText(map.get("field_overview"));


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Reports the position captured at bind time, unlike a lookup of the
                        // current adapter position at click time.
                        itemClickListener.onItemClick(position);
                    }
                    // Both listeners can be set. The position listener fires first, then this one
                    // receives the position together with the adapter's current list.
                    if (itemWithListClickListener != null) {
                        itemWithListClickListener.onItemWithListClick(position, items);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_list, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows because no finer
     * change is known.
     */
    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public interface OnItemWithListClickListener {
        void onItemWithListClick(int pos, ArrayList<HashMap<String, String>> items);
    }

    /**
     * Holds the row's views. ButterKnife fills them in the constructor, after which fonts are
     * applied once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgListItem)
        ImageView imgListItem;
        @BindView(R.id.tvItemListTitle)
        TextView tvItemListTitle;
        @BindView(R.id.tvItemListSubTitle)
        TextView tvItemListSubTitle;
        @BindView(R.id.tvItemListDescription)
        TextView tvItemListDescription;
        @BindView(R.id.mainMaterialRippleLayout)
        MaterialRippleLayout mainMaterialRippleLayout;
        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RWMApp.applyFont("Roboto-Bold.ttf", tvItemListTitle);
            RWMApp.applyFont("Roboto-Regular.ttf", tvItemListSubTitle);
            RWMApp.applyFont("Roboto-Light.ttf", tvItemListDescription);

        }
    }
}
