/*
 * Runs one of several unrelated actions on a single untyped argument, chosen by the kind fixed at
 * construction. Each branch casts the argument to the type it needs, so passing the wrong type for
 * a kind throws ClassCastException. The branches cover finding text-processing activities, a null
 * test, indenting text, converting a CharSequence to a String, forwarding to library helpers, and
 * drawing a divider line.
 */
package app.dispatch3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import kotlin.collections.ArraysKt
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

class LambdaDispatch(val kind: Int):Function1<Any?, Any?> {
    override operator fun invoke(value: Any?):Any? = when(this.kind) {
        0 -> {
            val context = value as Context
            // Finds activities that accept ACTION_PROCESS_TEXT for plain text. It keeps those in
            // this app's own package, and exported ones whose permission is null or already
            // granted; for a null permission the let yields null, and null != false passes.
            context.packageManager.queryIntentActivities(
                Intent()
                    .setAction(Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain"), 0
            ).filter {
                (context.packageName == it.activityInfo.packageName) ||
                        (it.activityInfo.exported && (it.activityInfo.permission?.let { perm-> context.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED } != false))
            }
        }
        // Returns a Boolean rather than the argument itself.
        1->value==null
        2->{
            ArraysKt.h(null, value)
            throw NullPointerException()
        }
        3 -> {
            val text = value as String
            // "ab" becomes "    ab". A blank "  " shorter than four characters becomes four
            // spaces. A blank string of five spaces is returned unchanged.
            if (text.isBlank()) { if (text.length < 4) "    " else text } else "    $text"
        }
        4->(value as CharSequence).toString()
        5 ->  CoroutineDispatcher.Key.a(value as CoroutineContext.Element)
        6 ->  ExecutorCoroutineDispatcher.Key.a(value as CoroutineContext.Element)
        7 ->  DebugProbesImpl.b(value as DebugProbesImpl.CoroutineOwner<*>)
        8 ->  SerialDescriptorsKt.a(value as ClassSerialDescriptorBuilder)
        9 ->  SerialDescriptorsKt.b(value as ClassSerialDescriptorBuilder)
        10 ->  JsonElementSerializer.a(value as ClassSerialDescriptorBuilder)
        11 ->  JsonObject.a(value as Map.Entry<*, *>)

        else -> {
            val scope = value as DrawScope
            // Converts 1dp to pixels using the scope's density.
            val strokeWidth = with(scope) { 1.dp.toPx() }
            // Draws the line across the full width along the top edge.
            scope.drawLine(
                color = Color.d.copy(alpha = 0.4F),
                start = Offset(0F,0F),
                end = Offset(scope.size.width, 0F),
                strokeWidth = strokeWidth
            )
            // Returns Unit so that drawing still satisfies the Any? result type.
            Unit
        }
    }
}
