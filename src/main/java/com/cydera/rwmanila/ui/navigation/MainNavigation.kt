/*
 * Builds the main in-app navigation graph and chooses its start destination from view-model state
 * before showing it. The composable collects app config, search query, deep-link uri, member id
 * and the selected member from the activity-scoped MainViewModel, and several one-shot
 * LaunchedEffect blocks assign startDestination; the NavHost is composed only after that value
 * becomes non-null. Config values are copied into remembered local state and handed to the
 * Lifestyle, Shuttle and NeverForget screens. Screen callbacks navigate inside navController,
 * leave to Login or Buy on rootNavController, or open a confirmation dialog whose confirm path
 * goes through submitMemberCode to start an auto-login with the pending value.
 */
package com.cydera.rwmanila.ui.navigation

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.cydera.rwmanila.Directory
import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.Lifestyle
import com.cydera.rwmanila.LiveChat
import com.cydera.rwmanila.MKiosk
import com.cydera.rwmanila.MainActivity
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.Shuttle
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.ui.components.CustomDialog
import com.cydera.rwmanila.utils.BiometricUtils
import com.cydera.rwmanila.utils.Utils
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * navController drives this nested graph, while rootNavController is used only to leave it, for
 * Login and for Buy.
 */
@Composable
fun MainNavigation(
    navController: NavHostController, rootNavController: NavController
) {
    val context = LocalContext.current

    // The hard cast means this composable must be hosted in MainActivity; any other host, or no
    // activity at all, throws here.
    val activity = LocalActivity.current as MainActivity

    // Using the activity as the store owner gives the same MainViewModel instance that other code
    // scoped to this activity receives, so values such as pendingValue and selectedItem survive
    // moves between destinations.
    val mainViewModel: MainViewModel = hiltViewModel(viewModelStoreOwner = activity)

    // Set to true by the internal terminal and admin callbacks when biometrics are available, and
    // reset by either dialog button.
    var showDialog by remember { mutableStateOf(false) }

    // remember runs the check once while this composable stays in composition, so a change in
    // biometric enrolment during that time is not seen.
    val biometricAvailable = remember { BiometricUtils.isBiometricAvailable(context = context) }

    val pendingValue by mainViewModel.pendingValue.collectAsStateWithLifecycle()

    // Kept as a State object rather than a delegated value so submitMemberCode reads the member
    // current at the moment it runs, not one captured when the lambda was built.
    val selectedItem = mainViewModel.selectedItem.collectAsStateWithLifecycle()

    if (showDialog) {
        // Dismiss clears pendingValue to the empty string so an old code is not submitted later;
        // confirm submits the code currently pending.
        CustomDialog(
            message = stringResource(R.string.mm_default_not_found), onDismiss = {
                showDialog = false
                mainViewModel.setPendingValue("")
            }, onConfirm = {
                showDialog = false
                submitMemberCode(
                    selectedItem,
                    mainViewModel,
                    pendingValue
                )
            })
    }

    //Gather Content from AppConfig
    val appConfig by mainViewModel.appConfig.collectAsStateWithLifecycle()

    // This and the next three values stay as empty strings until appConfig arrives, so any screen
    // composed before then receives "".
    var lifestyleUrl by remember { mutableStateOf("") }

    var directoryUrl by remember { mutableStateOf("") }

    var shuttleUrl by remember { mutableStateOf("") }

    var nwrHotline by remember { mutableStateOf("") }

    appConfig?.let {
        // Keyed on the config object, so the block runs again whenever a new, unequal config is
        // emitted; while appConfig is null nothing is copied.
        LaunchedEffect(it) {
            lifestyleUrl = it.lifestyleUrl
            directoryUrl = it.directoryUrl
            shuttleUrl = it.shuttleUrl
            nwrHotline = it.nwrHotline

            // These two view-model values are read later by the SignUp destination as its
            // casinoPromotionsUrl and epicMillionsUrl, and promoIdState also by the Epic click.
            mainViewModel.firstNameState.value = it.casinoPromotionsUrl
            mainViewModel.promoIdState.value = it.epicMillionsSecretKey

            if (it.card.isGenerateQrClockInEnabled) {
                // A zero delay or timeout counts as unset and leaves the view-model default in
                // place; the delay is stored as given, while the timeout is multiplied by 1000, so
                // 30 becomes 30000L.
                if (it.card.generateQrClockInDelay != 0) mainViewModel.pollIntervalState.value =
                    it.card.generateQrClockInDelay

                if (it.card.generateQrClockInTimeout != 0) mainViewModel.timeoutState.value =
                    (it.card.generateQrClockInTimeout * 1000).toLong()
            }
        }
    }

    // null means no start screen is chosen yet; if no effect below assigns a value, the NavHost is
    // never shown.
    var startDestination by remember { mutableStateOf<String?>(null) }

    val searchQuery = mainViewModel.searchQuery.collectAsStateWithLifecycle()

    // A blank query starts at MKiosk; a query of exactly "LIFESTYLE" starts at Lifestyle and
    // clears the query so it applies only once; any other non-blank query leaves the choice to the
    // effects below.
    LaunchedEffect(Unit) {
        if (!searchQuery.value.isBlank()) {
            if (searchQuery.value == "LIFESTYLE") {
                startDestination = Lifestyle::class.simpleName.toString()
                mainViewModel.searchQueryState.value = ""
            }
        } else {
            startDestination = MKiosk::class.simpleName.toString()
        }
    }

    val uri by mainViewModel.uri.collectAsStateWithLifecycle()

    val memberId by mainViewModel.memberId.collectAsStateWithLifecycle()

    // collectLatest keeps listening for as long as this composable is in composition; each
    // auto-login event moves to an InternalWeb page and clears the loading flag that onEpicClick
    // and onAutoLoginStart set.
    LaunchedEffect(Unit) {
        launch {
            mainViewModel.autoLoginEvents.collectLatest {
                startDestination = Lifestyle::class.simpleName.toString()
                navController.navigate(
                    InternalWeb("https://a.cstmapp.com/p/p_sPromoID?lt=it.lt", "CUSTOM_BLOCK")
                ) {}
                mainViewModel.signUpLoadingState.value = false
            }
        }
    }

    // The effect runs once, so a uri that arrives after the first composition is not routed here;
    // it starts after the search-query effect, so a value it assigns replaces the one set there.
    LaunchedEffect(Unit) {
        uri?.let { u ->
            mainViewModel.setUri(u)
            // A null host is mapped to the empty string, so it takes the same branch as the ews
            // host.
            when (u.host ?: "") {
                context.getString(R.string.main_host_mk) -> {
                    val pathSegments = u.pathSegments
                    mainViewModel.setUri(u)
                    // The first path segment is stored as the pending code; with a member id
                    // already known it is submitted at once, for example a first segment "abc"
                    // becomes eventUuid "abc", otherwise MKiosk is shown so the user can sign in
                    // first.
                    pathSegments?.getOrNull(0)?.let { uuid ->
                        mainViewModel.setPendingValue(uuid)
                        // When a member id exists this branch sets no start destination and relies
                        // on the value set by the search-query effect.
                        if (memberId.isNotBlank()) {
                            submitMemberCode(
                                selectedItem,
                                mainViewModel,
                                uuid
                            )
                        } else {
                            startDestination = MKiosk::class.simpleName.toString()
                        }
                    }
                }

                // An empty host is handled like the path-based host
                "", context.getString(R.string.main_host_ews) -> {
                    val pathSegments = u.pathSegments
                    // Recognised first segments pick a screen and clear the stored uri so it is
                    // not routed again, for example a path starting "/shuttle" opens Shuttle; an
                    // unknown first segment or an empty path falls back to MKiosk and keeps the
                    // uri.
                    pathSegments?.getOrNull(0)?.let {
                        when (it) {
                            "directory" -> {
                                mainViewModel.setUri(null)
                                startDestination = com.cydera.rwmanila.Directory::class.simpleName.toString()
                            }

                            "lifestyle" -> {
                                mainViewModel.setUri(null)
                                startDestination = com.cydera.rwmanila.Lifestyle::class.simpleName.toString()
                            }

                            "livechat" -> {
                                mainViewModel.setUri(null)
                                startDestination = com.cydera.rwmanila.LiveChat::class.simpleName.toString()
                            }

                            "shuttle" -> {
                                mainViewModel.setUri(null)
                                startDestination = com.cydera.rwmanila.Shuttle::class.simpleName.toString()
                            }

                            else -> {
                                startDestination = MKiosk::class.simpleName.toString()
                            }
                        }
                    } ?: run {
                        startDestination = MKiosk::class.simpleName.toString()
                    }
                }

                else -> {

                }
            }
        }
    }

    // The graph is named "main" and composed only once a start destination is known.
    startDestination?.let {
        NavHost(navController = navController,
            startDestination = it,
            route = "main",
            builder = {
                composable<MKiosk> {
                    // A successful auth opens Main and records the time in milliseconds in the
                    // view model.
                    MKiosk(onAuthSuccess = {
                        navController.navigate(Main)
                        mainViewModel.setLastAuthTime(
                            System.currentTimeMillis()
                        )
                    },
                        onLoginSuccess = { member, probation ->
                            mainViewModel.setSelectedItem(member)
                            val s: String? = null
                            mainViewModel.setPromoID(s)
                            if (member != null) {
                                // With probation "No", a SAPPHIRE or EMERALD card opens Main and
                                // any other card display opens WelcomeSG; any probation value
                                // other than "No" opens Main directly.
                                if (probation == "No") {
                                    if (Utils.getCardDisplay(member) == "SAPPHIRE" || Utils.getCardDisplay(
                                            member
                                        ) == "EMERALD") {
                                        navController.navigate(Main)
                                    } else {
                                        navController.navigate(WelcomeSG)
                                    }
                                } else {
                                    navController.navigate(Main)
                                }

                                // Pass retrieval starts after navigation and uses empty strings
                                // for missing member fields; a returned card becomes the selected
                                // card and the Google Pay data, and an error is dropped.
                                getMasterPasses(
                                    memberCode = member.petronasId ?: "",
                                    lastName = member.name ?: "",
                                    context = context,
                                    selectedCard = member.cardDisplayName ?: "",
                                    onCardAdded = { message ->
                                        mainViewModel.setSelectedCard(message.cardDisplayName ?: "")

                                        mainViewModel.setGooglePayData(message)
                                    },
                                    onError = {})
                            } else {
                                // Login without a member still opens Main.
                                navController.navigate(Main)
                            }
                        },
                        onSignUpClick = {
                            mainViewModel.showWebView.value = false
                            navController.navigate(SignUp)
                        },
                        onEpicClick = { uri, cmsUri ->
                            mainViewModel.signUpLoadingState.value = true
                            mainViewModel.launchEpicMillionsAutoLogin(uri, mainViewModel.promoIdState.value, cmsUri)
                        },
                        onPromosClick = {

                        },
                        onHFElevateClick = {
                            if (mainViewModel.showWebView.value) {
                                // showWebView, set by the Lifestyle clicks and cleared by the
                                // sign-up click, chooses between the nested PaloIdNavigation graph
                                // and the top-level PaloId screen.
                                navController.navigate(
                                    PaloIdNavigation
                                )
                            } else {
                                navController.navigate(
                                    PaloId
                                )
                            }
                        },
                        onTerminalClick = { clientId, clientSecret ->
                            startForMobilePayment(
                                context = context,
                                title = "Terminal",
                                clientId = clientId,
                                clientSecret = clientSecret,
                                onSuccess = {
                                },
                                onCancel = {

                                })
                        },
                        onInternalTerminalClick = {
                            if (biometricAvailable) showDialog = true
                            else {
                                // Without biometrics the user goes to Login on the root
                                // controller, and popping up to Splash inclusively removes Splash
                                // and everything above it, so back from Login does not return
                                // here.
                                rootNavController.navigate(
                                    Login
                                ) {
                                    popUpTo<Splash> { inclusive = true }
                                }
                            }
                        },
                        onAdminClick = {
                            if (biometricAvailable) showDialog = true
                            else {
                                rootNavController.navigate(
                                    Login
                                ) {
                                    popUpTo<Splash> { inclusive = true }
                                }
                            }
                        },
                        isArcaEnabled = {},
                        onExscribClick = {}
                    )
                }

                composable<SignUp>(typeMap = mapOf(typeOf<SignUp>() to serializableType<SignUp>())) {
                    // The view-model values below are read when this entry is composed, so later
                    // changes to them are seen only if SignUp recomposes.
                    SignUp(onBack = {
                        navController.popBackStack()
                    },
                        onLoad = { _, _ ->

                        },
                        onShowToast = { message ->
                            Utils.showToast(context, message ?: "")
                        },
                        epicMillionsUrl = mainViewModel.promoIdState.value.toString(),
                        casinoPromotionsUrl = mainViewModel.firstNameState.value.toString(),
                        firstName = mainViewModel.gcfFirstNameState.value,
                        lastName = mainViewModel.lastName.value,
                        email = mainViewModel.gcfEmailState.value,
                        inactiveUser = false,
                        onAutoLoginStart = {
                            mainViewModel.signUpLoadingState.value = true
                        })
                }
                composable<com.cydera.rwmanila.Promos> {
                    com.cydera.rwmanila.Promos(onBack = {
                        navController.popBackStack()
                    })
                }

                composable<TopUp> {
                    // TopUp is given no selected card and is told the client has no debit card.
                    TopUp(onBack = {
                        navController.popBackStack()
                    }, selectedCard = null, clientHasDebitCard = false, onAddDebitCard = {
                        navController.navigate(Main) {
                            // popUpTo TopUp without inclusive keeps TopUp beneath Main on the back
                            // stack; the debit card flag is set for the view model after
                            // navigating.
                            popUpTo<TopUp> {

                            }
                        }

                        mainViewModel.debitCardState.value = true
                    }, onBuyNow = { _ ->

                    }, onBuyClick = { amount, nativeCurrency, isNative ->
                        rootNavController.navigate(
                            Buy(
                                selectedAmount = amount.toInt(),
                                nativeCurrency = nativeCurrency,
                                isNative = isNative
                            )
                        )
                    }, onBuyLater = {

                    }, petronasId = mainViewModel.selectedItem.value?.petronasId ?: "")
                }

                composable<LiveChat> {
                    LiveChat(
                        phoneNumber = "5550100",
                        isNWREnabled = false,
                        onBack = {
                            navController.popBackStack()
                        }, onShowToast = { message ->
                            Utils.showToast(context, message)
                        })
                }

                composable<Directory> {
                    Directory(
                        onBack = {
                            navController.popBackStack()
                        })
                }

                composable<Lifestyle> {
                    // Member fields default to empty strings when no member is selected; the
                    // coconut and pearls clicks both open SpeedPlaytime but set showWebView to
                    // opposite values, which later decides the HF Elevate route.
                    Lifestyle(
                        onBack = {
                            navController.popBackStack()
                        },
                        onRentRideClick = {
                            navController.navigate(
                                RentRide
                            )
                        },
                        onTransportClick = {
                            navController.navigate(
                                Shuttle
                            )
                        },
                        memberId = mainViewModel.selectedItem.value?.petronasId ?: "",
                        rwmId = mainViewModel.selectedItem.value?.rwmId ?: "",
                        dateOfBirth = mainViewModel.selectedItem.value?.dateOfBirth ?: "",
                        semesterElevate = mainViewModel.selectedItem.value?.semesterElevate ?: "",
                        yearlyPoints = mainViewModel.selectedItem.value?.yearlyPoints ?: "",
                        lifestyleUrl = lifestyleUrl,
                        onCoconutClick = {
                            navController.navigate(SpeedPlaytime)

                            mainViewModel.showWebView.value = false
                        },
                        onPearlsClick = {
                            navController.navigate(SpeedPlaytime)

                            mainViewModel.showWebView.value = true
                        },
                        isNeverForgetUser = false,
                        onEcoPointsClick = { clientId, clientSecret ->
                            startForMobilePayment(
                                context = context,
                                title = "Lifestyle",
                                clientId = clientId,
                                clientSecret = clientSecret,
                                onSuccess = {

                                },
                                onCancel = {

                                })
                        },
                        onWheelyClick = {

                        },
                        onNwrClick = {
                            navController.navigate(NeverForget)
                        },
                        hipSavvyEnabled = false,
                        onHipSavvyClick = {

                        })
                }

                composable<Shuttle> {
                    // shuttleUrl stays empty until the config effect has copied it.
                    Shuttle(onBack = {
                        navController.popBackStack()
                    },
                        shuttleUrl = shuttleUrl)
                }

                composable<NeverForget> {
                    // All three config URLs are passed, each empty until the config arrives.
                    NeverForget(onBack = {
                        navController.popBackStack()
                    },
                        lifestyleUrl = lifestyleUrl,
                        directoryUrl = directoryUrl,
                        shuttleUrl = shuttleUrl,
                        isGolfEnabled = false)
                }

                composable<PaloId> {
                    // The top-level PaloId destination, reached when showWebView is false.
                    PaloId(onBack = {
                        navController.popBackStack()
                    },
                        onShowToast = { message, currentHomeScreen, status ->
                            Utils.showToast(context, message)
                        }) { message, currentHomeScreen ->

                    }
                }

                navigation<PaloIdNavigation>(startDestination = PaloId) {
                    // The same PaloId screen as the nested graph's start, reached through
                    // PaloIdNavigation when showWebView is true.
                    composable<PaloId> {
                        PaloId(onBack = {
                            navController.popBackStack()
                        },
                            onShowToast = { message, currentHomeScreen, status ->
                                Utils.showToast(context, message)
                            }) { message, currentHomeScreen ->

                        }
                    }
                }

                composable<StarWars> {
                    // Toasts show only the message; the screen and status arguments are not used.
                    StarWars(onBack = {
                        navController.popBackStack()
                    }, onShowToast = { message, currentHomeScreen, status ->
                        Utils.showToast(context, message)
                    })
                }
            })
    }
}

/**
 * Returns without doing anything when no member is selected or the member has no name; otherwise
 * the name is split around the text that Utils.bracketContent returns. If it returns "B" for "A
 * [B]", the first name becomes "A " with its trailing space kept and the last name "B"; if that
 * text does not appear inside square brackets in the name, the whole name stays as the first name.
 */
private fun submitMemberCode(
    state: State<Member?>,
    viewModel: MainViewModel,
    pendingValue: String
) {
    state.value?.let {
        it.name?.let { casinoFullName ->
            val plainCasinoName = Utils.bracketContent(casinoFullName)
            return viewModel.launchEasyPromosAutoLogin(
                eventUuid = pendingValue,
                firstName = casinoFullName.replace("[$plainCasinoName]", ""),
                lastName = plainCasinoName)
        }
    }
}
