/*
 * Parameterless Kotlin function whose behavior is picked by the index given at construction.
 * Indexes 0 to 13 each return a kotlinx ObjectSerializer for one singleton object, named by its
 * fully qualified class. Indexes 21 to 23 close the activity currently held by Braze's in-app
 * message manager, along with the activities below it that share its affinity. Every other index,
 * including any value outside 0 to 28, does nothing and returns Unit.
 */
package com.cydera.rwmanila;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerProvider implements Function0 {
    /**
     * Fixed for the object's life; invoke switches on it at each call, so one instance always
     * takes the same branch.
     */
    public final int index;

    public SerializerProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ObjectSerializer("com.cydera.rwmanila.MKiosk", MKiosk.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.cydera.rwmanila.MessageUs", MessageUs.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.cydera.rwmanila.MyAccount", MyAccount.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.cydera.rwmanila.MyOffers", MyOffers.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.cydera.rwmanila.MyVouchers", MyVouchers.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.cydera.rwmanila.QRClockIn", QRClockIn.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.cydera.rwmanila.RaffleDraw", RaffleDraw.INSTANCE, new Annotation[0]);
            // For example, index 7 yields a serializer named "com.cydera.rwmanila.Settings" that
            // encodes Settings.INSTANCE as an empty structure and decodes back to that same
            // instance. The empty Annotation array means no class annotations are attached.
            case 7:
                return new ObjectSerializer("com.cydera.rwmanila.Settings", Settings.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("com.cydera.rwmanila.Shuttle", Shuttle.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("com.cydera.rwmanila.StatusPoints", StatusPoints.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("com.cydera.rwmanila.Tournaments", Tournaments.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("com.cydera.rwmanila.TransactionHistory", TransactionHistory.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.cydera.rwmanila.UpdateEmailAddress", UpdateEmailAddress.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.cydera.rwmanila.UpdateMobileNumber", UpdateMobileNumber.INSTANCE, new Annotation[0]);
            // Indexes 14 to 20 and 24 to 28 need no work, only the Unit result that Function0
            // callers expect.
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                // The manager may hold no activity, in which case nothing is closed and Unit is
                // still returned; cases 22 and 23 repeat this.
                Activity activity = BrazeInAppMessageManager.getInstance().getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
                return Unit.INSTANCE;
            case 22:
                Activity activity2 = BrazeInAppMessageManager.getInstance().getActivity();
                if (activity2 != null) {
                    activity2.finishAffinity();
                }
                return Unit.INSTANCE;
            case 23:
                Activity activity3 = BrazeInAppMessageManager.getInstance().getActivity();
                if (activity3 != null) {
                    activity3.finishAffinity();
                }
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Negative or out-of-range indexes land here and also return Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
