/*
 * Packages one two-argument call as a zero-argument function so it can be stored and run later.
 * The constructor fixes kind, target and argument, and each invoke casts target and argument to
 * the types that kind expects, then forwards them to one static helper or callback. The fields
 * never change, so a thunk can be invoked repeatedly with the same pair. Callers must pair each
 * kind with matching object types.
 */
package app.braze.bridge

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.braze.events.internal.t
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.o0
import com.braze.managers.s0
import com.braze.managers.y_2
import com.braze.models.Banner
import com.braze.models.FeatureFlag
import com.braze.models.response.m
import com.braze.storage.p
import com.braze.storage.v_2
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement
import com.cydera.rwmanila.data.remote.model.getpromotions.Promotion
import com.cydera.rwmanila.data.remote.model.getvoucherlist.Voucher
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

// Deferred call: kind selects which helper runs with target and argument.
class DispatchThunk(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {
    /**
     * Most kinds return the helper's result unchanged, and the callback kinds return Unit. If
     * target or argument does not have the type the kind expects, the cast throws
     * ClassCastException before any helper runs.
     */
    override fun invoke(): Any? {
        // The else branch catches every kind above 28 and every negative kind. An out-of-range
        // kind therefore does not fail in the when itself: it is treated as the File and String
        // case and fails at the cast unless the objects happen to fit.
        return when (kind) {
            0 -> com.braze.events.b_2.a(target as Class<*>, argument as HashSet<*>)
            // Kinds 1, 2 and 5 run an app callback with one model object. Whatever the callback
            // returns is dropped and Unit is returned instead.
            1 -> {
                (target as Function1<Promotion, *>).invoke(argument as Promotion)
                Unit
            }
            2 -> {
                (target as Function1<Entitlement, *>).invoke(argument as Entitlement)
                Unit
            }
            // Kinds 3 and 4 both go to DefaultBrazeImageLoader with different argument shapes:
            // kind 3 passes a String plus the loader instance, and kind 4 passes a map entry plus
            // a Uri.
            3 -> DefaultBrazeImageLoader.b(target as String, argument as DefaultBrazeImageLoader)
            4 -> DefaultBrazeImageLoader.d(target as Map.Entry<*, *>, argument as Uri)
            5 -> {
                (target as Function1<Voucher, *>).invoke(argument as Voucher)
                Unit
            }
            6 -> com.braze.managers.g_2.a(target as String, argument as View)
            // Kinds 6 and 7 call the same name g_2.a, and the cast types decide which overload the
            // call binds to.
            7 -> com.braze.managers.g_2.a(target as com.braze.managers.d_2, argument as String)
            8 -> com.braze.managers.h.a(target as String, argument as Banner)
            9 -> com.braze.managers.h.a(target as com.braze.managers.h, argument as List<*>)
            10 -> com.braze.managers.i.a(target as com.braze.managers.i, argument as String)
            11 -> s0.a(target as t, argument as o0)
            12 -> y_2.a(target as String, argument as y_2)
            13 -> FeatureFlag.a(target as String, argument as FeatureFlag)
            14 -> com.braze.models.g_2.a(target, argument as JSONArray)
            15 -> com.braze.models.outgoing.event.a_2.b(target as String, argument as com.braze.enums.h)
            16 -> com.braze.models.outgoing.event.a_2.b(target as String, argument as Array<String>)
            // Kinds 17 to 19 take the same request target and differ only in the argument type:
            // JSONObject, JSONArray or m, which selects the overload.
            17 -> com.braze.requests.d_2.a(target as com.braze.requests.d_2, argument as JSONObject)
            18 -> com.braze.requests.d_2.a(target as com.braze.requests.d_2, argument as JSONArray)
            19 -> com.braze.requests.d_2.a(target as com.braze.requests.d_2, argument as m)
            20 -> com.braze.requests.framework.queue.c_2.a(
                target as com.braze.requests.f,
                argument as com.braze.requests.framework.h
            )
            21 -> p.a(target as Ref.ObjectRef<*>, argument as p)
            22 -> p.a(target as LinkedHashSet<*>, argument as Set<*>)
            23 -> v_2.a(target as v_2, argument as com.braze.models.i)
            24 -> v_2.a(target as v_2, argument as Set<*>)
            // Kinds 25 to 27 pass either decode options or, for kind 26, the Exception object
            // itself together with a String.
            25 -> BrazeImageUtils.t(target as URL, argument as BitmapFactory.Options)
            26 -> BrazeImageUtils.j(target as String, argument as Exception)
            27 -> BrazeImageUtils.b(target as Uri, argument as BitmapFactory.Options)
            28 -> IntentUtils.b(target as ComponentName, argument as Intent)
            else -> WebContentUtils.j(target as File, argument as String)
        }
    }
}
