/*
 * Function of no arguments; invoke performs nothing and yields Unit.
 */
package androidx.biometric

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AuthenticationUtilsRegisterLambda2 protected constructor() : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = Unit
}
