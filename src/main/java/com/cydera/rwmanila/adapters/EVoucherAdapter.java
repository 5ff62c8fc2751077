/*
 * Lists e-voucher entitlements, each a map of loosely typed values, as rows in a RecyclerView.
 * onBindViewHolder picks the type label and icon. It then either shows a progress bar toward the
 * points still needed or, once the entitlement is passed, shows the claim control. Taps on the
 * claim area go to an optional OnItemClickListener with the holder's current adapter position.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;
import java.util.HashMap;

public class EVoucherAdapter extends RecyclerView.Adapter<EVoucherAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private Context context;
    /**
     * Each map is expected to hold Entitlement_Name, Entitlement_Description, Entitlement_Type and
     * a Boolean Passed, plus a PointsEntitlement map when Passed is false; a missing key throws in
     * onBindViewHolder.
     */
    ArrayList<HashMap<String,Object>> items;


    public EVoucherAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Night mode only darkens the row background here; the other colours come from the layout.
        if(holder !=null && ThemeUtils.isNightModeEnabled()){
            holder.flMainLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.night_light_black));
        }
        if(holder !=null){
            HashMap<String,Object> item  = items.get(position);
            // A null entry returns early and leaves the recycled holder showing whatever it was
            // last bound to.
            if(item == null) return;
            holder.tvItemListTitle.setText(item.get("Entitlement_Name").toString());
            holder.tvItemListSubTitle.setText(item.get("Entitlement_Description").toString());
            holder.tvVoucherType.setText(item.get("Entitlement_Type").toString());
            // The type is compared after upper-casing, so points or Points also select the points
            // label; every other value gets the gift label and icon, replacing the raw text set
            // just above.
            if(item.get("Entitlement_Type").toString().toUpperCase().equals("POINTS")){
                holder.tvVoucherType.setText(context.getString(R.string.points));
                holder.ivType.setImageResource(R.drawable.ic_points);
            }else{
                holder.tvVoucherType.setText(context.getString(R.string.gift));
                holder.ivType.setImageResource(R.drawable.ic_gift);
            }

            // Unboxing requires Passed to be a non-null Boolean; a value of any other type makes
            // the cast throw.
            boolean isPassed = (Boolean) item.get("Passed");
            if(!isPassed){
                holder.llRedeemOrView.setVisibility(View.GONE);
                holder.tvItemListDescription.setVisibility(View.VISIBLE);
                holder.progressBarHorizontal.setVisibility(View.VISIBLE);
                HashMap<String,Object> pointsEntitlement  = (HashMap<String, Object>) item.get("PointsEntitlement");
                String rewardPoints = pointsEntitlement.get("required_points").toString();
                String currentPoints = pointsEntitlement.get("current_points").toString();
                // Both counts are parsed as floats, so decimal strings work: required 500 and
                // current 320.4 give 179.6, which rounds to 180 points still needed. If current
                // exceeds required, the result is negative.
                Integer neededPoints = Math.round(Float.valueOf(rewardPoints).floatValue() - Float.valueOf(currentPoints).floatValue());
                String requiredPoints = String.format(context.getString(R.string.required_points_to_claim),neededPoints);
                holder.tvItemListDescription.setText(requiredPoints);
                // The bar's max and progress use the same rounding, so with the numbers above the
                // bar shows 320 of 500.
                holder.progressBarHorizontal.setMax(Math.round(Float.valueOf(rewardPoints).floatValue()));
                holder.progressBarHorizontal.setProgress(Math.round(Float.valueOf(currentPoints).floatValue()));
            }else{
                // Both branches set the visibility of the same three views, so a recycled row
                // never keeps the layout of the other state.
                holder.llRedeemOrView.setVisibility(View.VISIBLE);
                holder.tvRedeem.setText(context.getString(R.string.claim_gv));
                holder.tvItemListDescription.setVisibility(View.GONE);
                holder.progressBarHorizontal.setVisibility(View.GONE);
            }
            // getAdapterPosition is read at click time, so the index follows later inserts and
            // moves; it is RecyclerView.NO_POSITION when the holder is no longer bound to an item.
            holder.llRedeem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.onItemClick(holder.getAdapterPosition());
                }
            });


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evoucher_entitlement, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivType)
        ImageView ivType;

        @BindView(R.id.tvVoucherType)
        TextView tvVoucherType;

        @BindView(R.id.tvItemListTitle)
        TextView tvItemListTitle;


        @BindView(R.id.tvItemListSubTitle)
        TextView tvItemListSubTitle;

        @BindView(R.id. progressBarHorizontal)
        ProgressBar progressBarHorizontal;

        @BindView(R.id.tvItemListDescription)
        TextView tvItemListDescription;

        @BindView(R.id.llShowProgress)
        LinearLayout llShowProgress;

        @BindView(R.id.tvRedeem)
        TextView tvRedeem;

        @BindView(R.id.llRedeem)
        LinearLayout llRedeem;

        @BindView(R.id.llRedeemOrView)
        LinearLayout llRedeemOrView;

        @BindView(R.id.tvRedeemed)
        TextView tvRedeemed;

        @BindView(R.id.tvExpired)
        TextView tvExpired;

        @BindView(R.id.llTextForOnlyFirstItem)
        LinearLayout llTextForOnlyFirstItem;

        @BindView(R.id.tvSwipeRefresh)
        TextView tvSwipeRefresh;

        @BindView(R.id.flMainLayout)
        FrameLayout flMainLayout;

        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;

        @BindView(R.id.cardView)
        CardView cardView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Fonts are applied once per holder after binding, not once per item, since they do
            // not depend on the data.
            RWMApp.setFont("Roboto-Bold.ttf",tvItemListTitle,tvRedeemed,tvExpired);
            RWMApp.setFont("Roboto-Regular.ttf",tvItemListSubTitle,tvSwipeRefresh);
            RWMApp.setFont("Roboto-Regular.ttf",tvRedeem);
            RWMApp.setFont("Roboto-Light.ttf",tvItemListDescription);

        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
