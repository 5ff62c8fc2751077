package helpers;

import android.content.Context;
import android.widget.Toast;

import dao.CouponDao;

/**
 * Shows a screen's short messages, and how often a coupon was redeemed on this device.
 */
public class MessageDisplayer {

    private final Context context;

    public MessageDisplayer(Context context) {
        this.context = context;
    }

    public void display(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** The coupon's redemptions logged on this device. */
    public int getRedeemCount(String nid) {
        return new CouponDao(context).getRedeemedCount(nid);
    }
}
