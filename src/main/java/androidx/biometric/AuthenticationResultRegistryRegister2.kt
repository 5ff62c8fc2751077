/*
 * Implementation of AuthenticationResultLauncher that declares no members of its own.
 */
package androidx.biometric

class AuthenticationResultRegistryRegister2 : AuthenticationResultLauncher
