/*
 * Shows a list of directory category names as rows, each with a background image, an icon and the
 * name as its title. The caller passes a Context and the list. onCreateViewHolder inflates one row
 * layout and binds its views, and onBindViewHolder picks the images by matching the row's text
 * against string resources. A listener set through setOnItemClickListener receives each click with
 * the row position and text. The list is read on every bind and count, so it must not shrink
 * between getItemCount and onBindViewHolder without the adapter being notified.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import java.util.ArrayList;

public class StoreDirectoryAdapter extends RecyclerView.Adapter<StoreDirectoryAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied, so later changes the caller makes show up once the
     * RecyclerView is told to refresh.
     */
    private ArrayList<String> items;
    private Context context;
    /**
     * Null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(int position, String text);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBrowseMenu)
        ImageView imgBrowseMenu;
        @BindView(R.id.imgBrowseMenuIcon)
        ImageView imgBrowseMenuIcon;
        @BindView(R.id.tvItemBrowseMenuTitle)
        TextView tvItemBrowseMenuTitle;
        @BindView(R.id.mainMaterialRippleLayout)
        MaterialRippleLayout mainMaterialRippleLayout;
        @BindView(R.id.flLayout1)
        FrameLayout flLayout1;


        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public StoreDirectoryAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String item = items.get(position);

        if (ThemeUtils.isNightModeEnabled()) {
            holder.mainMaterialRippleLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            holder.flLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }

        // Matching uses exact equals against the current locale's string resources, tried in
        // order, and the first hit picks both images. For example, an item equal to the text of
        // R.string.others gets bg_others and ic_other_directory.
        if (item.equals(context.getString(R.string.directory_menu_hotels_tag))){
            holder.imgBrowseMenu.setImageResource(R.drawable.menu_bg_directory_hotels);
            holder.imgBrowseMenuIcon.setImageResource(R.drawable.ic_building);
        }
        else if (item.equals(context.getString(R.string.directory_menu_resto_tag))){
            holder.imgBrowseMenu.setImageResource(R.drawable.menu_bg_directory_restaurants);
            holder.imgBrowseMenuIcon.setImageResource(R.drawable.ic_restaurant);
        }
        else if (item.equals(context.getString(R.string.stores_menu_banking_tag))){
            holder.imgBrowseMenu.setImageResource(R.drawable.menu_bg_stores_banking);
            holder.imgBrowseMenuIcon.setImageResource(R.drawable.ic_stores_banking);
        }
        else if (item.equals(context.getString(R.string.stores_menu_entertainment_tag))){
            holder.imgBrowseMenu.setImageResource(R.drawable.menu_bg_entertainment);
            holder.imgBrowseMenuIcon.setImageResource(R.drawable.ic_stores_entertainment);
        }
        else if (item.equals(context.getString(R.string.stores_menu_healthwellness_tag))){
            holder.imgBrowseMenu.setImageResource(R.drawable.menu_bg_health);
            holder.imgBrowseMenuIcon.setImageResource(R.drawable.ic_stores_health);
        }
        else if (item.equals(context.getString(R.string.stores_menu_shopping_tag))){
            holder.imgBrowseMenu.setImageResource(R.drawable.menu_bg_shopping);
            holder.imgBrowseMenuIcon.setImageResource(R.drawable.ic_stores_shopping);
        }
        else if (item.equals(context.getString(R.string.others))){
            holder.imgBrowseMenu.setImageResource(R.drawable.bg_others);
            holder.imgBrowseMenuIcon.setImageResource(R.drawable.ic_other_directory);
        }

        // The raw item text becomes the title, whichever branch matched.
        holder.tvItemBrowseMenuTitle.setText(item);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks from rows already on screen.
                if (listener != null){
                    // The position comes from the holder at click time, so it reflects any moves
                    // since binding, while the text is the item captured when the row was bound.
                    listener.onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StoreDirectoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is passed
        // only so the layout params resolve against it. viewType is ignored, so every row uses
        // this one layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_browse_menu, parent, false);
        StoreDirectoryAdapter.ViewHolder vh = new StoreDirectoryAdapter.ViewHolder(v);
        return vh;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

}
