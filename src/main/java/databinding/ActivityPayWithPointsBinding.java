/*
 * Inflates the layout once and looks up every view by id in the constructor, keeping each in a
 * final field that the screen uses directly. Lookups search the whole tree under the root, the
 * root included. Because the root is inflated with no parent, the layout_ attributes on its XML
 * root only apply once the caller attaches it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.cydera.rwmanila.R;

/**
 * View binding of layout activity_pay_with_points (used by PayWithPointsActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class ActivityPayWithPointsBinding {
    private final View rootView;

    public final LinearLayout mainLayout;
    public final LinearLayout contentLayout;
    public final ImageView btnBack;
    public final TextView tvMerchantName;
    public final TextView tvCompCil;
    public final TextView tvBalanceLabel;
    public final TextView tvTotalBalance;
    public final TextView tvAmountLabel;
    public final EditText etAmount;
    public final TextView tvUpdateInfo;
    public final Button btnPay;
    public final Button btnCancel;
    public final TextView tvVersion;

    /**
     * Private, so inflate is the only way to obtain a binding.
     */
    private ActivityPayWithPointsBinding(View rootView) {
        this.rootView = rootView;
        // The field's type fixes the generic type, so a view with the right id but the wrong class
        // throws ClassCastException on this assignment.
        mainLayout = ViewCompat.requireViewById(rootView, R.id.mainLayout);
        contentLayout = ViewCompat.requireViewById(rootView, R.id.contentLayout);
        btnBack = ViewCompat.requireViewById(rootView, R.id.btnBack);
        tvMerchantName = ViewCompat.requireViewById(rootView, R.id.tvMerchantName);
        tvCompCil = ViewCompat.requireViewById(rootView, R.id.tvCompCil);
        tvBalanceLabel = ViewCompat.requireViewById(rootView, R.id.tvBalanceLabel);
        tvTotalBalance = ViewCompat.requireViewById(rootView, R.id.tvTotalBalance);
        tvAmountLabel = ViewCompat.requireViewById(rootView, R.id.tvAmountLabel);
        etAmount = ViewCompat.requireViewById(rootView, R.id.etAmount);
        tvUpdateInfo = ViewCompat.requireViewById(rootView, R.id.tvUpdateInfo);
        btnPay = ViewCompat.requireViewById(rootView, R.id.btnPay);
        btnCancel = ViewCompat.requireViewById(rootView, R.id.btnCancel);
        tvVersion = ViewCompat.requireViewById(rootView, R.id.tvVersion);
    }

    /**
     * The inflated root, which is the view a caller passes to setContentView.
     */
    public View getRoot() {
        return rootView;
    }

    public static ActivityPayWithPointsBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, nothing is attached here; the caller adds the root to the
        // window or to a parent.
        return new ActivityPayWithPointsBinding(inflater.inflate(R.layout.activity_pay_with_points, null, false));
    }
}
