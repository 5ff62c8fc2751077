/*
 * Lists country names from a list of maps in rows inflated from list_item_text. Each bind writes
 * the CountryName value into the row's single text view. It also installs a click handler that
 * passes the row's adapter position, read at tap time, to the optional listener.
 */
package com.cydera.rwmanila.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydera.rwmanila.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {

    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * The caller's list object itself, not a copy.
     */
    ArrayList<HashMap<String, Object>> items;

    public CountryListAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CountryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_text, parent, false);
        return new CountryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryListAdapter.ViewHolder holder, final int position) {

        if (holder == null)
            return;

        HashMap<String, Object> item = items.get(position);

        // CountryName must be present and non-null in every map, or toString throws
        // NullPointerException.
        holder.tvTextItem.setText(item.get("CountryName").toString());

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is looked up at tap time, so it can be RecyclerView.NO_POSITION
                // (-1) during a pending update.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if items was passed in as null.
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTextItem)
        TextView tvTextItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }
}
