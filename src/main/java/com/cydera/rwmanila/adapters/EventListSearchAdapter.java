/*
 * Feeds a RecyclerView with SearchItem objects laid out like the event list. Items whose header
 * flag is "1" show a date and day, and others show an event with image, title, subtitle and venue.
 * The constructor copies the given objects into allItems and starts the displayed list empty. When
 * a row or its plus icon is tapped, the handler looks up the tapped SearchItem's index in allItems
 * and only then calls the registered listener, passing the displayed position and that index.
 * SearchItem is a chained-setter holder whose getters turn missing values into empty strings, so
 * binding compares flags without null checks.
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
import java.util.List;

import utils.StringUtils;

public class EventListSearchAdapter
        extends RecyclerView.Adapter<EventListSearchAdapter.ViewHolder> {
    /**
     * Full list handed to the constructor. Click handlers look items up here.
     */
    private List<SearchItem> allItems;
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnPlusClickListener plusClickListener;
    /**
     * Rows that are bound and counted. It begins as an empty list.
     */
    private List<SearchItem> items;

    public EventListSearchAdapter(Context context, List<SearchItem> items) {
        this.context = context;
        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();
        // Copies the references, so allItems holds the same SearchItem objects the caller passed.
        // A null list argument throws here.
        this.allItems.addAll(items);
    }

    private int positionOf(SearchItem item) {
        // SearchItem does not override equals, so indexOf matches by identity. It returns -1
        // unless this exact object is in allItems, and the first occurrence if the object appears
        // more than once.
        return allItems.indexOf(item);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPlusClickListener(OnPlusClickListener plusClickListener) {
        this.plusClickListener = plusClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes the displayed items, not allItems.
        final SearchItem item = items.get(position);

        if (ThemeUtils.isNightModeEnabled()) {
            holder.tvItemListTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvItemListSubTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvItemListDescription.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            // Besides the text and item colours, night mode here also darkens the ripple layout
            // behind the row.
            holder.mainMaterialRippleLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }


        // getHeaderFlag never returns null, so a SearchItem with no header flag set is bound as an
        // event row.
        if (item.getHeaderFlag().equals("1")) {
            holder.vOverlay.setVisibility(View.GONE);
            holder.llHeader.setVisibility(View.VISIBLE);
            holder.llItem.setVisibility(View.GONE);
            holder.tvDate.setText(item.getDate());
            holder.tvDay.setText(item.getDay());
            // Drops a click listener left over from an event row this recycled holder showed
            // before.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.llHeader.setVisibility(View.GONE);
            holder.llItem.setVisibility(View.VISIBLE);

            // Only the exact value "1" shows the plus icon or the grey overlay. Anything else
            // hides it.
            if (item.getPlusFlag().equals("1")) {
                holder.imgPlus.setVisibility(View.VISIBLE);
            } else {
                holder.imgPlus.setVisibility(View.GONE);
            }

            if (item.getGrayFlag().equals("1")) {
                holder.vOverlay.setVisibility(View.VISIBLE);
            } else {
                holder.vOverlay.setVisibility(View.GONE);
            }

            String imageUrl = item.getImageUrl();
            // Clearing Glide first cancels any pending load for this recycled view, so the
            // fallback drawable is not overwritten later.
            if (StringUtils.isEmpty(imageUrl)) {
                Glide.with(context).clear(holder.imgListItem);
                holder.imgListItem.setImageResource(R.drawable.mvp_2017);
            } else {
                Log.i("GLIDEPICLOGS", "url:" + imageUrl);
                Glide.with(context).load(imageUrl).fitCenter().into(holder.imgListItem);
            }

            holder.tvItemListTitle.setText(item.getTitle());
            holder.tvItemListSubTitle.setText(item.getSubTitle());
            holder.tvItemListDescription.setText(item.getVenue());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The index is looked up at click time against allItems, and the listener
                        // is skipped when the item is not there.
                        int index = positionOf(item);
                        if (index >= 0) {  // check the item has index in the original list
                            // Sends the item, its position among displayed rows (NO_POSITION, -1,
                            // if it has left the adapter) and its index in allItems.
                            itemClickListener.onItemClick(item, holder.getAdapterPosition(), index);
                        }
                    }
                }
            });

            holder.imgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (plusClickListener != null) {
                        int index = positionOf(item);
                        if (index >= 0) {  // check the item has index in the original list
                            // The plus listener gets both positions but not the item itself.
                            plusClickListener.onPlusClick(holder.getAdapterPosition(), index);
                        }
                    }
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        return items != null ? items.size() : 0;
    }

    public interface OnItemClickListener {
        /**
         * allPosition is the item's index in the constructor's list, and position is its place
         * among the displayed rows.
         */
        void onItemClick(SearchItem item, int position, int allPosition);
    }

    public interface OnPlusClickListener {
        void onPlusClick(int Position, int allPosition);
    }

    /**
     * Plain value holder built by chaining setters, each returning this. The outer adapter reads
     * the fields through getters, and it may call the private ones because Java allows this for
     * nested classes.
     */
    public static class SearchItem {
        String headerFlag;
        String imageUrl;
        String plusFlag;
        String grayFlag;
        String extraText;
        String title;
        String subTitle;
        String venue;
        String date;
        String day;

        // getters turn a missing value into an empty string
        private String getDate() {
            // The replacement is written back to the field, so after the first call the field
            // itself holds "" rather than its earlier missing value.
            if (StringUtils.isEmpty(date)) {
                date = "";
            }
            return date;
        }

        private String getDay() {
            if (StringUtils.isEmpty(day)) {
                day = "";
            }
            return day;
        }

        private String getGrayFlag() {
            if (StringUtils.isEmpty(grayFlag)) {
                grayFlag = "";
            }
            return grayFlag;
        }

        private String getHeaderFlag() {
            if (StringUtils.isEmpty(headerFlag)) {
                headerFlag = "";
            }
            return headerFlag;
        }

        public String getImageUrl() {
            if (StringUtils.isEmpty(imageUrl)) {
                imageUrl = "";
            }
            return imageUrl;
        }

        private String getPlusFlag() {
            if (StringUtils.isEmpty(plusFlag)) {
                plusFlag = "";
            }
            return plusFlag;
        }

        private String getSubTitle() {
            if (StringUtils.isEmpty(subTitle)) {
                subTitle = "";
            }
            return subTitle;
        }

        public String getTitle() {
            if (StringUtils.isEmpty(title)) {
                title = "";
            }
            return title;
        }

        /**
         * Setters store the value as given, including null. The getters make up for it when the
         * value is read.
         */
        public SearchItem setDate(String date) {
            this.date = date;
            return this;
        }

        public SearchItem setDay(String day) {
            this.day = day;
            return this;
        }

        public SearchItem setGrayFlag(String grayFlag) {
            this.grayFlag = grayFlag;
            return this;
        }

        public SearchItem setHeaderFlag(String headerFlag) {
            this.headerFlag = headerFlag;
            return this;
        }

        public SearchItem setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SearchItem setPlusFlag(String plusFlag) {
            this.plusFlag = plusFlag;
            return this;
        }

        public SearchItem setExtraText(String extraText) {
            this.extraText = extraText;
            return this;
        }

        public SearchItem setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public SearchItem setTitle(String title) {
            this.title = title;
            return this;
        }

        public SearchItem setVenue(String venue) {
            this.venue = venue;
            return this;
        }

        /**
         * Same write-back substitution as the other getters. The result fills the row's
         * description line.
         */
        private String getVenue() {
            if (StringUtils.isEmpty(venue)) {
                venue = "";
            }
            return venue;
        }
    }

    /**
     * Non-static inner class holding one row's views. Its fonts are applied once, when the holder
     * is created.
     */
    class ViewHolder
            extends RecyclerView.ViewHolder {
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
        @BindView(R.id.imgPlus)
        ImageView imgPlus;

        @BindView(R.id.llItem)
        LinearLayout llItem;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.llHeader)
        LinearLayout llHeader;

        @BindView(R.id.vOverlay)
        View vOverlay;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must precede setFont, which would otherwise receive views that Butter Knife has not
            // yet filled.
            ButterKnife.bind(this, itemView);
            RWMApp.setFont("Roboto-Bold.ttf", tvItemListTitle);
            RWMApp.setFont("Roboto-Regular.ttf", tvItemListSubTitle);
            RWMApp.setFont("Roboto-Light.ttf", tvItemListDescription);
            RWMApp.setFont("Roboto-Light.ttf", tvDate);
            RWMApp.setFont("Roboto-Light.ttf", tvDay);
        }
    }

}
