package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.internalweb.WebTopBar

// Renders one of several small screen pieces, selected by variant.
class ScreenContentRenderer(val variant: Int, val onAction: () -> Unit) {
    /**
     * The first argument is dropped, and only variant and onAction go on to the primary
     * constructor, so ScreenContentRenderer(x, 3, cb) draws the same thing as
     * ScreenContentRenderer(3, cb) for any x.
     */
    constructor(
        unused: Int,
        variant: Int,
        onAction: () -> Unit,
    ) : this(variant, onAction)

    /**
     * Invoking an instance emits the chosen piece into the current composition, so it must run
     * inside a composable; each call draws exactly one branch.
     */
    @Composable
    @Suppress("unused", "UNUSED_VARIABLE")
    operator fun invoke() {
        when (variant) {
            0 -> {
                Card(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    shape = RoundedCornerShape(15.dp),
                ) {
                    // Variant 2 is the message body, so the card ends up holding it; using 0 here
                    // would recurse without end.
                    ScreenContentRenderer(2, onAction)()
                }
            }

            // The callback is passed on as onDismiss, so closing the dialog runs the same action
            // as the other branches.
            1 -> showAlertFromNWRCaresDialog(onDismiss = onAction)

            // Three messages follow, with 5 dp and then 23 dp between them, then a bold prompt to
            // continue and an acknowledgement button.
            2 -> {
                Box(modifier = Modifier) {
                    // Background is set before padding, so the surface colour covers the 20 dp
                    // border as well as the text.
                    Column(
                        modifier =
                            Modifier
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(20.dp),
                    ) {
                        Text(
                            text = stringResource(id = R.string.nwr_cares_message_1),
                            modifier = Modifier.fillMaxWidth(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                        )

                        Spacer(modifier = Modifier.height(5.dp))

                        Text(
                            text = stringResource(id = R.string.nwr_cares_message_2),
                            modifier = Modifier.fillMaxWidth(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                        )

                        Spacer(modifier = Modifier.height(23.dp))

                        Text(
                            text = stringResource(id = R.string.nwr_cares_message_3),
                            modifier = Modifier.fillMaxWidth(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                        )

                        // No spacer comes before this line, so the bold prompt sits directly under
                        // the third message.
                        Text(
                            text = stringResource(id = R.string.continue_message),
                            modifier = Modifier.fillMaxWidth(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                        )

                        Spacer(modifier = Modifier.height(23.dp))

                        // This button is the only input in the body, so in variants 0 and 2
                        // onAction runs only when it is tapped.
                        PrimaryButton(
                            text = stringResource(R.string.i_understand),
                            onClick = onAction,
                        )
                    }
                }
            }

            // onAction is passed on as onExit; this is the only branch that uses WebTopBar instead
            // of CustomAppBar.
            3 -> WebTopBar(onExit = onAction)

            // Variants 4 to 8 and 10 to 22 all draw CustomAppBar and differ only in the title
            // resource, and onAction always goes to onBackPressed.
            4 ->
                CustomAppBar(
                    title = stringResource(id = R.string.called_drafts_title),
                    onBackPressed = onAction,
                )

            5 -> CustomAppBar(title = stringResource(id = R.string.cases_title), onBackPressed = onAction)

            6 ->
                CustomAppBar(
                    title = stringResource(id = R.string.my_profile_title),
                    onBackPressed = onAction,
                )

            7 ->
                CustomAppBar(
                    title = stringResource(id = R.string.ltp_title),
                    onBackPressed = onAction,
                )

            8 ->
                CustomAppBar(
                    title = stringResource(id = R.string.order_title),
                    onBackPressed = onAction,
                )

            // A 32 dp icon tinted with the grey_d1 colour runs onAction on each tap; with a null
            // contentDescription, accessibility services get no label for it.
            9 ->
                Image(
                    painter = painterResource(id = R.drawable.ic_info_case),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(32.dp)
                            .clickable { onAction() },
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.grey_d1)),
                )

            10 ->
                CustomAppBar(
                    title = stringResource(id = R.string.order_detail_title),
                    onBackPressed = onAction,
                )

            11 ->
                CustomAppBar(
                    title = stringResource(id = R.string.signature_of_recipient_title),
                    onBackPressed = onAction,
                )

            // This shows the same title resource as variant 11, so 11 and 12 look the same.
            12 ->
                CustomAppBar(
                    title = stringResource(id = R.string.signature_of_recipient_title),
                    onBackPressed = onAction,
                )

            13 ->
                CustomAppBar(
                    title = stringResource(id = R.string.signature_of_recipient_details_title),
                    onBackPressed = onAction,
                )

            14 ->
                CustomAppBar(
                    title = stringResource(R.string.feedback),
                    onBackPressed = onAction,
                )

            15 ->
                CustomAppBar(
                    title = stringResource(id = R.string.calls_title),
                    onBackPressed = onAction,
                )

            16 ->
                CustomAppBar(
                    title = stringResource(id = R.string.web_ava_title),
                    onBackPressed = onAction,
                )

            17 ->
                CustomAppBar(
                    title = stringResource(id = R.string.nwr_cares_title),
                    onBackPressed = onAction,
                )

            18 ->
                CustomAppBar(
                    title = stringResource(R.string.covid_web_title),
                    onBackPressed = onAction,
                )

            // The fully qualified R names the same class as the import, so this resolves exactly
            // like the other branches.
            19 ->
                CustomAppBar(
                    title = stringResource(id = com.cydera.rwmanila.R.string.web_dashboard_title),
                    onBackPressed = onAction,
                )

            20 ->
                CustomAppBar(
                    title = stringResource(id = com.cydera.rwmanila.R.string.terms_and_policies_title),
                    onBackPressed = onAction,
                )

            21 ->
                CustomAppBar(
                    title = stringResource(id = R.string.web_privacy_policy),
                    onBackPressed = onAction,
                )

            22 ->
                CustomAppBar(
                    title = stringResource(id = R.string.web_terms_and_conditions),
                    onBackPressed = onAction,
                )

            else ->
                CustomAppBar(
                    title = stringResource(id = R.string.my_tasks_title),
                    onBackPressed = onAction,
                )
        }
    }
}
