package androidx.biometric

/**
 * Every callback ends by throwing NullPointerException, so none returns normally.
 */
class AuthenticationResultRegistryRegisterCallback1 : BiometricPrompt.AuthenticationCallback() {
    override fun a(errString: CharSequence) {
        throw NullPointerException()
    }

    override fun b() {
        throw NullPointerException()
    }

    override fun c(result: BiometricPrompt.AuthenticationResult) {
        // The result's field is read before the throw.
        val cryptoObject = result.a
        throw NullPointerException()
    }
}
