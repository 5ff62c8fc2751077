/*
 * Renders a confirmation card with a check icon, a bold centered title and one button that runs
 * onClick. The object is invoked like a function, and kind decides what it draws. With SUCCESS it
 * draws a Card at 80% width with 15dp rounded corners, then builds a second instance with kind
 * CONTENT to draw the body inside it. Any other kind draws the body alone on the surface color.
 * The only state is the four constructor values, which are passed unchanged to the inner instance.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R

class ComposableCardLambda(
    private val title: String,
    private val buttonText: String,
    private val onClick: () -> Unit,
    private val kind: Int
) {
    /**
     * Only SUCCESS is tested by invoke, so CONTENT and any other Int take the same body-only
     * branch.
     */
    companion object {
        const val SUCCESS = 0
        const val CONTENT = 1
    }

    // SUCCESS draws the card; any other kind draws only the card's content.
    @Composable
    operator fun invoke() {
        when (kind) {
            SUCCESS -> {
                Card(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    shape = RoundedCornerShape(15.dp),
                ) {
                    // The inner instance must get a kind other than SUCCESS; passing SUCCESS again
                    // would nest a new Card in each call without end.
                    ComposableCardLambda(title, buttonText, onClick, CONTENT)()
                }
            }
            else -> {
                Box(contentAlignment = Alignment.TopStart) {
                    // The background is applied before the padding, so the surface color also
                    // fills the 20dp inset around the content.
                    Column(
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.surface,
                                shape = RectangleShape
                            )
                            .padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it.
                        Image(
                            painter = painterResource(id = R.drawable.ic_rounded_check),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp),
                        )

                        Spacer(modifier = Modifier.height(15.dp))
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        // These two spacers fix the vertical rhythm: 40dp icon, 15dp gap, title,
                        // 23dp gap, button.
                        Spacer(modifier = Modifier.height(23.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            // This button is the only weighted child of a full-width row, so the
                            // weight gives it all of the row's free width.
                            PrimaryButton(
                                text = buttonText,
                                onClick = onClick,
                                modifier = Modifier.weight(1.0f)
                            )
                        }
                    }
                }
            }
        }
    }
}
