package utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows and hides a floating action button with its scale animation.
 */
public final class FabAnimator {

    private FabAnimator() {
    }

    public static void show(FloatingActionButton fab) {
        if (fab != null) fab.show();
    }

    public static void hide(FloatingActionButton fab) {
        if (fab != null) fab.hide();
    }
}
