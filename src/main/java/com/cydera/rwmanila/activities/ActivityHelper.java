package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;

/**
 * Checks on an activity before a late callback touches it.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** No activity, or one that is finishing or destroyed. */
    public static boolean isActivityUnavailable(Context context) {
        if (!(context instanceof Activity)) return true;
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
