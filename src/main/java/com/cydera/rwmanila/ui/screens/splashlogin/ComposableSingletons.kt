/*
 * Declares one empty class, with no members, in the splash-login screen package.
 */
package com.cydera.rwmanila.ui.screens.splashlogin

/**
 * Backticks let the class name contain a dollar sign.
 */
class `ComposableSingletons$SplashLoginScreenKt`
