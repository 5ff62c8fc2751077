/*
 * Shows what's-new entries in a RecyclerView, one row per map in items. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its views and sets their fonts.
 * onBindViewHolder then fills the row from the map at its position, loads the teaser image with
 * Glide and applies night-mode colours when that mode is on. Row taps go to an optional
 * OnItemClickListener as the bound position.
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
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;
import java.util.HashMap;

import utils.StringUtils;

public class DashBoardWhatsNewAdapter extends RecyclerView.Adapter<DashBoardWhatsNewAdapter.ViewHolder>{

     private Context context;
     /**
      * Each map is read by the keys field_teaser_image, node_title and field_overview; a missing
      * key passes null on to the views.
      */
     ArrayList<HashMap<String,String>> items;
     OnItemClickListener listener;

    public DashBoardWhatsNewAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Starts with an empty list, so getItemCount() returns 0; context stays null with this
     * constructor.
     */
    public DashBoardWhatsNewAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(holder!=null){
            if (ThemeUtils.isNightModeEnabled()){
                holder.llMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.tvItemWhatsNewDescription.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvItemWhatsNewTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            }
            HashMap<String,String> item = items.get(position);
            String url = item.get("field_teaser_image");
            // A recycled holder may still show an earlier row's picture, so an empty URL makes
            // Glide clear the ImageView instead of leaving that picture in place.
            if (!StringUtils.isEmpty(url)) {
                Log.i("GLIDEPICLOGS","url:" + url);

                  Glide.with(context).load(url)
                        .fitCenter()
                        .into(holder.imgItemWhatsNew);
           } else {
                Glide.with(context).clear(holder.imgItemWhatsNew);
           }

            holder.tvItemWhatsNewTitle.setText(item.get("node_title"));
            holder.tvItemWhatsNewDescription.setText(item.get("field_overview"));
            // The position is captured at bind time, but listener is read at click time, so a
            // listener set after binding still receives taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_whats_new, parent, false);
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
        @BindView(R.id.imgItemWhatsNew)
        ImageView imgItemWhatsNew;

        @BindView(R.id.tvItemWhatsNewTitle)
        TextView tvItemWhatsNewTitle;

        @BindView(R.id.tvItemWhatsNewDescription)
        TextView tvItemWhatsNewDescription;

        @BindView(R.id.llMainLayout)
        LinearLayout llMainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until ButterKnife.bind fills them, so the fonts can only be set
            // after this call.
            ButterKnife.bind(this,itemView);
            RWMApp.setFont("Roboto-Bold.ttf",tvItemWhatsNewTitle);
            RWMApp.setFont("Roboto-Light.ttf",tvItemWhatsNewDescription);

        }
    }

    public interface OnItemClickListener{
         void onItemClick(int position);
    }
}
