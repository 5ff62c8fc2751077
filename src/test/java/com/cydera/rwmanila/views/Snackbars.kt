package com.cydera.rwmanila.views

/**
 * Material's SnackbarManager is one per process and shows one snack bar at a time: a snack bar still current when an
 * earlier test ended (its timeout went with that test's main looper) would hold back every later one in this JVM.
 * Each test starts with none, as a new process does.
 */
object Snackbars {
    fun reset() {
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }
}
