package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import com.maxkeppeker.sheets.core.models.base.rememberUseCaseState
import com.maxkeppeler.sheets.date_time.DateTimeDialog
import com.maxkeppeler.sheets.date_time.models.DateTimeSelection
import java.time.LocalDate

@Composable
fun showBirthdayValidationDialog(
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit
) {
    val context = LocalContext.current
    // Empty until a date is picked, then ISO text from LocalDate.toString, e.g. 1990-05-07.
    var dateOfBirth by remember { mutableStateOf("") }
    val dateTimeState =
        rememberUseCaseState()

    DateTimeDialog(
        state = dateTimeState,
        selection = DateTimeSelection.Date(
            onDateChange = remember { { date: LocalDate -> dateOfBirth = date.toString() } }
        )
    )


    // The lambda reads dateOfBirth when clicked, not when created, so it submits the latest pick.
    val onSubmitClick = remember(context, onSubmit) {
        { validateAndSubmitBirthdate(context = context, birthdate = dateOfBirth,
            onDateOfBirthChange = { dateOfBirth = it }, onSubmitCallback = onSubmit )
        }
    }

    val onDateOfBirthClick = remember(dateTimeState) {
        { dateTimeState.show() }
    }

    BirthdayValidationContent(
        onDismiss = onDismiss,
        onSubmit = onSubmitClick,
        onDateOfBirthClick = onDateOfBirthClick,
        dateOfBirth = dateOfBirth
    )
}

@Composable
fun BirthdayValidationContent(
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onDateOfBirthClick: () -> Unit,
    dateOfBirth: String
) {

    Dialog(
        onDismissRequest = onDismiss,
        properties = androidx.compose.ui.window.DialogProperties(),
        content = {
            GenericDialogCard(
                title = dateOfBirth,
                onTitleClicked = onDateOfBirthClick,
                onSubmit = onSubmit
            )
        }
    )
}
