package data;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.cydera.rwmanila.customs.RWMApp;

/**
 * A member's session on this device, as the device registration sends it: an id of the member (or
 * of the stored session) on this device, and the device's description.
 */
public class SessionHelper {

    private final String owner;
    private final Context context;

    private SessionHelper(String owner, Context context) {
        this.owner = owner == null ? "" : owner;
        this.context = context.getApplicationContext();
    }

    public static SessionHelper getInstance(String owner, Context context) {
        return new SessionHelper(owner, context);
    }

    public static SessionHelper create(String owner, Context context) {
        return getInstance(owner, context);
    }

    /** "<owner>:<the device's Android id>". */
    public String getSessionId() {
        return owner + ":" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "Android <release>; <maker> <model>; app <version>". */
    public String getDeviceInfo() {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL
                + "; app " + RWMApp.getAppVersion();
    }
}
