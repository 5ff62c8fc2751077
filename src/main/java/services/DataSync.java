package services;

import android.content.Context;

import api.CouponRepository;
import helpers.DatabaseHelper;

/** Brings the coupons on the device up to date with the server's (see CouponRepository). */
public final class DataSync {

    public interface SyncCallback {
        void onComplete(Exception e);
    }

    private DataSync() {
    }

    public static void sync(DatabaseHelper database, Context context, final SyncCallback callback) {
        CouponRepository.requestCoupon(database, context, new CouponRepository.RequestCallback() {
            @Override
            public void onComplete(Exception exception) {
                callback.onComplete(exception);
            }
        });
    }
}
