package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydera.rwmanila.customs.RWMApp;

/**
 * Which screen tutorials and first-run prompts were shown (a flag a key, e.g. "TUT_COUPONS"), and
 * the Settings switch that turns the tutorials off or on again. While they are off, every tutorial
 * counts as shown; turning them on shows each once more.
 */
public class TutorialPrefs {

    private static final String SKIPPED = "tutorialsSkipped";

    private final Context context;

    public TutorialPrefs() {
        this(RWMApp.getInstance());
    }

    private TutorialPrefs(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TutorialPrefs init(Context context) {
        return new TutorialPrefs(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PrefsKeys.TUTORIAL_PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(RWMApp.getInstance());
    }

    /** Shown already (or all tutorials off): read from the preference file of that name, opened in that mode. */
    public static boolean isShown(int mode, String key, String prefsName) {
        SharedPreferences prefs = RWMApp.getInstance().getSharedPreferences(prefsName, mode);
        return prefs.getBoolean(SKIPPED, false) || prefs.getBoolean(key, false);
    }

    public static boolean isShown(String key) {
        return isShown(Context.MODE_PRIVATE, key, PrefsKeys.TUTORIAL_PREFS);
    }

    public static void markShown(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    public static boolean hasSeen(String key) { return isShown(key); }

    public static boolean isTutorialSeen(String key) { return isShown(key); }

    public static boolean isTutorialDone(String key) { return isShown(key); }

    public static void markSeen(String key) { markShown(key); }

    public static void setTutorialDone(String key) { markShown(key); }

    public boolean isTutorialSkipped() {
        return prefs(context).getBoolean(SKIPPED, false);
    }

    /** Tutorials on: each ("TUT_...") shows again once. */
    public void enableTutorial() {
        SharedPreferences.Editor editor = prefs(context).edit().remove(SKIPPED);
        for (String key : prefs(context).getAll().keySet()) {
            if (key.startsWith("TUT_")) editor.remove(key);
        }
        editor.apply();
    }

    public void disableTutorial() {
        prefs(context).edit().putBoolean(SKIPPED, true).apply();
    }
}
