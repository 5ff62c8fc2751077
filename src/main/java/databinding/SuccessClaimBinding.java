/*
 * Gives the claim success screen typed access to its thirteen views. These are two CardViews, the
 * text, image and button views. inflate builds the tree with no parent, and the constructor
 * resolves every field once before returning. getRoot is the view the caller shows; the fields
 * stay tied to that tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cydera.rwmanila.R;

/**
 * View binding of layout success_claim (used by SucccessClaimActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class SuccessClaimBinding {
    /**
     * Root of the tree every lookup below starts from. Both cards and all their contents must lie
     * inside it.
     */
    private final View rootView;

    public final CardView cardFront;
    public final CardView cardBack;
    public final TextView tvEntitlementName;
    public final TextView tvEntitlementDescription;
    public final TextView tvDetails;
    public final TextView tvClaimedDate;
    public final TextView tvValidUntil;
    public final TextView tvVoucherSerial;
    public final ImageView ivQrCode;
    public final Button btnViewQR;
    public final Button btnViewVoucher;
    public final Button btnVouchers;
    public final Button btnClose;

    private SuccessClaimBinding(View rootView) {
        this.rootView = rootView;
        // Lookups run in declaration order. A missing id throws IllegalArgumentException, and a
        // view of a different class than the field throws ClassCastException, so no partly bound
        // instance is ever returned.
        cardFront = ViewCompat.requireViewById(rootView, R.id.cardFront);
        cardBack = ViewCompat.requireViewById(rootView, R.id.cardBack);
        tvEntitlementName = ViewCompat.requireViewById(rootView, R.id.tvEntitlementName);
        tvEntitlementDescription = ViewCompat.requireViewById(rootView, R.id.tvEntitlementDescription);
        tvDetails = ViewCompat.requireViewById(rootView, R.id.tvDetails);
        tvClaimedDate = ViewCompat.requireViewById(rootView, R.id.tvClaimedDate);
        tvValidUntil = ViewCompat.requireViewById(rootView, R.id.tvValidUntil);
        tvVoucherSerial = ViewCompat.requireViewById(rootView, R.id.tvVoucherSerial);
        ivQrCode = ViewCompat.requireViewById(rootView, R.id.ivQrCode);
        btnViewQR = ViewCompat.requireViewById(rootView, R.id.btnViewQR);
        btnViewVoucher = ViewCompat.requireViewById(rootView, R.id.btnViewVoucher);
        btnVouchers = ViewCompat.requireViewById(rootView, R.id.btnVouchers);
        btnClose = ViewCompat.requireViewById(rootView, R.id.btnClose);
    }

    public View getRoot() {
        return rootView;
    }

    public static SuccessClaimBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout_ attributes unapplied until the view
        // is attached somewhere.
        return new SuccessClaimBinding(inflater.inflate(R.layout.success_claim, null, false));
    }
}
