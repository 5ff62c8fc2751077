/*
 * Draws a labelled text input as a rounded, bordered panel, with an optional helper line below it.
 * Inside the panel, a small label sits above a row holding a BasicTextField and optional trailing
 * content. The field keeps no state of its own: the caller owns value and receives each edit
 * through onValueChange, so the shown text changes only when a new value is passed back in.
 * Border, background, label and hint colours come from getCustomColors(), and the cursor uses the
 * Material primary colour.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * The defaults give a single-line, enabled, start-aligned field with no transformation, helper
 * text or trailing content.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    hint: String,
    supportingText: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    alignment: Alignment = Alignment.CenterStart,
    textAlign: TextAlign = TextAlign.Start,
    trailingContent: (@Composable () -> Unit)? = null
) {

    Column {

        // The caller's modifier styles only this panel, not the supporting text in the outer
        // Column. Clipping comes first so the background stays inside the 10 dp rounded outline.
        // Padding comes last, so the content sits 12 dp in horizontally and 9 dp vertically inside
        // the drawn frame.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .border(BorderStroke(1.dp, getCustomColors().fieldBorder), RectangleShape)
                .background(getCustomColors().fieldBackground, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 9.dp)
        ) {
            Text(
                text = label,
                color = getCustomColors().fieldLabel,
                fontSize = 14.sp
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the input take the row width left over after the trailing
                // content is measured. readOnly is fixed to false, so enabled is the only switch
                // that blocks editing.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                    readOnly = false,
                    textStyle = TextStyle(fontSize = 16.sp, textAlign = textAlign),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                    decorationBox = { innerTextField ->
                        Box(
                            contentAlignment = alignment
                        ) {
                            // The hint checks the raw value, not the transformed text. It is drawn
                            // in the same Box before innerTextField, so the cursor sits over it,
                            // and typing one character hides it.
                            if (value.isEmpty()) {
                                Text(
                                    text = hint,
                                    color = getCustomColors().fieldHint,
                                    fontSize = 16.sp
                                )
                            }

                            // innerTextField must be called exactly once in the decoration box, or
                            // the editable text does not appear.
                            innerTextField()
                        }
                    }
                )

                // Trailing content is placed 8 dp from the input, and the Row centres its Box
                // vertically.
                if (trailingContent != null) {
                    Box(
                        modifier = Modifier.padding(start = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        trailingContent()
                    }
                }
            }
        }

        // isNotBlank hides the helper line for whitespace-only strings as well as for the empty
        // default.
        if (supportingText.isNotBlank()) {
            Text(
                text = supportingText,
                color = getCustomColors().fieldHint,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 12.dp, top = 7.dp)
            )
        }
    }
}
