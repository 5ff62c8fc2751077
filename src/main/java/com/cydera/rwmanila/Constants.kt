package com.cydera.rwmanila

/**
 * Groups nine nested classes under one outer class, and none of the nine declares any members.
 */
class Constants() {

    class AnalyticsKeys()

    class FirebaseAnalyticsScreen()

    class PropertyCodes()

    class ErrorReasonCode()

    class AppsflyerScreen()

    class TargetScreen()

    class InternalWebSource()

    class CalypsoAmbassadorButtonText()

    class RaffleDrawItemText()
}
