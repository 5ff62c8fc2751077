/*
 * Renders one raffle draw entitlement as a rounded card with an optional image, the title, an
 * optional instruction and a single action button. On every composition, the button's label,
 * enabled flag and colour resource are worked out again from item.button and item.buttonEnabled
 * and held in remembered state. That state is then handed to PrimaryButton. A click passes the
 * whole item back through onClick, and the caller decides whether that means viewing or joining.
 */
package com.cydera.rwmanila.ui.screens.raffledraw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.ui.components.PrimaryButton

/**
 * Individual raffle draw card component
 * Features image, title, description, and action button
 */
@Composable
fun RaffleDrawItem(
    item: RaffleDrawEntitlement,
    onClick: (RaffleDrawEntitlement) -> Unit
) {
    // Button state
    var bt1 = remember { mutableStateOf<String>("") }
    // When button is neither "View" nor "Join", these defaults apply: empty label, disabled,
    // grayne colour. The states are remembered without a key, so an item that matches no branch
    // is reset to these defaults by the else branch below.
    var btEnabled1 = remember { mutableStateOf<Boolean>(false) }
    // This holds a colour resource id rather than a colour, and colorResource turns it into a
    // colour when the button is drawn. The same id feeds both the enabled and the disabled
    // container colours below, so this value alone sets the button's fill.
    var bt1ColorRes = remember { mutableIntStateOf(R.color.grayne) }
    
    // Set button properties based on item state
    when {
        // Labels are compared as exact, case-sensitive strings. For example, "view" or "JOIN"
        // skips all four labelled branches and lands in the else branch.
        item.button == "View" && item.buttonEnabled == true -> {
            btEnabled1.value = true
            bt1ColorRes.intValue = R.color.bw
            bt1.value = "View"
        }
        item.button == "Join" && item.buttonEnabled == true -> {
            btEnabled1.value = true
            bt1ColorRes.intValue = R.color.bw
            bt1.value = "Join"
        }
        // A disabled button keeps its label but gets the grayne colour, and enabled is passed to
        // PrimaryButton as false.
        item.button == "Join" && item.buttonEnabled == false -> {
            btEnabled1.value = false
            bt1ColorRes.intValue = R.color.grayne
            bt1.value = "Join"
        }
        item.button == "View" && item.buttonEnabled == false -> {
            btEnabled1.value = false
            bt1ColorRes.intValue = R.color.grayne
            bt1.value = "View"
        }
        else -> {
            // Any unknown label clears the text and disables the button. This stops a recomposed
            // card from keeping the label and colour left over from a previous item.
            btEnabled1.value = false
            bt1ColorRes.intValue = R.color.grayne
            bt1.value = ""
        }
    }
    
    // Padding comes before clip and background, so the 20 dp side and top gaps lie outside the
    // rounded, filled card rather than inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(id = R.color.wth)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image section
        item.imageURL?.takeIf { it.isNotBlank() }?.let { imageURL ->
            AsyncImage(
                model = imageURL,
                contentDescription = imageURL,
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp)),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )
        }
        
        // Content section
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = item.entitlementAssignmentName,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            
            // This gap always follows the title, even when no instruction is shown, so the button
            // never sits directly under the title.
            Spacer(modifier = Modifier.height(10.dp))
            
            // Instruction text
            if (item.entitlementAssignmentInstruction.isNotBlank()) {
                // The instruction and its trailing spacer appear together only when the text has
                // non-whitespace content. A blank instruction therefore leaves exactly one 10 dp
                // gap above the button instead of two.
                Text(
                    text = item.entitlementAssignmentInstruction,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        
            // Button section
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Pushes the button to the end of the row
                Spacer(modifier = Modifier.weight(1f))
                
                // Action button
                PrimaryButton(
                    text = bt1.value,
                    onClick = { onClick(item) },
                    modifier = Modifier
                        .width(150.dp)
                        .height(40.dp),
                    enabled = btEnabled1.value,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = bt1ColorRes.intValue),
                        contentColor = Color.White,
                        disabledContainerColor = colorResource(id = bt1ColorRes.intValue),
                        disabledContentColor = Color.White
                    )
                )
            }
        }
    }
}
