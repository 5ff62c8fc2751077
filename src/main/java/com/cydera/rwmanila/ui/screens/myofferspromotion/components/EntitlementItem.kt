package com.cydera.rwmanila.ui.screens.myofferspromotion.components

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement
import com.cydera.rwmanila.utils.NetworkUtils

/**
 * Same text, style and spacing as the empty state in the list content.
 */
val noOfferContent: @Composable () -> Unit = {
    Text(
        "No offer to show",
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
        textAlign = TextAlign.Center,
    )
}

/**
 * Card for one offer, with a button that forwards the offer to onItemClick. The list content uses
 * it only for offers whose claimable is true.
 */
val claimableEntitlementItem: @Composable LazyItemScope.(Entitlement, (Entitlement) -> Unit) -> Unit = { offer, onItemClick ->
    val context = LocalContext.current
    val entitlementName = offer.entitlementName
    val entitlementDescription = offer.entitlementDescription
    GlassyOfferCard(entitlementName, entitlementDescription, null) {
        Button(
            onClick = {
                // Claiming needs a connection; tell the user instead of failing silently
                if (NetworkUtils.isOnline(context)) {
                    // Reached only when the device reports a connection at tap time.
                    onItemClick(offer)
                } else {
                    // 0 is Toast.LENGTH_SHORT. The offer is not passed on while offline.
                    Toast.makeText(context, context.getString(R.string.no_internet_connection), 0).show()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
            shape = RoundedCornerShape(8.dp),
        ) {}
    }
}
