/*
 * Draws one profile menu row and passes the whole menu to the caller on tap. The row keeps its own
 * copy of the new flag, so the mark can disappear at once without waiting for new menu data. That
 * copy is rebuilt from menu.isNew whenever a different menu is passed.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.screens.mkiosk.ProfileMenus

/**
 * One menu row: the icon (the remote one when the menu has an icon URL), the label and a "NEW"
 * mark for newly added menus. Opening the Inbox clears its mark.
 */
@Composable
fun ProfileMenuItem(menu: ProfileMenus, onMenuClick: (ProfileMenus) -> Unit) {
    // remember(menu) recreates the state whenever menu changes. A cleared mark therefore lasts
    // only while the same menu stays and the row stays composed.
    val isNew = remember(menu) { mutableStateOf(menu.isNew) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The caller's handler runs before the mark is cleared.
                onMenuClick(menu)
                // The match ignores case, so "INBOX" also clears the mark. Tapping any other menu
                // leaves its mark in place.
                if (menu.label.equals("Inbox", true)) {
                    isNew.value = false
                }
            }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-blank iconUrl wins over the drawable. With a blank URL and a drawable of 0, no
        // icon is drawn, but the 12dp spacer still indents the label.
        if (menu.iconUrl.isNotBlank()) {
            AsyncImage(model = menu.iconUrl, contentDescription = null, modifier = Modifier.size(24.dp))
        } else if (menu.iconDrawable != 0) {
            Image(painter = painterResource(menu.iconDrawable), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the label all the remaining width, which pushes the NEW mark to the
        // row's right edge.
        Text(
            text = menu.label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp
        )
        if (isNew.value) {
            Text(
                text = "NEW",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 11.sp
            )
        }
    }
}
