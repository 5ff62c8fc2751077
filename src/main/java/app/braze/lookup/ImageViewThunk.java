/*
 * Stores an ImageView and, on each invoke(), passes it to one of two static image helpers. Kind 0
 * chooses the first helper, and any other kind chooses the second.
 */
package app.braze.lookup;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageViewThunk implements Function0 {
    public final int kind;
    public final ImageView view;

    public ImageViewThunk(ImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeImageUtils.l(this.view);
            default:
                return BrazeImageUtils.q(this.view);
        }
    }
}
