/*
 * Shows a list of MenuItem2 entries as dashboard browse-menu cards in a RecyclerView.
 * onCreateViewHolder inflates item_dashboard_browse_menu, and the ViewHolder binds its views
 * through Butter Knife and sets the title font. onBindViewHolder then fills the background image,
 * the icon and the title from the item at that position and attaches a click handler. The handler
 * reports the item to whichever of the two optional listeners are set, select listener first. The
 * adapter keeps the caller's list object rather than a copy.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import models.MenuItem2;

import java.util.ArrayList;

import utils.StringUtils;

/**
 * Adapter for recycler view to inflate a list of items
 */
public class BrowseMenuAdapter extends RecyclerView.Adapter<BrowseMenuAdapter.ViewHolder> {

    /**
     * Read by position at bind time and sized in getItemCount.
     */
    private ArrayList<MenuItem2> menuItems;
    private Context context;

    private ItemSelectListener itemSelectListener;
    private ItemClickListener itemClickListener;

    public BrowseMenuAdapter(ArrayList<MenuItem2> menuItems, Context context) {
        this.menuItems = menuItems;
        this.context = context;
    }

    /**
     * Inflate the layout of each row with a view
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_browse_menu, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Bind the data to the views
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A missing holder or a null or empty list returns early, leaving the recycled row with
        // its previous content.
        if (holder == null || menuItems == null || menuItems.size() == 0)
            return;

        final MenuItem2 item = menuItems.get(position);
        // A null entry likewise leaves the row's earlier images, title and click listener in
        // place.
        if (item == null)
            return;

        int imageResource = item.getImageResId();
        int iconResource = item.getIconResId();
        String text = item.getTitle();

        // With no image URL, any pending Glide load into the view is cancelled first, so a late
        // result for the recycled row's old URL cannot replace the local drawable. A resource id
        // below 0 falls back to the default background, e.g. getImageResId() == -1 shows
        // menu_bg_home_dashboard.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(context).clear(holder.imgBrowseMenu);
            holder.imgBrowseMenu.setImageResource(imageResource > -1 ? imageResource : R.drawable.menu_bg_home_dashboard);
        } else {
            Log.i("GLIDEPICLOGS", "url:" + item.getImageUrl());
            Glide.with(context).load(item.getImageUrl()).fitCenter().into(holder.imgBrowseMenu);
        }

        // Same rule for the icon: ic_logout_white is used when iconResource is below 0.
        if (TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(context).clear(holder.imgBrowseMenuIcon);
            holder.imgBrowseMenuIcon.setImageResource(iconResource > -1 ? iconResource : R.drawable.ic_logout_white);
        } else {
            Log.i("GLIDEPICLOGS", "url:" + item.getIconUrl());
            Glide.with(context).load(item.getIconUrl()).fitCenter().into(holder.imgBrowseMenuIcon);
        }
        // setText gets an empty string whenever StringUtils.isEmpty reports the title empty.
        holder.tvItemBrowseMenuTitle.setText(StringUtils.isEmpty(text) ? "" : text);

        // A new listener replaces the one from the row's previous item on every bind. It captures
        // the item and the position given to this bind call, not the position at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When both listeners are set, one tap fires both.
                if (itemSelectListener != null)
                    itemSelectListener.onItemSelected(item);
                if (itemClickListener != null)
                    itemClickListener.onItemClick(item, position);
            }
        });
    }

    /**
     * Set item select listener
     */
    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * Set item click listener
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Return menu item count
     */
    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which bind as untouched rows.
        return this.menuItems.size();
    }

    /**
     * View holder for menu items
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgBrowseMenu)
        ImageView imgBrowseMenu;

        @BindView(R.id.imgBrowseMenuIcon)
        ImageView imgBrowseMenuIcon;

        @BindView(R.id.tvItemBrowseMenuTitle)
        TextView tvItemBrowseMenuTitle;

        @BindView(R.id.mainMaterialRippleLayout)
        MaterialRippleLayout mainMaterialRippleLayout;

        @BindView(R.id.cvLayout1)
        CardView cvLayout1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Must follow ButterKnife.bind, because tvItemBrowseMenuTitle is null until the
            // binding assigns it.
            RWMApp.applyFont("Roboto-Light.ttf", tvItemBrowseMenuTitle);
        }
    }

    public interface ItemSelectListener {
        public void onItemSelected(MenuItem2 item);
    }

    /**
     * Receives the tapped item plus the position captured when its row was bound.
     */
    public interface ItemClickListener {
        public void onItemClick(MenuItem2 item, int position);
    }
}
