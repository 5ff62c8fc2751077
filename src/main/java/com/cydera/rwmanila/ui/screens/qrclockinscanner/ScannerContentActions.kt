/*
 * Renders one of three scanner screens as Compose content that takes the scaffold's padding. A
 * kind number picks a camera scanning view (0), a raffle-entitlement result card (1) or a
 * mobile-number form (any other value). The fields are untyped slots, and each branch casts them
 * to the types it needs, so the same slot means different things per kind. The first constructor
 * fixes kind 0 for the camera screen, while the second takes kind and all slots from the caller.
 * invoke wraps the chosen branch in a composable lambda and runs it with the caller's composer and
 * flags.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner

import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import coil.compose.AsyncImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.ui.components.CenteredCircularProgressBar
import com.cydera.rwmanila.ui.components.CustomTextFieldCountryCodePicker
import com.cydera.rwmanila.ui.components.CustomTextField
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.screens.updatemobilenumber.MobileNumberVisualTransformation
import androidx.compose.ui.layout.ContentScale

/**
 * An instance is passed where a composable (PaddingValues) -> Unit is expected, so each
 * recomposition of the host calls invoke with the current field values.
 */
class ScannerContentActions : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Used for kind 1: data must be a RaffleDrawEntitlement, extra a String, state a
     * MutableState<String>, and onClick a MutableIntState holding a color resource id; the
     * activate button hands the entitlement to onAction.
     */
    @Composable
    private fun ScannerEntitlementContent(values: PaddingValues) {
        Box(
            modifier = Modifier.padding(top = values.calculateTopPadding())
        ) {
            // The progress bar is declared before the card with no zIndex, so the card column
            // draws over it.
            if (isLoading) {
                CenteredCircularProgressBar(modifier = Modifier)
            }
            // Padding comes before clip and background, so the outer 15/20 dp margin stays
            // transparent and only the inner white fill gets the 10 dp rounded corners.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorResource(R.color.white), RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                (data as RaffleDrawEntitlement).let { entitlement ->
                    if (!entitlement.imageURL.isNullOrEmpty() && !entitlement.imageURL.isBlank()) {
                        // The placeholder and error painters are the same drawable, so a failed
                        // load looks like a load still in progress; the URL string doubles as the
                        // content description.
                        AsyncImage(
                            model = entitlement.imageURL, contentDescription = entitlement.imageURL,
                            modifier = Modifier
                                .height(200.dp)
                                .fillMaxWidth(),
                            placeholder = painterResource(R.drawable.image_placeholder),
                            error = painterResource(R.drawable.image_placeholder),
                            contentScale = ContentScale.Crop

                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 10.dp, bottom = 20.dp)
                    ) {
                        Text(
                            text = entitlement.entitlementAssignmentName,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // The instruction and its trailing spacer are skipped together when the
                        // text is null or blank, so no empty 40 dp gap appears.
                        if (!entitlement.entitlementAssignmentInstruction.isNullOrBlank()) {
                            Text(
                                text = entitlement.entitlementAssignmentInstruction,
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.Black
                            )
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                        Text(
                            text = stringResource(id = R.string.raffle_entries),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // The entry count is shown as its toString form at 55 sp, the largest text
                        // on the card.
                        Text(
                            text = entitlement.raffleEntries.toString(),
                            fontSize = 55.sp,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Text(
                            text = stringResource(id = R.string.raffle_entries_caption),
                            textAlign = TextAlign.Center,
                            color = Color.Black,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // Builds the line as the prefix resource, one space, then extra; a
                        // non-String extra fails this cast during composition.
                        Text(
                            text = stringResource(id = R.string.raffle_entries_prefix) + " " + (extra as String),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // Reading value inside composition makes this text recompose whenever the
                        // caller writes a new string into the state.
                        Text(
                            text = (state as MutableState<String>).value,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Comparing with true hides the button both when the flag is false and
                            // when it is null.
                            if (entitlement.buttonActivateEnabled == true) {
                                // The label falls back to the activate string when buttonActivate
                                // is null, and the container color is looked up from onClick's
                                // intValue on each composition, so changing that int recolors the
                                // button.
                                PrimaryButton(
                                    text = entitlement.buttonActivate
                                        ?: stringResource(id = R.string.activate),
                                    onClick = {
                                        onAction(entitlement)
                                    },
                                    modifier = Modifier.height(40.dp),
                                    colors = ButtonDefaults.buttonColors().copy(
                                        containerColor = colorResource((onClick as MutableIntState).intValue),
                                        disabledContainerColor = colorResource(R.color.button_disabled),
                                        disabledContentColor = colorResource(R.color.button_content),
                                        contentColor = colorResource(R.color.button_content)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for kind 0: data is the camera controller, onClick the lifecycle owner, and extra and
     * state are the two callbacks handed, with onAction, to loadingView.
     */
    @Composable
    private fun ScannerLoadingContent(values: PaddingValues) {
        val cameraController = data as LifecycleCameraController
        val lifecycleOwner = onClick as LifecycleOwner
        Box(
            modifier = Modifier.padding(top = values.calculateTopPadding())
        ) {
            // Layers are ordered by zIndex: the progress bar at 1000 sits above the image at 999,
            // which sits above the camera view at the default 0.
            if (isLoading) {
                CenteredCircularProgressBar(modifier = Modifier.zIndex(1000f))
            }
            // A fixed 200 dp drawable centered over the camera preview; it has no content
            // description, so accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.gcash_ads_leaderboard),
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.Center)
                    .zIndex(999f),
                contentDescription = null
            )

            // The factory runs only when the view is first created and no update block is given,
            // so values captured here stay those of the instance that first composed the view.
            AndroidView(
                factory = {
                    loadingView(
                        it,
                        cameraController,
                        lifecycleOwner,
                        onAction,
                        extra as (Any?) -> Unit,
                        state as (Any?) -> Unit
                    )
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    /**
     * Used for any kind other than 0 or 1: data is the country code String, extra the (String,
     * String) result callback, state the current number String, and onClick the submit action.
     */
    @Composable
    private fun ScannerFormContent(values: PaddingValues) {
        // Unlike the other two branches, this applies all sides of the padding, not only the top,
        // and the whole box scrolls.
        Box(
            modifier = Modifier
                .padding(values)
                .verticalScroll(rememberScrollState())
        ) {
            // While loading, the number field and the submit button below are also disabled, so no
            // edit or resubmit happens mid-request.
            if (isLoading) {
                CenteredCircularProgressBar(modifier = Modifier)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.text_ph_mpbile_number),
                    textAlign = TextAlign.Center,
                    fontSize = 24.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                )
                Spacer(modifier = Modifier.height(30.dp))
                CustomTextFieldCountryCodePicker(
                    countryCode = data as String,
                    onResult = extra as (String, String) -> Unit,
                    placeHolder = stringResource(id = R.string.metro_manila_area_code),
                )
                Spacer(modifier = Modifier.height(30.dp))
                // state is a plain String here, so the shown text changes only when the caller
                // builds a new instance with the updated value from onAction.
                CustomTextField(
                    text = state as String,
                    onTextChange = { onAction(it) },
                    labelText = stringResource(R.string.text_mobile_number),
                    placeHolder = stringResource(R.string.text_the_last_ten_digits),
                    supportingText = stringResource(R.string.text_mobile_number_note),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    visualTransformation = MobileNumberVisualTransformation(),
                    isEnabled = !isLoading
                )
                Spacer(modifier = Modifier.height(30.dp))
                // Submit runs onClick directly with no check of the entered number.
                PrimaryButton(
                    text = stringResource(id = R.string.button_submit),
                    onClick = onClick as () -> Unit,
                    isEnabled = !isLoading
                )
            }
        }
    }

    /**
     * Builds the dispatching lambda on each call and runs it immediately; the p3 change flags are
     * passed through unchanged.
     */
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int): Unit {
        // A composable lambda compiles to a Function3 taking the composer and change flags,
        // so the content runs with the caller's composer.
        val content: @Composable (PaddingValues) -> Unit = { values ->
            when (kind) {
                // Kind 0 selects the camera screen, 1 the entitlement card, and every other value,
                // for example 2 or -1, falls through to the form.
                0 -> ScannerLoadingContent(values)
                1 -> ScannerEntitlementContent(values)
                else -> ScannerFormContent(values)
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function3<PaddingValues, Composer, Int, Unit>).invoke(p1, p2, p3)
    }

    /**
     * Selects the branch in invoke; the first constructor always sets it to 0.
     */
    @JvmField
    val kind: kotlin.Int
    /**
     * Shared by all three branches to show the centered progress bar; the form also uses it to
     * disable input.
     */
    @JvmField
    val isLoading: kotlin.Boolean
    /**
     * Holds the camera controller for kind 0, the entitlement for kind 1, and the country code for
     * the form.
     */
    @JvmField
    val data: kotlin.Any?
    @JvmField
    val onAction: kotlin.Function1<kotlin.Any?, kotlin.Unit>
    /**
     * Holds a callback for kind 0, the greeting suffix String for kind 1, and the country-code
     * result callback for the form.
     */
    @JvmField
    val extra: kotlin.Any?
    @JvmField
    val state: kotlin.Any?
    @JvmField
    val onClick: kotlin.Any?

    constructor(
        isLoading: Boolean,
        data: LifecycleCameraController,
        onAction: Function1<Any?, Unit>,
        extra: Function1<Any?, Unit>,
        state: Function1<Any?, Unit>,
        onClick: LifecycleOwner
    ) {
        // The camera-screen constructor, whose parameter types match exactly the casts done by
        // ScannerLoadingContent.
        this.kind = 0
        this.isLoading = isLoading
        this.data = data
        this.onAction = onAction
        this.extra = extra
        this.state = state
        this.onClick = onClick
    }

    /**
     * The general constructor accepts any values, so the caller must supply the types the chosen
     * kind casts to, or composition throws ClassCastException.
     */
    constructor(
        isLoading: Boolean,
        data: Any?,
        extra: Any?,
        state: Any?,
        onAction: Function1<Any?, Unit>,
        onClick: Any?,
        kind: Int
    ) {
        // Unlike the first constructor, kind comes from the caller here, so this one can build any
        // of the three screens.
        this.kind = kind
        this.isLoading = isLoading
        this.data = data
        this.onAction = onAction
        this.extra = extra
        this.state = state
        this.onClick = onClick
    }
}
