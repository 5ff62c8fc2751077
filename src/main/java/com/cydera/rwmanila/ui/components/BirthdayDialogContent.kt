/*
 * Builds the body of a birthday prompt: a bold centred question, a date field with a calendar
 * icon, and a save button. The field shows dateText, its click goes to onSelect, and the save
 * button calls onSubmit. The class keeps no state of its own, so the caller must hold the chosen
 * date and build a new instance with the new text for the field to change. The card layout does
 * not draw the body itself; it builds a second instance with variant 1 and calls it inside the
 * card.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R

// Variant 0 wraps the dialog body in a card; any other variant renders the body itself.
class BirthdayDialogContent(val dateText: String, val onSelect: () -> Unit, val onSubmit: () -> Unit, val variant: Int) {
    /**
     * Calling an instance, as in BirthdayDialogContent(...)(), emits its UI into the current
     * composition, so it can only be called from a composable context.
     */
    @Composable
    @Suppress("unused", "UNUSED_VARIABLE")
    operator fun invoke() {
        // Only 0 is handled on its own, and every other value, negative ones included, draws the
        // plain body; 1 is simply the value the card branch uses.
        when (variant) {
            0 -> {
                // The card is 80% of the parent's width with 15 dp rounded corners, so the dialog
                // leaves a margin on both sides.
                Card(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    shape = RoundedCornerShape(15.dp),
                ) {
                    // A fresh instance with the same text, callbacks and variant 1 is invoked at
                    // once, so the body is drawn once inside the card; passing 0 here would
                    // recurse without end.
                    BirthdayDialogContent(dateText, onSelect, onSubmit, 1)()
                }
            }
            else -> {
                Box(modifier = Modifier) {
                    // Background comes before padding in the chain, so the surface colour also
                    // fills the 20 dp padded border.
                    Column(
                        modifier =
                            Modifier
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(20.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.what_is_your_birthday_question),
                            modifier = Modifier.fillMaxWidth(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                        )

                        Spacer(modifier = Modifier.height(15.dp))

                        // The helper text is a literal, not a string resource, so it shows the
                        // same on every locale; the icon's description reuses the field's label.
                        TextFieldWithButton(
                            value = dateText,
                            onClick = onSelect,
                            label = stringResource(R.string.birthday_label),
                            hint = stringResource(R.string.sp_hint_birthday),
                            helperText = "mm-dd-yy",
                            buttonContent = {
                                Icon(Icons.Filled.DateRange, contentDescription = stringResource(R.string.birthday_label))
                            },
                        )

                        Spacer(modifier = Modifier.height(23.dp))

                        // Saving does nothing here beyond calling onSubmit; checking or storing
                        // the date is left to the caller.
                        PrimaryButton(
                            text = stringResource(R.string.save_changes),
                            onClick = onSubmit,
                            modifier = Modifier,
                        )
                    }
                }
            }
        }
    }
}
