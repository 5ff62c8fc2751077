/*
 * Gathers thirty static calls from dust, configuration, coroutine and image-plugin classes behind
 * one Function0. The constructor's index is the only state, and each invoke reruns the selected
 * call, so whether results are shared or fresh depends on the callee. Case 5 is the one case that
 * builds its result here.
 */
package app.deferred.factories;

import com.braze.communication.dust.g_2;
import com.braze.communication.dust.h;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.configuration.e;
import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.coroutine.f;
import com.skydoves.landscapist.components.ImagePluginComponent;
import com.skydoves.landscapist.components.LocalImageComponentKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0<Object> {
    public final int index;

    public SwitchSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 are matched explicitly. Index 29, and any value outside that range
        // including negatives, reaches the default and returns f.b() from the coroutine package,
        // so a wrong index yields a value rather than an error.
        switch (index) {
            case 0:
                return g_2.d();
            case 1:
                return g_2.b();
            case 2:
                return g_2.c();
            case 3:
                return g_2.e();
            case 4:
                return h.a();
            case 5:
                // reads the field so LocalImageComponentKt is initialized first
                int i = LocalImageComponentKt.a;
                // Each call allocates a new component around its own new, empty ArrayList, and
                // nothing is cached between calls.
                return new ImagePluginComponent(new ArrayList());
            case 6:
                return BrazeConfig.Builder.a();
            case 7:
                return BrazeConfig.Builder.c();
            case 8:
                return BrazeConfig.Builder.d();
            case 9:
                return BrazeConfig.Builder.e();
            case 10:
                // Cases 10 to 23 call BrazeConfigurationProvider methods in an order that does not
                // follow their letters. Renumbering any case changes what an existing index
                // returns.
                return BrazeConfigurationProvider.p();
            case 11:
                return BrazeConfigurationProvider.h();
            case 12:
                return BrazeConfigurationProvider.j();
            case 13:
                return BrazeConfigurationProvider.g();
            case 14:
                return BrazeConfigurationProvider.q();
            case 15:
                return BrazeConfigurationProvider.n();
            case 16:
                return BrazeConfigurationProvider.m();
            case 17:
                return BrazeConfigurationProvider.t();
            case 18:
                return BrazeConfigurationProvider.o();
            case 19:
                return BrazeConfigurationProvider.k();
            case 20:
                return BrazeConfigurationProvider.i();
            case 21:
                return BrazeConfigurationProvider.l();
            case 22:
                return BrazeConfigurationProvider.s();
            case 23:
                return BrazeConfigurationProvider.u();
            case 24:
                return CachedConfigurationProvider.a();
            case 25:
                return CachedConfigurationProvider.e();
            case 26:
                return RuntimeAppConfigurationProvider.b();
            case 27:
                return e.b();
            case 28:
                return BrazeCoroutineScope.a();
            default:
                return f.b();
        }
    }
}
