package registration;

import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.SaveCallback;

/**
 * Registers this device for its member with the Parse server: the member's details go on the
 * device's Parse installation, which is then saved. A member signing in gives (first name, last
 * name, e-mail, tier, card number, birth date, member id); a Facebook link gives (Facebook token,
 * e-mail, name, member id, session id, member key, member code). The callback hears how the save
 * went, under either of its names.
 */
public final class DeviceRegistrar {

    public interface ParseCallback extends SaveCallback {

        default void onComplete(ParseException e) {
        }

        @Override
        default void done(ParseException e) {
            onComplete(e);
        }
    }

    private static final String[] MEMBER_KEYS = {
            "firstName", "lastName", "email", "tier", "cardNumber", "birthDate", "memberId"};
    private static final String[] FACEBOOK_KEYS = {
            "facebookToken", "email", "name", "memberId", "sessionId", "memberKey", "memberCode"};

    private DeviceRegistrar() {
    }

    public static void register(String deviceToken, String androidId, String value1, String value2,
                                String value3, String value4, String value5, String value6, String value7,
                                boolean facebook, ParseCallback callback) {
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        if (deviceToken != null && !deviceToken.isEmpty()) {
            installation.setDeviceToken(deviceToken);
        }
        set(installation, "androidId", androidId);
        String[] keys = facebook ? FACEBOOK_KEYS : MEMBER_KEYS;
        String[] values = {value1, value2, value3, value4, value5, value6, value7};
        for (int i = 0; i < keys.length; i++) {
            set(installation, keys[i], values[i]);
        }
        installation.put("facebookLinked", facebook);
        installation.saveInBackground(callback);
    }

    private static void set(ParseInstallation installation, String key, String value) {
        if (value == null) {
            installation.remove(key);
        } else {
            installation.put(key, value);
        }
    }
}
