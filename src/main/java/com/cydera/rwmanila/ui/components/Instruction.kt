package com.cydera.rwmanila.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.ui.theme.getCustomColors

/** A paragraph telling the user what the form is for. */
@Composable
fun Instruction(text: String) {
    Text(text = text, fontSize = 14.sp, color = getCustomColors().textColor, style = MaterialTheme.typography.bodyMedium)
}
