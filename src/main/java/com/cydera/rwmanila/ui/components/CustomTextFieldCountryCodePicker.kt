/*
 * Draws a labelled panel, styled like CustomTextField, that hosts the Android CountryCodePicker
 * view through AndroidView, with an optional helper line below. countryPhoneCode goes to the
 * picker's name-code setters when the view is first built and again on later updates. Each user
 * selection is reported upward as the country name followed by the code with a leading plus.
 */
package com.cydera.rwmanila.ui.components

import android.view.Gravity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydera.rwmanila.ui.theme.getCustomColors

@Composable
fun CustomTextFieldCountryCodePicker(
    modifier: Modifier = Modifier,
    countryPhoneCode: String,
    onCountrySelected: (String, String) -> Unit,
    label: String,
    supportingText: String = ""
) {

    // Here the caller's modifier goes on the outer Column, so it spans both the bordered panel and
    // the supporting text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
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

            // factory runs once to create the view and attach the listener. update runs on later
            // recompositions and re-applies countryPhoneCode, so the picker follows whatever value
            // the caller passes in.
            AndroidView(
                factory = { context ->
                    com.hbb20.CountryCodePicker(context).apply {
                        setDefaultCountryUsingNameCode(countryPhoneCode)
                        setCountryForNameCode(countryPhoneCode)
                        gravity = Gravity.START

                        // The listener reads the picker's current selection when it fires. It
                        // passes the name first, then the code, matching the parameter order of
                        // onCountrySelected.
                        setOnCountryChangeListener {
                            onCountrySelected(selectedCountryName, selectedCountryCodeWithPlus)
                        }
                    }
                },
                update = { view ->
                    view.setDefaultCountryUsingNameCode(countryPhoneCode)
                    view.setCountryForNameCode(countryPhoneCode)
                },
            )
        }

        // isNotBlank hides the helper line for whitespace-only text as well as for the empty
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
