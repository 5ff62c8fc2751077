/*
 * Shows the splash screen: on first composition it asks the activity-scoped MainViewModel for the
 * published version and then calls onFinish. It also hosts an update dialog driven by five local
 * states, which appears only when all of them are filled in, and a full-screen loading overlay
 * bound to the SplashViewModel's loading flag. Confirming the dialog opens the store link, and
 * closing it either continues or finishes the activity, depending on whether the update is forced.
 */
package com.cydera.rwmanila.ui.screens.splash

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomDialog
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop

@Composable
fun SplashScreen(
    onFinish: () -> Unit,
    viewModel: SplashViewModel = hiltViewModel()
) {
    // Remembers the view model's own MutableState object, so reads through the delegate follow the
    // view model's value.
    var isLoading by remember { viewModel.isLoading }
    val context = LocalContext.current
    // Null when the context is not an Activity, and a forced-update close then does nothing.
    val activity = context as? Activity

    // Local states
    val dialogTitle = remember { mutableStateOf("") }
    val dialogMessage = remember { mutableStateOf("") }
    val storeURI = remember { mutableStateOf("") }
    // Null means the update kind is unknown, which keeps the dialog hidden even when all the texts
    // are set.
    val isForceUpdate = remember { mutableStateOf<Boolean?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    val isRTL = remember { mutableStateOf(false) }


    val currentVersionState by viewModel.versionState.collectAsStateWithLifecycle()

    // The activity's MainViewModel: the published version it fetches feeds the update dialog that
    // the root graph shows over every screen.
    val mainViewModel = hiltViewModel<MainViewModel>(LocalActivity.current as ComponentActivity)

    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        mainViewModel.getPublishedVersion()
        onFinish()
    }
    if (
        showDialog.value &&
        dialogTitle.value.isNotBlank() && dialogMessage.value.isNotBlank() &&
        storeURI.value.isNotBlank() && isForceUpdate.value != null
    ) {
        CustomDialog(
            title = dialogTitle.value,
            message = dialogMessage.value,
            confirmText = stringResource(R.string.determine),
            dismissText = stringResource(R.string.cancel),
            onSubmit = {
                UpdateHelper.openStoreUriExternal(context, storeURI.value)
                showDialog.value = false
            },
            onClose = {
                if (isForceUpdate.value == false) {
                    showDialog.value = false
                    onFinish()
                } else {
                    // For a forced update the user may not continue, so closing finishes the
                    // hosting activity instead of calling onFinish.
                    activity?.finish()
                }

            },
        )
    }
    LoadingOverlay(visible = isLoading)
}

@Composable
fun LoadingOverlay(visible: Boolean) {
    // The theme background fills the screen whether or not the loader is visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        if (visible) {
            CustomLoaderBackdrop()
        }
    }
}
