/*
 * Packs many unrelated one-argument function bodies into one function type: the captured branch
 * number picks which body runs on the captured target and the call argument. Each body first casts
 * both values to the types it expects, so pairing a target with the wrong branch number fails with
 * a ClassCastException. Bodies either return a computed value or write state and return Unit.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner

/**
 * branch is fixed at construction, so an instance always runs the same body; any number outside 0
 * to 14, negatives included, falls through to the navigation body at the end.
 */
class SwitchDispatchLambda(val target: Any, val branch: Int) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    when (branch) {
      0 -> {
        val target = target as androidx.compose.ui.geometry.Rect
        val p0 = p0 as androidx.compose.ui.graphics.drawscope.DrawScope
        // Only the outline is drawn, 5 pixels wide; size comes from the edges, so a Rect from (10,
        // 20) to (110, 70) gives a 100 by 50 box placed at (10, 20).
        return p0.drawRect(
            androidx.compose.ui.graphics.Color.f,
            androidx.compose.ui.geometry.Offset(target.left, target.top),
            androidx.compose.ui.geometry.Size(
                target.right - target.left,
                target.bottom - target.top,
            ),
            style = androidx.compose.ui.graphics.drawscope.Stroke(5.0f),
        )
      }
      1 -> {
        val target = target as com.cydera.rwmanila.MainViewModel
        val p0 = p0 as Boolean
        // The preference is written before the state holder is updated.
        target.sharedPreference.storeBoolean(p0)
        target.savedTokenState.value = p0
        return Unit
      }
      2 -> {
        val target = target as com.cydera.rwmanila.ui.screens.settings.SettingsViewModel
        val p0 = p0 as Boolean
        // Same order as branch 1, using the settings view model's preference and state.
        target.sharedPreference.storeThirdPref(p0)
        target.thirdPrefState.value = p0
        return Unit
      }
      3 -> {
        val target = target as androidx.compose.foundation.content.ReceiveContentNode
        val p0 = p0 as androidx.compose.ui.draganddrop.DragAndDropEvent
        return androidx.compose.foundation.content.internal.a(target, p0)
      }
      4 -> {
        val target = target as kotlin.collections.AbstractCollection<*>
        // An element that is the collection itself prints as a placeholder, because calling
        // toString on the collection again would recurse without end.
        val p0 = p0 as Any?
        if (p0 === target) return "(this Collection)" else return p0.toString()
      }
      5 -> {
        val target = target as kotlin.collections.AbstractMap<*, *>
        val p0 = p0 as Map.Entry<*, *>
        // Key and value are checked separately, so an entry whose value is the map itself prints
        // as "k=(this Map)".
        return (if (p0.key === target) "(this Map)" else p0.key.toString()) +
          "=" +
          (if (p0.value === target) "(this Map)" else p0.value.toString())
      }
      6 -> {
        val target = target as kotlin.jvm.internal.TypeReference
        val p0 = p0 as kotlin.reflect.KTypeProjection
        return p0.toString()
      }
      7 -> {
        val target = target as kotlin.jvm.internal.Ref.BooleanRef
        // Only the first null seen while the flag is unset yields false; the flag then stays set,
        // so for the values a, null, null the results are true, false, true.
        val p0 = p0 as Any?
        if (!target.element && p0 == null) {
          target.element = true
          return false
        }
        return true
      }
      8 -> {
        val target = target as java.util.concurrent.CompletableFuture<Any>
        val p0 = p0 as Throwable
        return kotlinx.coroutines.future.a(target, p0)
      }
      9 -> {
        val target = target as com.google.android.gms.tasks.CancellationTokenSource
        val p0 = p0 as Throwable
        return kotlinx.coroutines.tasks.c(target, p0)
      }
      10 -> {
        val target = target as kotlinx.serialization.descriptors.SerialDescriptorImpl
        val p0 = p0 as Int
        return kotlinx.serialization.descriptors.SerialDescriptorImpl.b(target, p0)
      }
      11 -> {
        val target = target as kotlinx.serialization.internal.ObjectSerializer<Any>
        val p0 = p0 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
        return kotlinx.serialization.internal.ObjectSerializer.a(target, p0)
      }
      12 -> {
        val target =
          target as kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
        val p0 = p0 as Int
        return kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.a(target, p0)
      }
      13 -> {
        val target = target as kotlinx.serialization.internal.TripleSerializer<Any, Any, Any>
        val p0 = p0 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
        return kotlinx.serialization.internal.TripleSerializer.a(target, p0)
      }
      14 -> {
        val target = target as kotlinx.serialization.KSerializer<*>
        val p0 = p0 as kotlin.collections.List<Any>
        return kotlinx.serialization.modules.SerializersModuleCollector.DefaultImpls.a(target, p0)
      }
      else -> {
        // Every branch number not matched above ends here, and the target must be a
        // NavHostController.
        val p0 = p0 as androidx.navigation.NavOptionsBuilder
        val startDestinationId =
          (
            kotlin.sequences.k(
              kotlin.sequences.h(
                (target as androidx.navigation.NavHostController).b.i(),
                androidx.compose.material3.internal.a_2(14),
              )
            ) as androidx.navigation.NavDestination
          )
            .b
            .d
        val popUpToAction = androidx.compose.material3.internal.a_2(15)
        // pop up to the start destination of the graph
        p0.d = startDestinationId
        p0.f = false
        // A fresh PopUpToBuilder receives the action built just above; its two values are copied
        // into the options only after the action has run, so the false written to p0.f is
        // replaced.
        val popUpToBuilder = androidx.navigation.PopUpToBuilder()
        popUpToAction.invoke(popUpToBuilder)
        p0.f = popUpToBuilder.a
        p0.g = popUpToBuilder.b
        p0.b = true
        return Unit
      }
    }
  }
}
