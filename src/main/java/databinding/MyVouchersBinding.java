/*
 * Keeps the voucher list screen's views in fields. inflate builds the tree without a parent, and
 * the private constructor looks up each of the eleven views once. Callers therefore get either a
 * complete binding or an exception, never a partial one. getRoot returns the view the caller puts
 * on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydera.rwmanila.R;

/**
 * View binding of layout my_vouchers (used by MyVouchersActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class MyVouchersBinding {
    private final View rootView;

    public final LinearLayout mainLayout;
    public final ImageView backButton;
    public final ImageView campaignButton;
    public final LinearLayout filterLayout;
    public final TextView statusText;
    public final TextView startDateText;
    public final TextView endDateText;
    public final Button filterButton;
    public final RecyclerView voucherList;
    public final TextView emptyText;
    public final TextView versionText;

    private MyVouchersBinding(View rootView) {
        this.rootView = rootView;
        // Lookups run in field order from the root down. A missing id throws
        // IllegalArgumentException, and a view of the wrong class throws ClassCastException.
        mainLayout = ViewCompat.requireViewById(rootView, R.id.mainLayout);
        backButton = ViewCompat.requireViewById(rootView, R.id.backButton);
        campaignButton = ViewCompat.requireViewById(rootView, R.id.campaignButton);
        filterLayout = ViewCompat.requireViewById(rootView, R.id.filterLayout);
        statusText = ViewCompat.requireViewById(rootView, R.id.statusText);
        startDateText = ViewCompat.requireViewById(rootView, R.id.startDateText);
        endDateText = ViewCompat.requireViewById(rootView, R.id.endDateText);
        filterButton = ViewCompat.requireViewById(rootView, R.id.filterButton);
        voucherList = ViewCompat.requireViewById(rootView, R.id.voucherList);
        emptyText = ViewCompat.requireViewById(rootView, R.id.emptyText);
        versionText = ViewCompat.requireViewById(rootView, R.id.versionText);
    }

    public View getRoot() {
        return rootView;
    }

    public static MyVouchersBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes stay unapplied until the caller
        // attaches the returned view to one.
        return new MyVouchersBinding(inflater.inflate(R.layout.my_vouchers, null, false));
    }
}
