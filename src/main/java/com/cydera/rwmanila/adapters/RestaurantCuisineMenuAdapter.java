/*
 * Shows a list of cuisine names as tappable rows in a RecyclerView. The adapter keeps the caller's
 * list and a context used to resolve night-mode colours. onCreateViewHolder inflates each row, and
 * the ViewHolder binds its views and sets the title font once. onBindViewHolder then fills the
 * title, applies night colours when that mode is on, and attaches a click handler. Taps reach an
 * optional OnCuisineClickListener as an adapter position, which the listener maps back into the
 * same list.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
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
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;

public class RestaurantCuisineMenuAdapter extends RecyclerView.Adapter<RestaurantCuisineMenuAdapter.ViewHolder> {
    /**
     * The caller's list is held by reference, so after the caller changes it a notify call is
     * needed for the rows to match.
     */
    ArrayList<String> cuisines;
    OnCuisineClickListener listener;

    private Context context;

    public RestaurantCuisineMenuAdapter(Context context, ArrayList<String> cuisines) {
        this.context = context;
        this.cuisines = cuisines;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restaurant_cuisine, parent, false);
        return new ViewHolder(view);
    }


    /**
     * This may be set after rows are bound, because each click reads the field at the moment it
     * happens; null turns taps off.
     */
    public void setListener(OnCuisineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder != null) {
            // Only the night branch sets colours, so in day mode the layout's own colours stay as
            // inflated.
            if (ThemeUtils.isNightModeEnabled()) {
                holder.tvMainTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.llMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            }
            // The title is read with getAdapterPosition, so it comes from the holder's current
            // place in the list.
            holder.tvMainTitle.setText(cuisines.get(holder.getAdapterPosition()));
            if (ThemeUtils.isNightModeEnabled()) {
                holder.arrow.setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_IN);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so it reflects
                    // moves or removals made since the row was bound.
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return cuisines.size();
    }


    public interface OnCuisineClickListener {
        void onItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.tvMainTitle)
        TextView tvMainTitle;
        @BindView(R.id.llMainLayout)
        LinearLayout llMainLayout;
        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font is applied once per holder rather than per bind, since the same TextView is
            // reused for every entry shown in this row.
            RWMApp.applyFont("Roboto-Bold.ttf", tvMainTitle);
        }
    }
}
