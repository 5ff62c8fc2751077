/*
 * Builds the login screen in Jetpack Compose, split into a stateful entry point and a stateless
 * form. LoginScreen holds the member number and PIN text, reads the loading flag from
 * LoginViewModel and the sign-up config from MainViewModel, and passes these down to LoginForm
 * with callbacks. LoginForm only draws what it is given and reports taps and edits back through
 * those callbacks. A one-time effect listens to the login view model's success and error streams
 * for as long as the screen is in composition.
 */
package com.cydera.rwmanila.ui.screens.login

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getsignupconfig.GetSignUpConfigResponse
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop
import com.cydera.rwmanila.ui.components.CustomTextField
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.customColors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Owns the screen state and wires navigation, the browser link and view model events into
 * LoginForm; navController is accepted but the shown navigation calls go through
 * rootNavController.
 */
@Composable
fun LoginScreen(
	navController: NavController,
	rootNavController: NavController,
	onBack: () -> Unit,
	mainViewModel: MainViewModel,
	loginViewModel: LoginViewModel = hiltViewModel()
) {
	val keyboardController = LocalSoftwareKeyboardController.current
	val context = LocalContext.current
	// remember keeps the same State object across recompositions, so reading through the delegate
	// still picks up each new loading value.
	val isLoginInProgress by remember { loginViewModel.isLoading }
	// rememberSaveable keeps both typed values across configuration changes such as rotation; each
	// starts empty.
	val memberIdState = rememberSaveable { mutableStateOf("") }
	val memberPinState = rememberSaveable { mutableStateOf("") }
	var memberId by memberIdState
	var memberPin by memberPinState
	val signupConfig by mainViewModel.signUpConfigInfo.collectAsStateWithLifecycle()
	
	// The Unit key starts the effect once when the screen enters composition and cancels it when
	// the screen leaves.
	LaunchedEffect(Unit) {
		// Each collector runs in its own child coroutine because collectLatest does not return
		// while its flow stays open; a single sequential block would never reach the error
		// collector.
		launch {
			// Leaves the screen once the view model signals that the login dialog was dismissed
			loginViewModel.loginSuccess.collectLatest {
				// A false emission is ignored, so only a true value closes the screen.
				if (it) {
					onBack.invoke()
				}
			}
		}
		launch {
			loginViewModel.errors.collectLatest {
				// Each error emission shows its message as a short toast, using the context
				// captured at composition.
				Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
			}
		}
	}
	// The form receives plain values and lambdas, so all state changes go back through the
	// callbacks below.
	LoginForm(
		signupConfig = signupConfig,
		isLoading = isLoginInProgress,
		// Checks the fields and the network before it logs in.
		onClickLogin = LoginButtonAction(keyboardController, context, loginViewModel, memberIdState, memberPinState),
		onClickVerifyAccount = {
			signupConfig?.let {
				// Opens the config URL in an external viewer; when the config has not loaded yet,
				// the tap does nothing.
				context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
			}
		},
		onClickSignUp = {
			rootNavController.navigate(SignupScreen.route)
		},
		onClickBack = {
			rootNavController.popBackStack()
		},
		onUpdateMemberId = {
			memberId = it
		},
		onUpdateMemberPin = {
			memberPin = it
		},
		memberId = memberId,
		memberPin = memberPin
	)
}

/**
 * Stateless layout: a scrollable column of app bar, welcome texts, two numeric fields, the login
 * button, an optional verify block and a sign-up link.
 */
@Composable
fun LoginForm(
	signupConfig: GetSignUpConfigResponse?,
	isLoading: Boolean,
	onClickLogin: () -> Unit = {},
	onClickVerifyAccount: () -> Unit = {},
	onClickSignUp: () -> Unit = {},
	onClickBack: () -> Unit = {},
	onUpdateMemberId: (String) -> Unit = {},
	onUpdateMemberPin: (String) -> Unit = {},
	memberId: String,
	memberPin: String
) {
	Box(
		modifier = Modifier
			.fillMaxSize()
			.background(color = MaterialTheme.colorScheme.background)
	) {
		if (isLoading) {
			// The loader backdrop appears only while a login request is in progress.
			CustomLoaderBackdrop()
		}
		Column(
			modifier = Modifier
				.fillMaxSize()
				.verticalScroll(state = rememberScrollState()),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			CustomAppBar(
				title = stringResource(R.string.login),
				onBackPressed = { onClickBack() },
				actions = {},
				showBack = true,
			)
			Spacer(modifier = Modifier.height(23.dp))
			Text(
				text = stringResource(R.string.welcome_text),
				color = customColors.theme_text,
				fontSize = 24.sp
			)
			Spacer(modifier = Modifier.height(10.dp))
			Text(
				modifier = Modifier
					.fillMaxWidth(fraction = 1.0f)
					.padding(horizontal = 18.dp),
				text = stringResource(R.string.text_demographics),
				color = MaterialTheme.colorScheme.onBackground,
				textAlign = TextAlign.Center
			)
			Column(
				modifier = Modifier
					.fillMaxWidth(fraction = 1.0f)
					.padding(horizontal = 48.dp),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				Spacer(modifier = Modifier.height(30.dp))
				CustomTextField(
					modifier = Modifier,
					value = memberId,
					onValueChange = onUpdateMemberId,
					label = stringResource(R.string.member_number_label),
					hint = stringResource(R.string.member_number_hint),
					supportingText = stringResource(R.string.error_member_number),
					keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
				)
				Spacer(modifier = Modifier.height(20.dp))
				// The PIN field masks its characters but keeps the plain value in memberPin.
				CustomTextField(
					modifier = Modifier,
					value = memberPin,
					onValueChange = onUpdateMemberPin,
					label = stringResource(R.string.member_pin_label),
					hint = stringResource(R.string.member_pin_hint),
					supportingText = stringResource(R.string.error_member_pin),
					keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
					visualTransformation = PasswordVisualTransformation(),
				)
				Spacer(modifier = Modifier.height(50.dp))
				// Disabling the button while loading stops repeated taps from starting a second
				// login.
				PrimaryButton(
					text = stringResource(R.string.login_button),
					onClick = onClickLogin,
					isEnable = !isLoading
				)
				// The verify block needs both a loaded config and isEnabledAndroid set to true;
				// for example, a null config or a false flag hides the text and the button.
				if (signupConfig != null) {
					if (signupConfig.isEnabledAndroid) {
						Spacer(modifier = Modifier.height(30.dp))
						Text(
							text = stringResource(R.string.account_exist),
							color = customColors.theme_text,
							textAlign = TextAlign.Center
						)
						Spacer(modifier = Modifier.height(10.dp))
						PrimaryButton(
							text = stringResource(R.string.verify_now),
							onClick = onClickVerifyAccount,
						)
					}
				}
				Spacer(modifier = Modifier.height(30.dp))
				// The whole underlined text acts as the sign-up link.
				Text(
					modifier = Modifier
						.clickable { onClickSignUp() },
					text = stringResource(R.string.text_creat_account),
					color = MaterialTheme.colorScheme.onBackground,
					textDecoration = TextDecoration.Underline,
					textAlign = TextAlign.Center
				)
			}
		}
	}
}
