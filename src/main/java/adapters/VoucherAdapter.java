/*
 * Shows voucher maps in item_voucher rows. Each bind reads four keys through text() and prefixes
 * the status and validity with localized labels. It also sets a row click that reports the
 * holder's current position to the listener, if one is set.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The member's vouchers on MyVouchersActivity (calypso_voucherList's entries): the offer's name,
 * its promotion, the status and the date it is valid until. A tap reports the row's position.
 */
public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {

    private final ArrayList<HashMap<String, Object>> items;
    /**
     * Null until set. Taps before then do nothing, because the field is read only at tap time.
     */
    private OnItemClickListener listener;

    public VoucherAdapter(ArrayList<HashMap<String, Object>> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        HashMap<String, Object> item = items.get(position);
        holder.tvEntitlementName.setText(text(item, "entitlement_name"));
        holder.tvPromotionName.setText(text(item, "promotion_name"));
        // For example, a status label reading Status and a value Active give "Status: Active". A
        // missing key gives the label, a colon and nothing after it.
        holder.tvVoucherStatus.setText(holder.itemView.getContext().getString(R.string.status) + ": " + text(item, "status"));
        holder.tvDateValid.setText(holder.itemView.getContext().getString(R.string.validity) + ": " + text(item, "date_valid"));
        // A new listener is created on every bind. It reads the adapter position at tap time,
        // which is NO_POSITION (-1) while the row is being removed, and passes that value on
        // unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A value of any type is shown through toString, so the number 5 becomes "5". An absent key or
     * a null value gives an empty string instead of "null".
     */
    private static String text(HashMap<String, Object> item, String key) {
        Object value = item.get(key);
        return value == null ? "" : value.toString();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvEntitlementName;
        final TextView tvPromotionName;
        final TextView tvVoucherStatus;
        final TextView tvDateValid;

        ViewHolder(View itemView) {
            super(itemView);
            tvEntitlementName = itemView.findViewById(R.id.tvEntitlementName);
            tvPromotionName = itemView.findViewById(R.id.tvPromotionName);
            tvVoucherStatus = itemView.findViewById(R.id.tvVoucherStatus);
            tvDateValid = itemView.findViewById(R.id.tvDateValid);
        }
    }
}
