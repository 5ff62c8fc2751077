/*
 * Shows a list of card items in a RecyclerView. Each row is inflated from item_card_flow, and its
 * three views are looked up once in the ViewHolder. Binding then copies the item at that position
 * into those views. The list is held by reference, so changes to it appear only after the owner
 * notifies the adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import java.util.List;

import models.CardItem;

/** The tier cards of the status points cover flow (item_card_flow): card image, tier name, points range. */
public class CardFlowAdapter extends RecyclerView.Adapter<CardFlowAdapter.ViewHolder> {

    private final List<CardItem> items;

    public CardFlowAdapter(List<CardItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the row's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardItem item = items.get(position);
        holder.imgCard.setImageResource(item.getImageResId());
        holder.tvCardTitle.setText(item.getTitle());
        holder.tvCardRange.setText(item.getRange());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgCard;
        final TextView tvCardTitle;
        final TextView tvCardRange;

        ViewHolder(View view) {
            super(view);
            // The lookups run once per holder rather than once per bind, so recycled rows reuse
            // them.
            imgCard = view.findViewById(R.id.imgCard);
            tvCardTitle = view.findViewById(R.id.tvCardTitle);
            tvCardRange = view.findViewById(R.id.tvCardRange);
        }
    }
}
