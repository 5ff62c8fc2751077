/*
 * Gathers one-line static wrappers over platform APIs. They build flag and builder objects,
 * measure and lay out single-line text, check that a package is installed, and cast and register a
 * back callback. No state is shared between them, and each call is independent.
 */
package adapters;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

// Tiny static helpers around newer platform calls.
public abstract class PlatformApiHelpers {

    /**
     * Zero means no query flags are set.
     */
    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Passing null for the metrics lets the platform allocate a new Metrics. The result is null
     * when the text cannot be laid out as a single boring line.
     */
    public static BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    // Spacing multiplier 1, spacing add 0, fallback line spacing enabled.
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int widthAlign) {
        // widthAlign fills the constructor's ellipsized-width slot, so it is the width used when
        // ellipsize truncates the text.
        return new BoringLayout(text, paint, width, align, 1f, 0f, metrics, includePad, ellipsize, widthAlign, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    // Throws NameNotFoundException when the Google Services Framework package is not installed.
    public static void checkGsfPackage(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        pm.getPackageInfo("com.google.android.gsf", flags);
    }

    /**
     * This is a plain cast, so an object that does not implement OnBackInvokedCallback throws
     * ClassCastException here.
     */
    public static OnBackInvokedCallback toBackCallback(Object o) {
        return (OnBackInvokedCallback) o;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback cb) {
        // Overlay priority puts this callback ahead of callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    }
}
