/*
 * Builds the live chat page from MainViewModel's app config and saved token, both collected as
 * lifecycle-aware state. The two support hotlines from the config are copied into remembered
 * string states. A messaging-token request, guarded by SinchChatInitializer.hasInitialized,
 * delivers its result to a ForwardingListener. Three remembered click handlers, one
 * ActionDispatcher and two LiveChatAction instances, go to LiveChatScaffold. The scaffold puts the
 * shared title bar over the invitation content lambda and uses theme colours.
 */
package com.cydera.rwmanila.ui.screens.livechat

import adapters.ForwardingListener
import app.dispatch.ActionDispatcher
import com.cydera.rwmanila.ui.screens.invitation.InvitationContentLambda

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.google.firebase.messaging.FirebaseMessaging
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.utils.SinchChatInitializer

@Composable
fun LiveChatScreen(
    navController: NavController,
    mainViewModel: MainViewModel
) {

    val context = LocalContext.current

    val getAppConfigState = mainViewModel.appConfig.collectAsStateWithLifecycle()

    val getSavedTokenState = mainViewModel.savedToken.collectAsStateWithLifecycle()

    val nwrSupportHotLine = remember { mutableStateOf("") }

    val winfordSupportHotline = remember { mutableStateOf("") }
    // The effect is keyed on the config object, so the hotlines are copied again whenever a
    // different config is emitted. While config is null, both states stay empty.
    getAppConfigState.value?.let {
        LaunchedEffect(it) {
            nwrSupportHotLine.value = it.nwrHotline
            winfordSupportHotline.value = it.winfordHotline
        }
    }

    // Starts the chat initialisation once per process, after the messaging token is known
    LaunchedEffect(Unit) {
        if (!SinchChatInitializer.hasInitialized) {
            // The flag is set before the token request completes, so entering this screen again
            // cannot register another listener while the first request is still pending.
            SinchChatInitializer.hasInitialized = true

            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                ForwardingListener(context, 1)
            )
        }
    }


    LiveChatScaffold(

        onLiveChatClick = remember(context, getSavedTokenState, mainViewModel) {
            ActionDispatcher(
                context,
                getSavedTokenState,
                mainViewModel,
                10
            )
        },

        onNWRSupportHotlineClick = remember(context) { LiveChatAction(context, nwrSupportHotLine, 0) },
        onWinfordSupportHotlineClick = remember(context) { LiveChatAction(context, winfordSupportHotline, 1) }
    )
}

@Composable
fun LiveChatScaffold(
    onLiveChatClick: () -> Unit,
    onNWRSupportHotlineClick: () -> Unit,
    onWinfordSupportHotlineClick: () -> Unit
) {

    val topBar: @Composable () -> Unit = ComposableSingletons.topBar

    Scaffold(
        topBar = topBar,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        // The page body is drawn by the shared content lambda of the invitation screens
        content = { paddingValues ->
            InvitationContentLambda(
                onLiveChatClick,
                onNWRSupportHotlineClick,
                1,
                onWinfordSupportHotlineClick
            ).invoke(paddingValues)
        }
    )
}
