/*
 * Displays a profile menu of ProfileMenuItem rows, each with an icon, label, unread dot, "new"
 * badge and arrow, in colours chosen by night mode. onBindViewHolder builds a row in layers: theme
 * colours, then the item's resource icon, then label-specific rules. Under those rules, the
 * "Inbox" row reads Braze's unviewed content card count, items with a url get a remote or default
 * icon, and four labels from string resources get their tint reapplied. Because later steps
 * overwrite the icon and tint set by earlier ones, the order of these blocks decides what the row
 * shows. A click hands the item to the listener.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.braze.Braze;
import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import models.ProfileMenuItem;

import java.util.ArrayList;

import utils.StringUtils;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ViewHolder> {

    /**
     * Stored by reference. getItemCount dereferences it, so it must not be null.
     */
    private ArrayList<ProfileMenuItem> items;
    private OnMenuItemClickListener itemClickListener;
    private Context context;

    public ProfileMenuAdapter(ArrayList<ProfileMenuItem> menuItems, Context mContext) {
        this.items = menuItems;
        this.context = mContext;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder != null) {
            // Nothing is bound for a null or empty list. A null entry leaves the recycled row
            // showing whatever it held before.
            if (items == null || items.size() == 0)
                return;
            final ProfileMenuItem item = items.get(position);
            if (item != null) {

                // Both branches set every colour, so a recycled row switches back correctly when
                // the theme changes.
                if (ThemeUtils.isNightModeEnabled()) {
                    holder.imgArrowItem.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
                    holder.tvLabelButton.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                    holder.tvIsNew.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));


                } else {
                    holder.imgArrowItem.setColorFilter(ContextCompat.getColor(context, R.color.red_brand_color), PorterDuff.Mode.SRC_IN);
                    holder.tvLabelButton.setTextColor(ContextCompat.getColor(context, R.color.night_dark_black));
                    holder.tvIsNew.setTextColor(ContextCompat.getColor(context, R.color.night_dark_black));
                }

                // First icon load, from the item's resource id. A url item replaces it below,
                // since a new Glide load into the same view supersedes the earlier one.
                Glide.with(context).load(item.getIconResId())
                        .fitCenter().into(holder.imgButtonIcon);

                holder.tvLabelButton.setText(item.getLabel());
                // The dot and badge are hidden before the Inbox and new checks, so recycled rows
                // start from a known state.
                holder.image_red.setVisibility(View.INVISIBLE);
                holder.tvIsNew.setVisibility(View.GONE);
                // This label match is exact and case-sensitive, unlike the resource-string matches
                // below.
                if (item.getLabel().equals("Inbox")) {
                    Braze braze = Braze.getInstance(context);
                    int contentCardUnviewedCount = braze.getContentCardUnviewedCount();
                    // Braze is queried on every bind of this row. Any positive count, such as 3,
                    // shows both the red dot and the badge.
                    if (contentCardUnviewedCount > 0) {
                        holder.image_red.setVisibility(View.VISIBLE);
                        holder.tvIsNew.setText(String.format("", contentCardUnviewedCount));
                        holder.tvIsNew.setVisibility(View.VISIBLE);
                    } else {
                        holder.image_red.setVisibility(View.INVISIBLE);
                        holder.tvIsNew.setVisibility(View.GONE);
                    }
                }

                // Runs after the Inbox block, so a new item shows the badge even when its unviewed
                // count is 0.
                if (item.isNew()) {
                    holder.tvIsNew.setVisibility(View.VISIBLE);
                }

                // Items with a url get either a remote icon drawn in its own colours with the tint
                // removed, or, when no icon url is set, the default drawable tinted for the theme.
                if (!StringUtils.isEmpty(item.getUrl())) {
                    if (!StringUtils.isEmpty(item.getIconUrl())) {
                        holder.imgButtonIcon.setColorFilter(null);
                        Glide.with(context).load(item.getIconUrl())
                                .fitCenter().into(holder.imgButtonIcon);
                    } else {
                        Glide.with(context).load(R.drawable.ic_rwm)
                                .fitCenter().into(holder.imgButtonIcon);

                        if (ThemeUtils.isNightModeEnabled()) {
                            holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
                        } else {
                            holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_dark_black), PorterDuff.Mode.SRC_IN);
                        }
                    }
                } else {
                    if (ThemeUtils.isNightModeEnabled()) {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
                    } else {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_dark_black), PorterDuff.Mode.SRC_IN);
                    }
                    // These two labels keep their icon's own colours, so the tint set just above
                    // is cleared.
                    if (item.getLabel().equals("Check Your Points")
                            || item.getLabel().equals("HR Announcements")) {
                        holder.imgButtonIcon.setColorFilter(null);
                    }
                }


                // The dot is hidden only when a listener is set and the clicked label is exactly
                // "Inbox". The badge stays until the next bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(item);
                            if (item.getLabel().equals("Inbox"))
                                holder.image_red.setVisibility(View.INVISIBLE);

                        }
                    }
                });


                // These four checks run last, so for their labels the theme tint wins even if the
                // url branch cleared it. Each match ignores case and compares against a string
                // resource.
                if (item.getLabel().equalsIgnoreCase(context.getString(R.string.mkiosk_menu_progressive_jackpot))) {
                    if (ThemeUtils.isNightModeEnabled()) {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
                    } else {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_dark_black), PorterDuff.Mode.SRC_IN);
                    }

                }
                if (item.getLabel().equalsIgnoreCase(context.getString(R.string.mkiosk_menu_online_gaming))) {
                    if (ThemeUtils.isNightModeEnabled()) {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
                    } else {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_dark_black), PorterDuff.Mode.SRC_IN);
                    }

                }
                if (item.getLabel().equalsIgnoreCase(context.getString(R.string.mkiosk_menu_epic_rewards_shop))) {
                    if (ThemeUtils.isNightModeEnabled()) {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
                    } else {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_dark_black), PorterDuff.Mode.SRC_IN);
                    }

                }
                if (item.getLabel().equalsIgnoreCase(context.getString(R.string.mkiosk_menu_epic_millions))) {
                    if (ThemeUtils.isNightModeEnabled()) {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
                    } else {
                        holder.imgButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.night_dark_black), PorterDuff.Mode.SRC_IN);
                    }

                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflated without attaching: the RecyclerView adds the row and uses the parent for layout
        // params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_profile_button, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the whole item rather than a position, so callers can act on its label or url
     * directly.
     */
    public interface OnMenuItemClickListener {
        void onItemClick(ProfileMenuItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgButtonIcon)
        AppCompatImageView imgButtonIcon;
        @BindView(R.id.image_red)
        AppCompatImageView image_red;
        @BindView(R.id.tvLabelButton)
        TextView tvLabelButton;
        @BindView(R.id.tvIsNew)
        TextView tvIsNew;
        @BindView(R.id.imgArrowItem)
        AppCompatImageView imgArrowItem;


        /**
         * Views are bound before the shared font is applied to the label and badge.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RWMApp.applyFont("Roboto-Regular.ttf", tvLabelButton, tvIsNew);
        }
    }
}
