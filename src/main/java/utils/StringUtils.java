/*
 * Static helpers whose only state is a shared SecureRandom. Several methods are aliases that pass
 * straight through, so behaviour changes belong in isEmpty, showSnackbar, fadeIn and fadeOut.
 */
package utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cydera.rwmanila.customs.RWMApp;
import com.google.android.material.snackbar.Snackbar;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Text checks, messages (snackbars), the soft keyboard and the tutorial overlays' fade in and out.
 */
public final class StringUtils {

    private static final String TAG = "StringUtils";
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        // trim drops every character up to U+0020, so spaces, tabs or newlines alone count as
        // blank.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return !isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** "CLAIMED" gives "Claimed". */
    public static String capitalize(String text) {
        if (isEmpty(text)) return text;
        // Locale.ROOT keeps case mapping free of the device's language rules. The rest is lowered,
        // so 'mcDONALD' gives 'Mcdonald'.
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1).toLowerCase(Locale.ROOT);
    }

    /** The number the text holds, 0 when it holds none. */
    public static int toInt(String text) {
        if (text == null) return 0;
        try {
            // ' 42 ' gives 42 and '+7' gives 7. '12.5' and '3000000000' (beyond int) throw
            // NumberFormatException and give 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text between the first open and the next close character, "" when there is none. */
    public static String substringBetween(char open, char close, String text) {
        if (text == null) return "";
        int start = text.indexOf(open);
        if (start < 0) return "";
        // Searching from after the open position lets one character serve as both: '|' and '|' on
        // 'a|b|c' give 'b'.
        int end = text.indexOf(close, start + 1);
        return end < 0 ? "" : text.substring(start + 1, end);
    }

    /** Upper-case letters and digits, for a reference number. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(36) picks each letter or digit with equal chance; a negative length throws
            // from the StringBuilder.
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }

    public static void logMessage(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void showErrorMessage(String message) {
        Log.e(TAG, String.valueOf(message));
        // The message is logged even when the toast is skipped for a missing app instance or a
        // blank message.
        if (RWMApp.getInstance() != null && !isBlank(message)) {
            Toast.makeText(RWMApp.getInstance(), message, Toast.LENGTH_LONG).show();
        }
    }

    // Messages: a snackbar on the view's screen, long when asked.

    public static void showSnackbar(View view, String message, boolean longDuration) {
        if (view == null || message == null) return;
        Snackbar.make(view, message, longDuration ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar(View view, String message) {
        showSnackbar(view, message, true);
    }

    public static void showSnackbar(Activity activity, String message, boolean longDuration) {
        if (activity == null) return;
        // When the content root is not found, the view overload returns without showing.
        showSnackbar(activity.findViewById(android.R.id.content), message, longDuration);
    }

    public static void showMessage(View view, String message, boolean longDuration) {
        showSnackbar(view, message, longDuration);
    }

    // Keyboard

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // showSoftInput needs a focused view, which only an Activity supplies here.
        // toggleSoftInput flips the keyboard's state, so it hides one already shown.
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    // Overlays: shown by fading in, hidden (gone) by fading out, over the given milliseconds.

    public static void fadeIn(View view, int duration) {
        if (view == null) return;
        // Cancelling a running fade-out ends it, and its listener sets the view gone at full
        // alpha; the next two lines then override that.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // ViewPropertyAnimator keeps its listener for later animations, so clearing it stops a
        // fade-out's hide from running at this fade's end.
        view.animate().alpha(1f).setDuration(duration).setListener(null);
    }

    public static void fadeOut(final View view, int duration) {
        if (view == null) return;
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Alpha goes back to 1 so a later plain VISIBLE shows the view opaque.
                view.setAlpha(1f);
            }
        });
    }

    public static void animateShow(View view, int duration) { fadeIn(view, duration); }

    public static void showAnimated(View view, int duration) { fadeIn(view, duration); }

    public static void animateHide(View view, int duration) { fadeOut(view, duration); }

    public static void hideAnimated(View view, int duration) { fadeOut(view, duration); }
}
