package com.cydera.rwmanila.utils

import android.content.Context
import androidx.biometric.BiometricManager

object BiometricUtils {

    /** True when the device can authenticate with an enrolled biometric. */
    @JvmStatic
    fun isBiometricAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_SUCCESS
}
