/*
 * Holds a master list of search entries and shows only those that match the latest query. The
 * constructor copies the given entries into allItems and leaves the visible list empty, so no rows
 * appear until filter is called with a non-empty key. filter rebuilds items from allItems and
 * refreshes every row. onBindViewHolder fills a row from items and loads its thumbnail with Glide.
 * On a tap it reports the entry to an optional listener with both its visible position and its
 * index in the master list.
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

import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;

import java.util.ArrayList;
import java.util.List;

import utils.StringUtils;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private Context context;
    private List<SearchItem> items;
    /**
     * The master list is filled once and not changed afterwards; items holds a subset of these
     * same objects, in the same order.
     */
    private List<SearchItem> allItems;
    private OnSearchItemClickListener listener;
    public SearchAdapter(Context context, List<SearchItem> items) {
        this.context = context;
        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();
        allItems.addAll(items);
    }

    /**
     * SearchItem does not override equals, so indexOf matches by reference. It finds an entry only
     * because items holds the very objects stored in allItems; a separate SearchItem with equal
     * fields returns -1.
     */
    private int indexOfItem(SearchItem item){
        return allItems.indexOf(item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SearchItem item = items.get(holder.getAdapterPosition());
        if (ThemeUtils.isNightModeEnabled()) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvSubTitle.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));

            holder.llMainLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.night_dark_black));
            holder.view1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvSubTitle.setText(item.getSubtitle());
        String imgUrl = item.getImageUrl();
        // With no URL, the pending Glide load and the drawable are both cleared, so a recycled row
        // does not keep the previous entry's thumbnail.
        if (!StringUtils.isEmpty(imgUrl)){
            Log.i("GLIDEPICLOGS","url:"+imgUrl);
            Glide.with(context)
                    .load(imgUrl)
                    .fitCenter()
                    .into(holder.imgThumb);
        } else {
            Glide.with(context).clear(holder.imgThumb);
            holder.imgThumb.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    int pos = indexOfItem(item);
                    // A negative index means the entry is not in the master list, and the tap is
                    // dropped.
                    if (pos >= 0){
                        listener.onItemClick(item, holder.getAdapterPosition(), pos);
                    }
                }
            }
        });
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    /**
     * key must not be null, since toLowerCase is called on it. An entry matches when the key is a
     * case-insensitive substring of its title or subtitle. An empty key leaves the visible list
     * empty rather than showing everything.
     */
    public void filter(String key) {
        items.clear();
        key = key.toLowerCase();
        if (key.length() == 0){notifyDataSetChanged(); return;}
        // Example: with 20 entries, the key "a" scans only indices 0 to 7, while the key "ab"
        // scans all 20.
        int size = allItems.size();
        // Single-character queries only search the first 8 items.
        if (key.length() == 1 && size > 8) {
            size = 8;
        }
        for (int i = 0; i < size; ++i) {
            SearchItem item = allItems.get(i);
            // Both the key and the fields are lowercased, so "Ab" finds a title containing "aB".
            String title = item.getTitle().toLowerCase();
            String subtitle = item.getSubtitle().toLowerCase();
            if (title.contains(key) || subtitle.contains(key)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A builder-style entry: each with method sets one field and returns the same object, so calls
     * can chain. Each getter stores an empty string back into its field whenever
     * StringUtils.isEmpty reports the field empty, and later reads return that stored string.
     */
    public static class SearchItem {
        String imageUrl;
        String title;
        String subtitle;

        public String getImageUrl() {
            if (StringUtils.isEmpty(imageUrl)){imageUrl = "";}
            return imageUrl;
        }

        public SearchItem withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public String getTitle() {
            if (StringUtils.isEmpty(title)){title = "";}
            return title;
        }

        public SearchItem withTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSubtitle() {
            if(StringUtils.isEmpty(subtitle)){subtitle = "";}
            return subtitle;
        }

        public SearchItem withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }
    public interface OnSearchItemClickListener{
        /**
         * pos is the row in the filtered list; fullPos is the index in the list given to the
         * constructor.
         */
        void onItemClick(SearchItem item, int pos, int fullPos);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.tvMainTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMainLayout)
        LinearLayout llMainLayout;
        @BindView(R.id.view1)
        View view1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
