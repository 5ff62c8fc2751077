/*
 * Biometric prompt callback subclass that overrides the error, failure and success notifications;
 * the success handler reads the result's crypto object first.
 */
package androidx.biometric

class AuthenticationResultRegistryRegisterCallback1 : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        throw NullPointerException()
    }

    override fun onAuthenticationFailed() {
        throw NullPointerException()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val cryptoObject = result.cryptoObject
        throw NullPointerException()
    }
}
