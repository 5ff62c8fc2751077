/*
 * Registry type for authentication results, with a nested LifecycleContainer class.
 */
package androidx.biometric

class AuthenticationResultRegistry {

    class LifecycleContainer
}
