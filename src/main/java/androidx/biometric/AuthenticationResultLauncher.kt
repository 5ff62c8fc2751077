/*
 * Launcher contract annotated for use on the main thread only.
 */
package androidx.biometric

import androidx.annotation.MainThread

@MainThread
interface AuthenticationResultLauncher
