/*
 * Models an authentication request as a Credential or Biometric subtype, each with a Builder, and
 * nests sealed option sets for strength, fallback and body content.
 */
package androidx.biometric

import androidx.annotation.RequiresApi

abstract class AuthenticationRequest {

    @RequiresApi
    class Credential : AuthenticationRequest() {
        class Builder
    }

    class Biometric : AuthenticationRequest() {
        sealed class Strength {
            class Class3 : Strength()
            class Class2 : Strength()
        }

        /**
         * Sealed, so DeviceCredential and NegativeButton are its only subclasses.
         */
        sealed class Fallback {
            class DeviceCredential : Fallback()
            class NegativeButton : Fallback()
        }

        class Builder
    }

    sealed class BodyContent {
        class ContentViewWithMoreOptionsButton : BodyContent()
        class PlainText : BodyContent()
        class VerticalList : BodyContent()
    }

    companion object
}
