/*
 * Pairs an android.net.Uri with a selector and exposes the pair as a Kotlin Function0. invoke()
 * passes the Uri to the one call the selector names and returns that call's result, so Uri-based
 * calls can be deferred and run later.
 */
package app.braze.calls;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class BrazeUriCall implements Function0 {

    public final int kind;

    public final Uri uri;

    public BrazeUriCall(Uri uri, int kind) {
        this.kind = kind;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 through 8 map to fixed calls; every other value, such as 9 or -1, goes to
        // the default branch.
        switch (this.kind) {
            case 0:
                return DefaultBrazeImageLoader.g(uri);
            case 1:
                return BrazeImageUtils.i(uri);
            case 2:
                return BrazeImageUtils.c(uri);
            case 3:
                return BrazeImageUtils.k(uri);
            case 4:
                return UriAction.i(uri);
            case 5:
                return BrazeActionParser.g(uri);
            case 6:
                return BrazeActionParser.f(uri);
            case 7:
                return BrazeActionParser.i(uri);
            case 8:
                return BrazeWebViewClient.g(uri);
            default:
                return BrazeWebViewClient.b(uri);
        }
    }
}
