package com.cydera.rwmanila.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Typed routes of the root graph. Each serial name is the root graph's string route, so a
 * destination registered with composable<Screen.X> is reached both by navigate(Screen.X) and by
 * navigate("its string").
 */
sealed class Screen {
    sealed class Auth : Screen() {
        @Serializable
        @SerialName("login")
        data object SignIn : Auth()

        @Serializable
        @SerialName("splash.login")
        data object SplashLogin : Auth()
    }

    sealed class Main : Screen() {
        @Serializable
        @SerialName("main")
        data object Home : Main()
    }
}
