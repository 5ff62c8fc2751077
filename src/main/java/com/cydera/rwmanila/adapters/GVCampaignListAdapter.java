/*
 * Displays campaign rows in a RecyclerView from a list of maps, each holding a CampaignItem under
 * "campaignCategory" and an optional Integer under "count". onCreateViewHolder inflates a row, and
 * the holder binds its views and fonts once. onBindViewHolder then clears the row, applies night
 * colours, fills the title, earning period, item count badge and image, and attaches a click
 * handler that reports the current adapter position. Binding the last row calls the load-more
 * listener, which is how the caller learns to fetch and append the next page.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.cydera.rwmanila.customs.RWMApp;

import models.CampaignItem;

import java.util.ArrayList;
import java.util.HashMap;

import utils.DateUtils;
import utils.StringUtils;

public class GVCampaignListAdapter extends RecyclerView.Adapter<GVCampaignListAdapter.ViewHolder> {

    /**
     * The backing list is shared with the caller, not copied, so the adapter must be notified
     * after the caller changes it.
     */
    ArrayList<HashMap<String, Object>> campaignList;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    private Handler handler = new Handler();
    private Context context;

    public GVCampaignListAdapter(Context mContext, ArrayList<HashMap<String, Object>> items) {
        this.context = mContext;
        this.campaignList = items;
    }

    /**
     * True only for the final row: with 5 rows, only position 4 qualifies. Math.max keeps the
     * target at 0 for an empty list instead of -1.
     */
    private boolean isLastPosition(int position) {
        return position == Math.max(campaignList.size() - 1, 0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (holder != null) {
            if (ThemeUtils.isNightModeEnabled()) {
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvEarningPeriod.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            }

            // Uses the holder's adapter position, not the position argument. The listener is
            // called without a null check, so setOnLoadMoreListener must be called before the last
            // row binds.
            if (isLastPosition(holder.getAdapterPosition())) {
                loadMoreListener.onLoadMore();
            }

            // Recycled holders keep the previous row's text and badge, so they are blanked here. A
            // map without a CampaignItem therefore shows an empty row.
            holder.tvEarningPeriod.setText("");
            holder.tvNoOfItems.setText("");
            holder.tvTitle.setText("");
            holder.llItemNo.setVisibility(View.GONE);

        }
        if (holder != null && campaignList.get(holder.getAdapterPosition()).get("campaignCategory") != null) {
            final CampaignItem item = (CampaignItem) campaignList.get(holder.getAdapterPosition()).get("campaignCategory");
            int noOfCampaign = 0;
            // The count is unboxed with an int cast, so the stored value must be an Integer. A
            // missing count leaves 0, which hides the badge.
            if (campaignList.get(holder.getAdapterPosition()).get("count") != null) {
                noOfCampaign = (int) campaignList.get(holder.getAdapterPosition()).get("count");
            }
            if (item != null) {


                DateUtils.parseDate("", item.getStartDate());
                DateUtils.parseDate("", item.getStartDate());

                holder.tvEarningPeriod.setText(item.getEarningPeriod());
                holder.tvTitle.setText(item.getTitle());

                if (noOfCampaign != 0) {
                    holder.llItemNo.setVisibility(View.VISIBLE);
                    String campaignCount;

                    // The singular form is used only for exactly one: a count of 1 gives "1 item",
                    // and 3 gives "3 items".
                    if (noOfCampaign > 1)
                        campaignCount = noOfCampaign + " items";
                    else
                        campaignCount = noOfCampaign + " item";

                    holder.tvNoOfItems.setText(campaignCount);
                } else {
                    holder.llItemNo.setVisibility(View.GONE);
                }


                // The position is read at click time, so it stays correct if rows move after
                // binding. With no click listener set, the tap does nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                });
                String url = item.getImageUrl();

                // With no url the view is cleared, cancelling any pending load, so a recycled row
                // does not show the previous campaign's image.
                if (!StringUtils.isEmpty(url)) {
                    Log.i("GLIDEPICLOGS", "url:" + url);
                    Glide.with(context).load(url)
                            .fitCenter().into(holder.imgImage);
                } else {
                    Glide.with(context).clear(holder.imgImage);
                }
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because the RecyclerView attaches the row itself. The parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evoucher_big_layout, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return campaignList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Views are bound and
     * fonts applied once per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgImage)
        ImageView imgImage;
        @BindView(R.id.llItemNo)
        FrameLayout llItemNo;
        @BindView(R.id.tvNoOfItems)
        TextView tvNoOfItems;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvEarningPeriod)
        TextView tvEarningPeriod;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.flMainLayout)
        FrameLayout flMainLayout;
        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;
        
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the font calls read fields that stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            RWMApp.applyFont("Roboto-Bold.ttf", tvTitle);
            RWMApp.applyFont("Roboto-Regular.ttf", tvEarningPeriod);
            RWMApp.applyFont("Roboto-Light.ttf", tvNoOfItems);


        }
    }
}
