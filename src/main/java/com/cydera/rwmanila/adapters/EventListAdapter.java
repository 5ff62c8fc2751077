/*
 * Feeds a RecyclerView with event rows, each a map of string fields. A row whose "header" value is
 * "1" shows a date and day, and any other row shows an event with image, title, time and venue.
 * setItems makes the passed list the displayed list and keeps a separate copy in allItems. filter
 * rebuilds the displayed list from that copy, and resetFilter restores it. Clicks on a row or on
 * its plus icon go to the registered listeners with the clicked position and the displayed list.
 * Every row map needs a "header" value, and event rows also need the keys read during binding and
 * filtering.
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
import java.util.Locale;

import utils.StringUtils;

public class EventListAdapter
        extends RecyclerView.Adapter<EventListAdapter.ViewHolder> {
    /**
     * Rows currently shown. After setItems this is the very list the caller passed, so filter and
     * resetFilter change that list in place.
     */
    ArrayList<HashMap<String, String>> items = new ArrayList<>();
    /**
     * Full set of rows that filter searches and resetFilter restores. Only setItems replaces it.
     */
    private ArrayList<HashMap<String, String>> allItems;
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnPlusClickListener plusClickListener;

    public EventListAdapter(Context context) {
        // items is still empty here, so allItems starts empty and filter finds nothing until
        // setItems runs.
        allItems = new ArrayList<HashMap<String, String>>();
        allItems.addAll(items);
        this.context = context;
    }

    public void resetFilter() {
        // Refills the shown rows from allItems, undoing any earlier filter.
        items.clear();
        items.addAll(allItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder != null) {


            if (ThemeUtils.isNightModeEnabled()) {
                holder.tvItemListTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvItemListSubTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvItemListDescription.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            }

            // position indexes the displayed items, not allItems.
            HashMap<String, String> item = items.get(position);
            // Holders are recycled between header and event rows, so each branch sets the
            // visibility of both layouts and of the overlay.
            if (item.get("header").equals("1")) {
                holder.vOverlay.setVisibility(View.GONE);
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.llItem.setVisibility(View.GONE);
                holder.tvDate.setText(item.get("date"));
                holder.tvDay.setText(item.get("day"));
                // A header is not clickable. Clearing the listener drops one left from an earlier
                // event row bound to this holder.
                holder.itemView.setOnClickListener(null);
            } else {
                holder.llHeader.setVisibility(View.GONE);
                holder.llItem.setVisibility(View.VISIBLE);

                // Flags are compared to "1". Any other value, including an empty one, hides the
                // plus icon or the overlay.
                if (item.get("field_display_plus").equals("1")) {
                    holder.imgPlus.setVisibility(View.VISIBLE);
                } else {
                    holder.imgPlus.setVisibility(View.GONE);
                }

                if (item.get("field_show_gray").equals("1")) {
                    holder.vOverlay.setVisibility(View.VISIBLE);
                } else {
                    holder.vOverlay.setVisibility(View.GONE);
                }

                String imageUrl = item.get("field_teaser_image");
                // With no image URL, clearing Glide stops a load still pending for this recycled
                // view from later replacing the placeholder.
                if (StringUtils.isEmpty(imageUrl)) {
                    Glide.with(context).clear(holder.imgListItem);
                    holder.imgListItem.setImageResource(R.drawable.ic_rwm_grey);
                } else {
                    Log.i("GLIDEPICLOGS", "url:" + imageUrl);
                    Glide.with(context).load(imageUrl).fitCenter().into(holder.imgListItem);
                }

                holder.tvItemListTitle.setText(item.get("node_title"));
                holder.tvItemListSubTitle.setText(item.get("time"));
                holder.tvItemListDescription.setText(item.get("field_show_venue"));

                // The position is read at click time with getAdapterPosition rather than captured
                // from this bind, so it stays right after inserts or removals. It is NO_POSITION
                // (-1) if the row has left the adapter.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder.getAdapterPosition(), items);
                        }
                    }
                });

                holder.imgPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (plusClickListener != null) {
                            plusClickListener.onPlusClick(holder.getAdapterPosition(), items);
                        }
                    }
                });
            }
        }
    }

    @Override
    public EventListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself. One layout serves
        // both headers and events.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_list, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public void filter(String text) {
        // Matching is case-insensitive: the query and each searched value are lowercased with the
        // default locale.
        text = text.toLowerCase(Locale.getDefault());
        items.clear();
        // An empty query leaves the displayed list empty rather than showing every row.
        // resetFilter is what shows all rows again.
        if (text.length() != 0) {
            HashMap<String, String> temp = null;

            // a single character only searches the first eight entries
            int end;
            if (text.length() == 1) {
                // Headers count toward the eight: with 20 rows and the query "a", only indices 0
                // to 7 are searched.
                end = Math.min(8, allItems.size());
            } else {
                end = allItems.size();
            }
            for (int i = 0; i < end; i++) {
                HashMap<String, String> item = allItems.get(i);
                if (item.get("header").equals("1")) {
                    // Remembers the nearest header above, so it can be emitted ahead of the first
                    // matching event under it.
                    temp = item;
                } else if (item.get("node_title").toLowerCase(Locale.getDefault())
                        .contains(text)
                        ||
                        item.get("time").toLowerCase(Locale.getDefault())
                                .contains(text)
                        ||
                        item.get("field_show_venue").toLowerCase(Locale.getDefault())
                                .contains(text)
                        ) {
                    // contains keeps a header from being added twice. For example, allItems [H1,
                    // E1, E2, H2, E3] with E1 and E3 matching gives [H1, E1, H2, E3], and a header
                    // with no matching event is left out.
                    if (temp != null && !items.contains(temp)) {
                        items.add(temp);
                    }
                    items.add(allItems.get(i));
                }
            }
        }
        // Called even when nothing matched, so the list redraws as empty.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPlusClickListener(OnPlusClickListener plusClickListener) {
        this.plusClickListener = plusClickListener;
    }

    /**
     * The passed list is kept as items without copying, while allItems is a new list holding the
     * same map objects.
     */
    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
        allItems = new ArrayList<HashMap<String, String>>();
        allItems.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * position indexes the items list passed alongside it, which is the filtered list when a
         * filter is active.
         */
        void onItemClick(int position, ArrayList<HashMap<String, String>> items);
    }

    public interface OnPlusClickListener {
        void onPlusClick(int position, ArrayList<HashMap<String, String>> items);
    }

    /**
     * Holds the views of one row. Fonts are set once here instead of on every bind.
     */
    public class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.imgListItem)
        ImageView imgListItem;
        @BindView(R.id.imgPlus)
        ImageView imgPlus;
        @BindView(R.id.tvItemListTitle)
        TextView tvItemListTitle;
        @BindView(R.id.tvItemListSubTitle)
        TextView tvItemListSubTitle;
        @BindView(R.id.tvItemListDescription)
        TextView tvItemListDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.llHeader)
        LinearLayout llHeader;
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.vOverlay)
        View vOverlay;

        @BindView(R.id.mainMaterialRippleLayout)
        MaterialRippleLayout mainMaterialRippleLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, since the fields stay null until Butter Knife fills them
            // and setFont uses them.
            ButterKnife.bind(this, itemView);
            RWMApp.setFont("Roboto-Bold.ttf", tvItemListTitle);
            RWMApp.setFont("Roboto-Regular.ttf", tvItemListSubTitle);
            RWMApp.setFont("Roboto-Light.ttf", tvItemListDescription);
            RWMApp.setFont("Roboto-Light.ttf", tvDate);
            RWMApp.setFont("Roboto-Light.ttf", tvDay);
        }
    }

}
