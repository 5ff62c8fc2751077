package com.cydera.rwmanila.ui.screens.login

/**
 * Where "create account" leads. The app has no sign-up form of its own: new members sign up on the
 * sign-up page that the landing screen of the root graph ("splash.login") opens.
 */
object SignupScreen {
    const val route = "splash.login"
}
