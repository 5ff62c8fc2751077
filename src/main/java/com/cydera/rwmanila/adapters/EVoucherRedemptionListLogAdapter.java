/*
 * Shows a list of e-voucher redemption log entries in a RecyclerView. For each row,
 * onBindViewHolder first resets the text and status colour. It then fills in the voucher title and
 * serial number, plus a status whose colour and date depend on whether the entry is expired,
 * claimed or redeemed. Binding the last row calls the OnLastItemListener, which must be set before
 * the last row is bound.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import models.EVoucher;
import models.EVoucherRedemptionLog;

import java.util.ArrayList;

import utils.DateUtils;
import utils.StringUtils;

public class EVoucherRedemptionListLogAdapter extends RecyclerView.Adapter<EVoucherRedemptionListLogAdapter.ViewHolder> {

    private Context context;
    private OnItemSelectListener itemSelectListener;
    ArrayList<EVoucherRedemptionLog> items;
    private OnLastItemListener lastItemListener;

    /**
     * These strings are matched case-insensitively against the item's status in onBindViewHolder.
     */
    private final String statusExpired = "EXPIRED";
    private final String statusClaimable = "CLAIMABLE";
    private final String statusClaimed = "CLAIMED";
    private final String statusRedeemed = "REDEEMED";

    public EVoucherRedemptionListLogAdapter(Context context, ArrayList<EVoucherRedemptionLog> items) {
        this.context = context;
        this.items = items;
    }
    /**
     * Math.max keeps the answer at 0 for an empty list. With 5 items only position 4 counts; with
     * 1 item position 0 does, so the very first bind already calls the last-item listener.
     */
    private boolean isLastPosition(int position) {
        return position ==  Math.max(items.size() -1,0) ? true :  false;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if(holder!=null){
            // A recycled holder would otherwise keep the previous entry's title, date or status
            // colour, since the code below sets those only under conditions.
            holder.tvMainTitle.setText("");
            holder.tvDate.setText("");
            holder.tvStatus.setText("");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.views_text));
        }
        // A null entry gets no further binding, so its row stays blank after the reset above.
        if(holder!=null && items.get(holder.getAdapterPosition())!=null){
            if (ThemeUtils.isNightModeEnabled()){
                holder.tvMainTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvDateWord.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvStatusWord.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvSerialNumberWord.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvSerialNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.llMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            }

            // Binding the last row asks the listener for more entries
            if(isLastPosition(holder.getAdapterPosition())){
                // There is no null check here, so lastItemListener must be set before the last row
                // is bound; it fires again on every rebind of that row, such as when scrolling
                // back to it.
                lastItemListener.onLastItem();
            }
            EVoucherRedemptionLog item = items.get(holder.getAdapterPosition());
            EVoucher eVoucher = item.getEVoucher();
            if(eVoucher !=null){
                holder.tvMainTitle.setText(eVoucher.getTitle());
            }
            // The serial number is set on every bind, so it needs no reset above.
            holder.tvSerialNumber.setText(item.getSerialNumber());
            // Statuses other than the three matched, such as CLAIMABLE, keep the default colour
            // and an empty date but still show their text through StringUtils.capitalize.
            if(!TextUtils.isEmpty(item.getStatus())){
                if(item.getStatus().equalsIgnoreCase(statusExpired)){
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.red_brand_color));
                    holder.tvDate.setText(DateUtils.formatDate("MMMM dd, yyyy",item.getExpiryDate()));
                }else if(item.getStatus().equalsIgnoreCase(statusClaimed)){
                    // Claimed and redeemed share the green colour and differ only in which date is
                    // shown.
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,android.R.color.holo_green_dark));
                    holder.tvDate.setText(DateUtils.formatDate("MMMM dd, yyyy",item.getClaimedDate()));
                }else if(item.getStatus().equalsIgnoreCase(statusRedeemed)){
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,android.R.color.holo_green_dark));
                    holder.tvDate.setText(DateUtils.formatDate("MMMM dd, yyyy",item.getRedeemedDate()));
                }
                holder.tvStatus.setText(StringUtils.capitalize(item.getStatus()));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_points_history
                , parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener){
        this.itemSelectListener = listener;
    }

    public void setOnLastItemListener(OnLastItemListener onLastItemListener){
        this.lastItemListener = onLastItemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvMainTitle)
        TextView tvMainTitle;

        @BindView(R.id.tvDateWord)
        TextView tvDateWord;


        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvStatusWord)
        TextView tvStatusWord;


        @BindView(R.id.tvStatus)
        TextView tvStatus;

        @BindView(R.id.tvSerialNumberWord)
        TextView tvSerialNumberWord;

        @BindView(R.id.tvSerialNumber)
        TextView tvSerialNumber;

        @BindView(R.id.llMainLayout)
        LinearLayout llMainLayout;

        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;

        /**
         * Fonts are applied after ButterKnife.bind, since the fields are null before that call.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            RWMApp.setFont("Roboto-Bold.ttf",tvMainTitle);
            RWMApp.setFont("Roboto-Regular.ttf",tvDateWord
                    ,tvDate
                    ,tvStatusWord
                    ,tvStatus
                    ,tvSerialNumber
                    ,tvSerialNumberWord);

        }
    }

    /**
     * Called from onBindViewHolder each time the last position is bound.
     */
    public interface OnLastItemListener{
        void onLastItem();
    }

    public interface OnItemSelectListener{
        void onItemSelect(View view, int position);
    }
}
