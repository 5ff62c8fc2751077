/*
 * Lists shuttles as single-selection rows, each built from a map of string fields, and opens a
 * schedule screen from a row's info icon. selectedPosition records the one highlighted row. A tap
 * on a row moves the selection, redraws just the old and new rows, and then tells an optional
 * listener. onBindViewHolder picks text, background and icon colours from the combination of
 * selection state and night mode. updateItems swaps in a whole new list and redraws every row.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.graphics.Color;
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

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.ShuttleSchedActivity;

import java.util.HashMap;
import java.util.List;

public class ShuttlesAdapter extends RecyclerView.Adapter<ShuttlesAdapter.ViewHolder> {

    private OnShuttleClickListener listener;
    private Context context;
    /**
     * Each map is read with the keys title, subtitle, nid, etar, etap, latitude and longitude; a
     * missing key yields null from get.
     */
    private List<HashMap<String, String>> items;

    public ShuttlesAdapter(Context context, List<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * The selection starts at 0, so the first row is highlighted before any tap. updateItems does
     * not reset it, so the same index stays selected in a new list.
     */
    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HashMap<String, String> h = items.get(holder.getAdapterPosition());
        holder.tvTitle.setText(h.get("title"));
        holder.tvSubTitle.setText(h.get("subtitle"));
        // Every branch sets the text colours and the icon tint, so a recycled row does not keep a
        // stale highlight. Night mode sets the background on llLayout1, while day mode sets it on
        // the whole itemView.
        if (selectedPosition == position) {
            holder.tvTitle.setTextColor(Color.WHITE);
            holder.tvSubTitle.setTextColor(Color.WHITE);
            if (ThemeUtils.isNightModeEnabled()) {

                holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.imgInfo.setColorFilter(context.getResources().getColor(R.color.night_gold_text));
            }else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_pressed));
                holder.imgInfo.setColorFilter(Color.WHITE);
            }

        } else {
            holder.tvTitle.setTextColor(Color.BLACK);
            holder.tvSubTitle.setTextColor(Color.BLACK);
            holder.imgInfo.setColorFilter(ContextCompat.getColor(context, R.color.red_brand_color));
            if (ThemeUtils.isNightModeEnabled()) {
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvSubTitle.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
               holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.imgInfo.setColorFilter(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_card_background));
                holder.imgInfo.setColorFilter(ContextCompat.getColor(context, R.color.red_brand_color));
            }


        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old index is saved before it is overwritten so both rows get redrawn.
                // Example: with row 0 selected, a tap on row 3 rebinds rows 0 and 3, with 0 in
                // normal colours and 3 highlighted. Tapping the row that is already selected
                // redraws it twice with no change.
                int oldPos = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldPos);
                notifyItemChanged(selectedPosition);
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });


        holder.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are passed to ShuttleSchedActivity.start by position, so their order
                // must match its parameters; they come from the map captured at this bind.
                ShuttleSchedActivity.start(context, h.get("nid"), h.get("title"), h.get("etar"), h.get("etap"), h.get("latitude"), h.get("longitude"),h.get("subtitle"));

            }
        });
    }


    @Override
    public ShuttlesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shuttle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is replaced by reference and every row is redrawn, since the old and new lists are
     * not compared.
     */
    public void updateItems(List<HashMap<String, String>> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setListener(ShuttlesAdapter.OnShuttleClickListener listener) {
        this.listener = listener;
    }

    public interface OnShuttleClickListener {
        void onItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMainTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.imgInfo)
        ImageView imgInfo;
        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
