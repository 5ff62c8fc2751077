/*
 * Gives forms one submit button whose look follows a busy flag. While the caller keeps isLoading
 * true, the button is disabled and its label is replaced by a white spinner, so repeated taps
 * cannot start the work a second time.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.ui.theme.purple

/** A violet button that shows a spinner instead of its label, and takes no taps, while loading. */
@Composable
fun CustomVioletButton(text: String, modifier: Modifier = Modifier, isLoading: Boolean = false, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = !isLoading,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = purple, contentColor = Color.White)
    ) {
        // The 20 dp spinner fits inside the fixed 48 dp height, so the button does not change size
        // when the label is swapped out.
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        else Text(text = text)
    }
}
