/*
 * Shows coupon entries, each a map of string keys, as rows inflated from item_coupon_list.
 * onBindViewHolder restyles the row when night mode is on, loads the teaser image with Glide,
 * writes the title, overview, merchant and a remaining-count line, and sets a click handler. A tap
 * goes to the click listener with the position, then, when set, to the select listener with the
 * position and the whole current list. updateCoupons swaps the list and redraws every row.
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

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    private Context context;
    private CouponClickListener clickListener;
    private CouponSelectListener selectListener;

    /**
     * Replaced by updateCoupons; the positions given to listeners index into this list.
     */
    ArrayList<HashMap<String, String>> coupons;

    public CouponListAdapter(Context context, ArrayList<HashMap<String, String>> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (holder == null)
            return;

        // llLayout1 first gets a solid colour and then its background is replaced by the
        // bg_night_dark drawable, so the drawable is what shows.
        if (ThemeUtils.isNightModeEnabled()) {
            holder.tvItemListTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvItemListSubTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvItemListMerchantName.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            holder.llLayout2.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            holder.llLayout1.setBackground(context.getDrawable(R.drawable.bg_night_dark));
        }

        HashMap<String, String> item = coupons.get(position);

        String imageURL = item.get("field_teaser_image");
        // With no teaser URL, imgListItem is cleared (its pending load too).
        if (!StringUtils.isEmpty(imageURL)) {
            Log.i("GLIDEPICLOGS", "url:" + imageURL);
            Glide.with(context).load(imageURL).fitCenter().into(holder.imgListItem);
        } else {
            Glide.with(context).clear(holder.imgListItem);
            holder.imgListItem.setImageDrawable(null);
        }

        // A missing key shows as empty text, since TextView treats a null CharSequence as empty.
        holder.tvItemListTitle.setText(item.get("node_title"));
        holder.tvItemListSubTitle.setText(item.get("field_overview"));
        holder.tvItemListMerchantName.setText(item.get("Merchant"));

        // coupon_count must be present, since equals is called on it. Only exactly "1" picks the
        // singular string; anything else, including "0" or "01", gets the plural. For example, "3"
        // gives "3 " plus the remianing_coupons text plus a trailing space.
        if (item.get("coupon_count").equals("1")) {
            holder.tvItemListDescription.setText(item.get("coupon_count") + " " + context.getString(R.string.remaining_coupon) + " ");
        } else {
            holder.tvItemListDescription.setText(item.get("coupon_count") + " " + context.getString(R.string.remianing_coupons) + " ");
        }

        // position is fixed when the row is bound, while the coupons field is read at tap time.
        // After updateCoupons, notifyDataSetChanged rebinds the visible rows and so refreshes
        // both.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (clickListener != null)
                    clickListener.onCouponClick(position);

                if (selectListener != null) {
                    selectListener.onCouponSelected(position, coupons);
                }
            }
        });
    }

    public void setClickListener(CouponClickListener listener) {
        clickListener = listener;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * with no per-item diff.
     */
    public void updateCoupons(ArrayList<HashMap<String, String>> coupons) {
        this.coupons = coupons;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException when coupons is null.
        return this.coupons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgListItem)
        ImageView imgListItem;

        @BindView(R.id.tvItemListTitle)
        TextView tvItemListTitle;

        @BindView(R.id.tvItemListSubTitle)
        TextView tvItemListSubTitle;

        @BindView(R.id.tvItemListDescription)
        TextView tvItemListDescription;

        @BindView(R.id.tvItemListMerchantName)
        TextView tvItemListMerchantName;

        @BindView(R.id.mainMaterialRippleLayout)
        MaterialRippleLayout mainMaterialRippleLayout;

        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;

        @BindView(R.id.llLayout2)
        LinearLayout llLayout2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once per holder, after Butter Knife fills the fields: a bold title, regular
            // subtitle and merchant text, and a light count line.
            RWMApp.applyFont("Roboto-Bold.ttf", tvItemListTitle);
            RWMApp.applyFont("Roboto-Regular.ttf", tvItemListSubTitle, tvItemListMerchantName);
            RWMApp.applyFont("Roboto-Light.ttf", tvItemListDescription);
        }
    }

    public interface CouponClickListener {
        /**
         * Receives the position captured when the row was bound.
         */
        public void onCouponClick(int position);
    }

    public interface CouponSelectListener {

        /**
         * Receives the position together with the coupons list held at tap time, so the listener
         * can read the map directly.
         */
        public void onCouponSelected(int position, ArrayList<HashMap<String, String>> cuoponList);
    }
}
