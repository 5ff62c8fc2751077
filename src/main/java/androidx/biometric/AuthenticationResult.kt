/*
 * Marks authentication outcomes, with nested Error and Success implementations.
 */
package androidx.biometric

interface AuthenticationResult {
    class Error : AuthenticationResult
    class Success : AuthenticationResult
}
