/*
 * Packs three Compose content lambdas into one object. Each constructor stores a kind tag and its
 * own arguments in the shared untyped slots first, second, third and flag. invoke then casts those
 * slots back according to kind. The meaning of arg also depends on kind: it is the inner text
 * field composable for kind 0, it is unused for kind 1, and it is the scaffold padding for the
 * form. Pairing a constructor with the wrong arg type fails with a ClassCastException during
 * composition.
 */
package com.cydera.rwmanila.ui.screens.messageus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CenteredCircularProgresBar
import com.cydera.rwmanila.ui.components.CustomTextField
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.screens.eventsparties.EventsPartiesListContent
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * Content lambdas of the Message Us screen; [kind] selects which one runs:
 * 0 = text field decoration, 1 = pull-to-refresh list, 2 = message form.
 */
class MessageUsContentLambda {
    /**
     * Set only by the constructors; any value other than 0 or 1 would fall through to the form
     * branch in invoke.
     */
    val kind: Int
    val flag: Boolean
    /**
     * The slots hold different types per kind, so each branch of invoke must cast them exactly as
     * its constructor filled them.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(items: List<Any?>, onItemSelected: (Any?) -> Unit, flag: Boolean, onClick: () -> Unit) {
        kind = 1
        this.first = items
        this.second = onItemSelected
        this.flag = flag
        this.third = onClick
    }

    /**
     * Here flag means useColumn; the stored contentAlignment is read only when useColumn is false.
     */
    constructor(useColumn: Boolean, contentAlignment: BiasAlignment, value: String, placeholder: String) {
        kind = 0
        this.flag = useColumn
        this.first = contentAlignment
        this.second = value
        this.third = placeholder
    }

    /**
     * first and second are swapped relative to the parameter order: the callback goes in first and
     * the text in second, matching the casts in the form branch.
     */
    constructor(loading: Boolean, message: String, onMessageChange: (String) -> Unit, onSend: () -> Unit) {
        kind = 2
        this.flag = loading
        this.second = message
        this.first = onMessageChange
        this.third = onSend
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                // The cast is unchecked because function types are erased at runtime, so a wrong
                // lambda type would only fail when it is called.
                val innerTextField = arg as @Composable () -> Unit
                val value = second as String
                val placeholder = third as String
                // The Column path ignores the stored alignment and uses CenterStart. Its
                // placeholder also uses the default text size instead of 16.sp.
                if (flag) {
                    Column(Modifier) {
                        Box(
                            modifier = Modifier.defaultMinSize(minHeight = 24.dp).fillMaxWidth(),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The placeholder shows only while the value is empty. It is emitted
                            // before innerTextField, so the real field draws on top of it in the
                            // Box.
                            if (value.isEmpty()) {
                                Text(
                                    text = placeholder,
                                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                                )
                            }
                            innerTextField()
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.defaultMinSize(minHeight = 24.dp).fillMaxWidth(),
                        contentAlignment = first as BiasAlignment
                    ) {
                        if (value.isEmpty()) {
                            Text(
                                text = placeholder,
                                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                                fontSize = 16.sp,
                            )
                        }
                        innerTextField()
                    }
                }
            }
            1 -> {
                val items = first as List<Any?>
                val onItemSelected = second as (Any?) -> Unit
                Column(Modifier) {
                    // weight(1f) lets the list take all the height left over, which keeps the
                    // button row pinned below it.
                    Column(Modifier.weight(1f)) {
                        // Keyed on items, onItemSelected and flag, so the list content object is
                        // rebuilt only when one of them changes; items is compared with equals.
                        val listContent = remember(items, onItemSelected, flag) {
                            EventsPartiesListContent(1, items, onItemSelected, flag)
                        }
                        LazyColumn(content = listContent)
                    }
                    Row(
                        modifier = Modifier
                            .background(getCustomColors().bottomBarBackground, RectangleShape)
                            .padding(10.dp)
                    ) {
                        PrimaryButton(
                            text = stringResource(R.string.view_my_vouchers),
                            onClick = third as (() -> Unit)
                        )
                    }
                }
            }
            else -> {
                // Expected to be the PaddingValues passed in by the enclosing scaffold, so the
                // form clears its bars.
                val paddingValues = arg as PaddingValues
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The spinner is emitted first, so the form column stacks over it in the same
                    // Box and stays visible while loading.
                    if (flag) {
                        CenteredCircularProgresBar()
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.message_us_intro),
                            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                            textAlign = TextAlign.Center,
                            fontSize = 24.sp,
                            color = MaterialTheme.colorScheme.onBackground,
                        )

                        Spacer(Modifier.height(30.dp))
                        CustomTextField(
                            value = second as String,
                            onValueChange = first as ((String) -> Unit),
                            label = stringResource(R.string.message_us_label),
                            hint = stringResource(R.string.message_us_placeholder),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            supportingText = stringResource(R.string.message_us_supporting)
                        )

                        Spacer(Modifier.height(30.dp))
                        PrimaryButton(
                            text = stringResource(R.string.message_us_submit),
                            onClick = third as (() -> Unit)
                        )
                    }
                }
            }
        }
    }

}
