/*
 * Hosts the app's navigation graph and an update prompt drawn above it. A LaunchedEffect collects
 * published-version events and compares each version name with a fixed current one. A newer
 * version fills remembered dialog fields and raises showDialog, but the dialog appears only while
 * every field is filled. Each resume registers the device again. The NavHost always starts at
 * "splash", with the auth, home and settings routes added in that order.
 */
package com.cydera.rwmanila.ui.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.cydera.rwmanila.Fingerprint
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun AppNavigation(navController: NavHostController, mainViewModel: MainViewModel) {
    // A non-blank saved preference value counts as signed in; it is read again on every
    // recomposition.
    val isLogin = mainViewModel.sharedPreference.getSavedValue().isNotBlank()

    // The deep-link URI is collected only while the lifecycle is at least STARTED.
    val uriState by mainViewModel.uri.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // This is null when the context is not an Activity, and then dismissing a required update does
    // nothing.
    val activity = context as? Activity
    val titleValue = remember { mutableStateOf("") }
    val descriptionValue = remember { mutableStateOf("") }
    var appDownloadLinkValue = remember { mutableStateOf("") }
    val versionNameValue = remember { mutableStateOf("") }
    val isRequiredValue = remember { mutableStateOf<Boolean?>(null) }

    val showDialog = remember { mutableStateOf(false) }
    // Keyed on Unit, so collection starts once when this composable enters the composition and
    // stops when it leaves.
    LaunchedEffect(Unit) {
        launch {
            mainViewModel.publishedVersionEvents.collectLatest { data ->
                val currentVersionName =
                    "5.0.4".split(".").map { it.toInt() }
                // The names are compared number by number, e.g. "5.1" and "5.0.10" are newer than
                // "5.0.4" and "4.10.0" is older; a missing number counts as 0. A part counts by its
                // leading digits, e.g. "5.1.0-beta" as 5.1.0, and as 0 without any.
                val newVersionName =
                    data.versionName.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
                // The name is stored even when the version is not newer; the dialog then stays
                // hidden because showDialog is not raised.
                versionNameValue.value = data.versionName
                if (currentVersionName.zip(newVersionName).firstOrNull { it.first != it.second }
                        ?.let { it.first < it.second } ?: newVersionName.drop(currentVersionName.size).any { it > 0 }) {
                    appDownloadLinkValue.value = data.appDownloadLink
                    // A blank server title is replaced by a local string chosen by whether the
                    // update is required.
                    titleValue.value =
                        data.title
                            .ifBlank{
                                if (data.isRequired == true)
                                    context.getString(R.string.string_am_title)
                                else
                                    context.getString(R.string.string_update_text)
                            }
                    descriptionValue.value =
                        data.message
                            .ifBlank{
                                if (data.isRequired == true)
                                    context.getString(R.string.string_am_desc)
                                else
                                    context.getString(R.string.string_am_desc)
                            }
                    // A null isRequired keeps the dialog hidden, because the check below requires
                    // a non-null value.
                    isRequiredValue.value = data.isRequired
                    showDialog.value = true
                }
            }
        }
    }


    // Every field must be non-blank; e.g. an event with a blank download link raises showDialog,
    // yet nothing is shown.
    if (showDialog.value && titleValue.value.isNotBlank() && descriptionValue.value.isNotBlank() &&
        appDownloadLinkValue.value.isNotBlank() && versionNameValue.value.isNotBlank() &&
        isRequiredValue.value != null
    ) {
        // The title becomes e.g. "Update\n\nNew Version: 5.1.0". onDismissRequest is empty, so
        // only the two buttons act. Confirm hides the dialog and opens the link with ACTION_VIEW.
        // Dismiss on a required update closes every activity in the task; otherwise it just hides
        // the dialog.
        CustomDialog(
            title = titleValue.value.plus("\n\nNew Version: ".plus(versionNameValue.value)),
            text = descriptionValue.value,
            confirmButtonText = stringResource(R.string.string_update_text),
            dismissButtonText = stringResource(R.string.string_not_now_text),
            onConfirmAction = {
                showDialog.value = false
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        appDownloadLinkValue.value.toUri()
                    )
                )
            },
            onDismissAction = {
                if (isRequiredValue.value == true)
                    activity?.finishAffinity()
                else
                    showDialog.value = false
            },
            onDismissRequest = {},
            alignment = TextAlign.Center,
            outSideClickable = true
        )
    }

    // This runs on every ON_RESUME, including the first one after creation.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        mainViewModel.registerDeviceToDrp(context)
    }

        NavHost(
            navController = navController,
            startDestination = "splash",
        ) {
            authNavigation(
                mainViewModel = mainViewModel,
                navController = navController,
                uri = uriState,
                isLogin = isLogin
            )

            homeNavigation(navController = navController)

            settingsNavigation(
                navController = navController,
                mainViewModel = mainViewModel
            )
        }
}

// The root graph: the route bodies are the Java route lambdas, run with this composition's composer. The typed
// routes' serial names are the string routes ("splash.login", "login", "main"), so both kinds of navigate reach them.
fun NavGraphBuilder.authNavigation(
    mainViewModel: MainViewModel,
    navController: NavHostController,
    uri: Uri?,
    isLogin: Boolean
) {
    // A fresh state is seeded from the current uriState each time the graph is built, and only the
    // splash route receives it.
    val deepLinkUri = mutableStateOf(uri)
    composable("splash") {
        SplashRouteLambda(deepLinkUri, navController, mainViewModel, isLogin).invoke(this, it, currentComposer, 0)
    }
    // SplashLogin uses case 0 of MainRouteLambda, while SignIn and Home use case 1.
    composable<Screen.Auth.SplashLogin> {
        MainRouteLambda(navController, mainViewModel, 0).invoke(this, it, currentComposer, 0)
    }
    // Screen.Auth.SignIn: the member id and PIN form, which the main screen shows while nobody is signed in.
    composable<Screen.Auth.SignIn> {
        MainRouteLambda(navController, mainViewModel, 1).invoke(this, it, currentComposer, 0)
    }
}

fun NavGraphBuilder.homeNavigation(navController: NavHostController) {
    // Home resolves its own view model rather than taking one as a parameter. The non-null cast
    // throws if no ComponentActivity hosts this composition.
    composable<Screen.Main.Home> {
        // The activity's MainViewModel, the one AppEntryPoint and onNewIntent use.
        val mainViewModel = hiltViewModel<MainViewModel>(LocalActivity.current as ComponentActivity)
        MainRouteLambda(navController, mainViewModel, 1).invoke(this, it, currentComposer, 0)
    }
}

fun NavGraphBuilder.settingsNavigation(navController: NavHostController, mainViewModel: MainViewModel) {
    composable<Fingerprint> {
        // The Fingerprint route is drawn by case 0 of NavGraphRoutes.
        NavGraphRoutes(navController, 0).invoke(this, it, currentComposer, 0)
    }
}
