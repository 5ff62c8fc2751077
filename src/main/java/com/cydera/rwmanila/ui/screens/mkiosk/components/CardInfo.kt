/*
 * Draws a member card as a rounded, themed panel whose layout depends on whether memberIdBlackCard
 * is blank. When it is not blank, only memberId is shown, large, bold and centred, and no name or
 * picture is drawn. When it is blank, a row puts memberId and name on the left and a 77dp picture
 * on the right. That picture is decoded from the Base64 text passed in profilePictureUrl. Every
 * shown string is upper-cased, and the caller's modifier goes only to the outer column.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.getCustomColors

@Composable
fun showCardInfo(memberId: String,
                 memberIdBlackCard: String,
                 name: String,
                 profilePictureUrl: String,
                 modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: the 20dp horizontal padding comes before clip and
        // background, so it acts as an outer margin, while the 10dp padding after them insets the
        // content inside the rounded panel.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(getCustomColors().cardBackground)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Both branches test the same field with opposite conditions, so only one of them has
            // content: either the large id or the id, name and picture row. The Row below stays in
            // the tree but is empty in this case.
            if (memberIdBlackCard.isNotBlank()) {
                Box(
                    modifier = Modifier.padding(vertical = 3.dp).align(Alignment.Center),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This text is kept to one line at 22sp with 7sp letter spacing, so a long id
                    // is clipped at the panel edge rather than wrapped.
                    Text(
                        memberId.uppercase(),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 22.sp,
                            letterSpacing = 7.sp
                        )
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (memberIdBlackCard.isBlank()) {
                    // Weight 1 lets this text column take all the width left after the 8dp spacer
                    // and the 77dp picture, so long text ellipsizes instead of pushing the picture
                    // out.
                    Column(
                        modifier = Modifier.weight(1f).alignByBaseline(),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            memberId.uppercase(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 14.sp,
                                letterSpacing = 0.sp
                            )
                        )
                        Text(
                            name.uppercase(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 16.sp,
                                letterSpacing = 0.sp
                            )
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // profilePictureUrl carries Base64-encoded image data
                    val decodedImageBitmap = if (profilePictureUrl.isNotBlank()) {
                        // Base64.decode throws on malformed input, which is caught here, while
                        // BitmapFactory returns null for bytes that are not a readable image, so
                        // both failures end up as a null bitmap.
                        try {
                            val decodedBytes = Base64.decode(profilePictureUrl, Base64.DEFAULT)
                            android.graphics.BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    // With a null model the profile placeholder drawable is shown, since
                    // placeholder and error both use it; a decoded Bitmap is handed to Coil
                    // directly as the model.
                    AsyncImage(
                        model = decodedImageBitmap,
                        contentDescription = null,
                        modifier = Modifier.size(77.dp),
                        placeholder = painterResource(id = R.drawable.ic_profile_placeholder),
                        error = painterResource(id = R.drawable.ic_profile_placeholder)
                    )
                }
            }
        }
    }
}
