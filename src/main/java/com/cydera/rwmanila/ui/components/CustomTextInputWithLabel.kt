/*
 * Pairs a bold title with a full-width outlined field and leaves the text to the caller. The value
 * is shown as given, and every edit goes out through onValueChange, so the field changes only when
 * the caller stores the new string and passes it back. keyboardType picks the soft keyboard
 * layout, plain text unless set, and does not filter what is typed.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.ui.theme.getCustomColors

/** A one-line text field with its title above it. */
@Composable
fun CustomTextInputWithLabel(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = title, color = getCustomColors().fieldLabel, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
        )
    }
}
