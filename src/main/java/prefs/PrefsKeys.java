package prefs;

/**
 * The View-based screens' preference files, by code: 0 the member's values and settings
 * (ThemeUtils), 1 the tutorials and first-run prompts (TutorialPrefs).
 */
public final class PrefsKeys {

    public static final String MEMBER_PREFS = "member_prefs";
    public static final String TUTORIAL_PREFS = "tutorial_prefs";

    private PrefsKeys() {
    }

    /** The preference file's name for its code. */
    public static String fromCode(int code) {
        switch (code) {
            case 0:
                return MEMBER_PREFS;
            case 1:
                return TUTORIAL_PREFS;
            default:
                throw new IllegalArgumentException("No preference file " + code);
        }
    }
}
