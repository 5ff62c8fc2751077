/*
 * Shows shuttle schedule strings in a RecyclerView, mixing header rows and clickable time rows in
 * one list. Every row inflates the same layout, and ViewHolder.bind decides from the string's text
 * which of the row's two text views is visible. Only non-header rows forward taps, as an adapter
 * position, to an optional OnScheduleClickListener. The list and the context are held by reference
 * from the constructor.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;

import java.util.List;

public class ShuttleSchedAdapter extends RecyclerView.Adapter<ShuttleSchedAdapter.ViewHolder> {

    private ShuttleSchedAdapter.OnScheduleClickListener listener;

    private List<String> items;
    private Context context;

    public ShuttleSchedAdapter(List<String> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ShuttleSchedAdapter.ViewHolder holder, int position) {
        // Binding is handed to the holder, which reaches the adapter's context and listener
        // through its enclosing instance.
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public ShuttleSchedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_text, parent, false);
        return new ShuttleSchedAdapter.ViewHolder(view);
    }

    public void setListener(ShuttleSchedAdapter.OnScheduleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnScheduleClickListener {
        void onItemClick(int pos);
    }

    /**
     * This is an inner class rather than a static one, so bind can use the adapter's context and
     * listener fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_header_title)
        TextView listHeaderTitle;
        @BindView(R.id.textSchedItem)
        TextView textSchedItem;
        @BindView(R.id.flMainLayout)
        FrameLayout flMainLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each branch sets the visibility of both views and the click handler, so a recycled row
         * is fully reset whether it last showed a header or a time. Example: a string containing
         * ETD fills the header view with no click handler, while a string without it fills the
         * item view and becomes clickable.
         */
        public void bind(final String schedItem) {
                if (ThemeUtils.isNightModeEnabled()) {
                    listHeaderTitle.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
                    listHeaderTitle.setBackgroundColor(ContextCompat.getColor(context,R.color.night_dark_black));
                    textSchedItem.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));

                    flMainLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.night_dark_black));

                }

            // Entries containing "ETD" are section headers and are not clickable.
            if (schedItem.contains("ETD")){
                listHeaderTitle.setText(schedItem);
                listHeaderTitle.setVisibility(View.VISIBLE);
                textSchedItem.setVisibility(View.GONE);
                // The handler is cleared because this holder may still carry one from an earlier
                // non-header row.
                itemView.setOnClickListener(null);
            } else {
                textSchedItem.setText(schedItem);
                textSchedItem.setVisibility(View.VISIBLE);
                listHeaderTitle.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is taken when the tap happens, so it matches the
                            // current list even after changes made since the bind.
                            listener.onItemClick(getAdapterPosition());
                        }
                    }
                });
            }
        }
    }

}
