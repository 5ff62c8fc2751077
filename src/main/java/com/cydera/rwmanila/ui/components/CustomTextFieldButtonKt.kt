/*
 * Renders a read-only, tappable field: a bordered box holding a label, the current value (or a
 * hint when the value is empty) and an optional trailing button, with helper text underneath. The
 * text field is disabled and discards input, so no editing happens in place. A tap on the value
 * row only calls onClick, and the displayed value changes only when the caller passes a new one on
 * a later composition.
 */
@file:JvmName("CustomTextFieldButtonKt")

package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * The outer modifier applies to the whole column, helper text included, while keyboardOptions,
 * keyboardActions and visualTransformation pass unchanged to the inner text field.
 */
@Composable
fun TextFieldWithButton(
    value: String,
    onClick: () -> Unit,
    label: String,
    hint: String,
    helperText: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    modifier: Modifier = Modifier,
    buttonContent: @Composable (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clip runs first, so the rectangular border and background drawn after it are cut to the
        // 10dp rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .border(
                    width = 1.dp,
                    color = getCustomColors().borderColor,
                    shape = RectangleShape
                )
                .background(getCustomColors().fieldBackground, shape = RectangleShape)
                .padding(horizontal = 12.dp, vertical = 9.dp)
        ) {
            Text(text = label, color = getCustomColors().labelColor, fontSize = 14.sp)
            // clickable wraps the whole row, covering both the text and the button area, so a tap
            // on either calls onClick unless the button content handles the tap itself.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The field only displays the value; taps are handled by the row
                BasicTextField(
                    value = value,
                    onValueChange = {},
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(fontSize = 16.sp),
                    keyboardOptions = keyboardOptions,
                    visualTransformation = visualTransformation,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    enabled = false,
                    decorationBox = { innerTextField ->
                        if (value.isEmpty())
                            Text(hint, color = getCustomColors().hintColor)
                        innerTextField()
                    }
                )

                // With no buttonContent, the weighted field takes the full row width. Otherwise
                // weight(1f) gives the field whatever the padded button leaves, which pins the
                // button to the end.
                if (buttonContent != null) {
                    Box(
                        modifier = Modifier.padding(start = 8.dp)
                    ) {
                        buttonContent()
                    }
                }

            }
        }
        // Whitespace-only helper text counts as blank, so "  " hides the line just like an empty
        // string.
        if (!helperText.isBlank()) {
            Text(
                text = helperText,
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 7.dp
                ),
                color = getCustomColors().hintColor,
                fontSize = 12.sp
            )
        }
    }
}
