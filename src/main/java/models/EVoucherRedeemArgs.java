/*
 * Carries a member's e-voucher log and its two countdowns between screens as a Parcelable.
 * writeToParcel writes the log and then the two longs, and CREATOR reads them back in that same
 * order through the constructor. The fields are final, so an instance never changes once built.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the e-voucher page is opened with: the member's voucher and the times (in ms) left to
 * redeem it and before it can be redeemed.
 */
public class EVoucherRedeemArgs implements Parcelable {

    private final EVoucherRedemptionLog redemptionLog;
    private final long timeLeftToRedeem;
    private final long timeLeftBeforeRedeem;

    public EVoucherRedeemArgs(EVoucherRedemptionLog redemptionLog, long timeLeftToRedeem,
                              long timeLeftBeforeRedeem) {
        this.redemptionLog = redemptionLog;
        this.timeLeftToRedeem = timeLeftToRedeem;
        this.timeLeftBeforeRedeem = timeLeftBeforeRedeem;
    }

    public EVoucherRedemptionLog getRedemptionLog() {
        return redemptionLog;
    }

    public long getTimeLeftToRedeem() {
        return timeLeftToRedeem;
    }

    public long getTimeLeftBeforeRedeem() {
        return timeLeftBeforeRedeem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The log goes first and is read first with EVoucherRedemptionLog's class loader. Writing
        // the fields in any order other than the one createFromParcel reads would swap or corrupt
        // the values.
        dest.writeParcelable(redemptionLog, flags);
        dest.writeLong(timeLeftToRedeem);
        dest.writeLong(timeLeftBeforeRedeem);
    }

    public static final Creator<EVoucherRedeemArgs> CREATOR = new Creator<EVoucherRedeemArgs>() {
        @Override
        public EVoucherRedeemArgs createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readLong fills timeLeftToRedeem
            // and the second fills timeLeftBeforeRedeem, matching the write order.
            return new EVoucherRedeemArgs(
                    (EVoucherRedemptionLog) in.readParcelable(EVoucherRedemptionLog.class.getClassLoader()),
                    in.readLong(), in.readLong());
        }

        @Override
        public EVoucherRedeemArgs[] newArray(int size) {
            return new EVoucherRedeemArgs[size];
        }
    };
}
