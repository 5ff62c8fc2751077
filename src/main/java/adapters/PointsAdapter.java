/*
 * Binds the member's wallets to item_points rows and reports button taps. Binding shows or hides
 * each part from the wallet's flags and from hidesZero. When a URL is given, it loads the
 * background image with Glide. It also hooks the Redeem and History buttons to listeners the
 * screen sets. Either listener may be null, and a tap on that button then does nothing. The list
 * is kept by reference, not copied.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;

import java.util.List;

import models.PointsItem;

/**
 * The member's wallets on the points page (item_points): name, validity, card image, points earned
 * today and balance, each part shown as the wallet's flags say (a wallet that hides zero balances
 * leaves out a 0 earned today or balance). Redeem and history taps report the wallet's position.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewHolder> {

    /**
     * Receives the position of the wallet whose Redeem button was tapped.
     */
    public interface PointsItemClickListener {
        void onItemClick(int position);
    }

    public interface PointsHistoryClickListener {
        void onHistoryClick(int position);
    }

    private final List<PointsItem> items;
    private PointsItemClickListener redeemClickListener;
    private PointsHistoryClickListener historyClickListener;

    public PointsAdapter(List<PointsItem> items) {
        this.items = items;
    }

    public void setOnRedeemClickListener(PointsItemClickListener listener) {
        redeemClickListener = listener;
    }

    public void setOnHistoryClickListener(PointsHistoryClickListener listener) {
        historyClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_points, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PointsItem item = items.get(position);
        holder.tvPointsType.setText(item.getPointsType());
        holder.tvValidUntil.setText(item.getValidUntil());
        // An empty validity date removes the line (GONE), so it takes no space. getValidUntil must
        // not return null, or isEmpty throws.
        holder.tvValidUntil.setVisibility(item.getValidUntil().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvEarnedToday.setText(item.getEarnedToday());
        // The row is shown only when the flag is on and the amount is not a hidden zero. For
        // example, with the flag and hide-zero both on, "0.00" parses to 0 and the row is GONE,
        // while "12" or text that is not a number stays visible.
        holder.llEarnedToday.setVisibility(item.isDisplayEarnedToday() && !hidesZero(item, item.getEarnedToday()) ? View.VISIBLE : View.GONE);
        holder.tvTotalBalance.setText(item.getTotalBalance());
        holder.llTotalBalance.setVisibility(item.isDisplayTotalBalance() && !hidesZero(item, item.getTotalBalance()) ? View.VISIBLE : View.GONE);
        holder.btnRedeem.setVisibility(item.isDisplayRedeem() ? View.VISIBLE : View.GONE);
        holder.btnHistory.setVisibility(item.isDisplayHistory() ? View.VISIBLE : View.GONE);
        // An empty URL hides the image view instead of loading it. getBackgroundImage must not
        // return null.
        if (item.getBackgroundImage().isEmpty()) {
            holder.imgBackground.setVisibility(View.GONE);
        } else {
            holder.imgBackground.setVisibility(View.VISIBLE);
            // The placeholder shows while the image loads and also when the load fails.
            Glide.with(holder.imgBackground).load(item.getBackgroundImage())
                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.imgBackground);
        }

        // Listeners are set again on every bind, replacing the recycled row's old ones. The
        // position and the listener field are both read at tap time, so the tap follows moves made
        // since binding and reaches a listener set after binding.
        holder.btnRedeem.setOnClickListener(v -> {
            if (redeemClickListener != null) redeemClickListener.onItemClick(holder.getBindingAdapterPosition());
        });
        holder.btnHistory.setOnClickListener(v -> {
            if (historyClickListener != null) historyClickListener.onHistoryClick(holder.getBindingAdapterPosition());
        });
    }

    /**
     * Returns true only when the wallet hides zero balances and the amount parses as a number
     * equal to zero. Text that does not parse, such as "1,000", counts as non-zero, so its row
     * stays.
     */
    private static boolean hidesZero(PointsItem item, String amount) {
        try {
            return item.isHideZeroBalance() && Double.parseDouble(amount) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgBackground;
        final TextView tvPointsType;
        final TextView tvValidUntil;
        final View llEarnedToday;
        final TextView tvEarnedToday;
        final View llTotalBalance;
        final TextView tvTotalBalance;
        final Button btnRedeem;
        final Button btnHistory;

        ViewHolder(View view) {
            super(view);
            imgBackground = view.findViewById(R.id.imgBackground);
            tvPointsType = view.findViewById(R.id.tvPointsType);
            tvValidUntil = view.findViewById(R.id.tvValidUntil);
            llEarnedToday = view.findViewById(R.id.llEarnedToday);
            tvEarnedToday = view.findViewById(R.id.tvEarnedToday);
            llTotalBalance = view.findViewById(R.id.llTotalBalance);
            tvTotalBalance = view.findViewById(R.id.tvTotalBalance);
            btnRedeem = view.findViewById(R.id.btnRedeem);
            btnHistory = view.findViewById(R.id.btnHistory);
        }
    }
}
