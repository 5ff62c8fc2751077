/*
 * Shows promotion entries, each a map from column names to values, as rows inflated from
 * item_evoucher_promotions. onBindViewHolder writes the Promotion_Name and Promotion_Description
 * values into the title and period texts. It also sets a click handler on llView that reports the
 * row's current adapter position to the optional listener. The holder sets three fonts once when
 * it is created, so binding only changes text.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;
import java.util.HashMap;

public class CampaignListAdapter extends RecyclerView.Adapter<CampaignListAdapter.ViewHolder> {

    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * The caller's list object itself, package-visible.
     */
    ArrayList<HashMap<String, Object>> items;

    public CampaignListAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Inflate the layout of each row with a view
     */
    @Override
    public CampaignListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evoucher_promotions, parent, false);
        return new CampaignListAdapter.ViewHolder(view);
    }

    /**
     * Bind the data to the views
     */
    @Override
    public void onBindViewHolder(final CampaignListAdapter.ViewHolder holder, final int position) {

        if (holder == null)
            return;

        HashMap<String, Object> item = items.get(position);

        // Both keys must be present with non-null values, or toString throws NullPointerException.
        // Non-string values show their toString form, e.g. an Integer 5 shows "5".
        holder.tvTitle.setText(item.get("Promotion_Name").toString());
        holder.tvEarningPeriod.setText(item.get("Promotion_Description").toString());

        // Only llView reacts to taps, not the whole itemView.
        holder.llView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the index follows moves since
                // binding. During a pending update it can be RecyclerView.NO_POSITION (-1), which
                // is passed on as is.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Set item click listener
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Return campaign item count
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * View holder for campaign items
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

        @BindView(R.id.llView)
        LinearLayout llView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Fonts are applied once per holder, after Butter Knife assigns the fields; binding
            // never resets them.
            RWMApp.applyFont("Roboto-Bold.ttf", tvTitle);
            RWMApp.applyFont("Roboto-Regular.ttf", tvEarningPeriod);
            RWMApp.applyFont("Roboto-Light.ttf", tvNoOfItems);
        }
    }

    /**
     * Gets only the index; the listener looks the map up in its own copy of the list.
     */
    public interface ItemClickListener {
        public void onItemClick(int position);
    }
}
