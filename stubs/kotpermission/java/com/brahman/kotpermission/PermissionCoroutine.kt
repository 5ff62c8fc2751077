/*
 * Stand-in (not the real library) for the kotpermission runtime-permission helper, which no registry
 * serves: the calling plugin asks it for the call permissions. It requests them through the
 * activity's result registry (the system's permission dialog) and resumes with each permission's
 * answer; permissions already granted answer at once.
 */
package com.brahman.kotpermission

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

object PermissionCoroutine {

    private val requests = AtomicInteger()

    /** Asks for [permissions] and returns each one's answer. */
    suspend fun requestPermissions(activity: ComponentActivity, permissions: List<String>): Map<String, PermissionResult> =
        suspendCancellableCoroutine { continuation ->
            val key = "kotpermission-" + requests.incrementAndGet()
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { answers ->
                launcher?.unregister()
                val results = permissions.associateWith { permission ->
                    PermissionResult(permission, if (answers[permission] == true) PermissionStatus.GRANTED else PermissionStatus.DENIED)
                }
                if (continuation.isActive) continuation.resume(results)
            }
            launcher.launch(permissions.toTypedArray())
        }
}
