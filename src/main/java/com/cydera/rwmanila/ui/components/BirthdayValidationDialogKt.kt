/*
 * Asks the user for a birthday and passes it on as an ISO date string.
 * showBirthdayValidationDialog holds the picked date and the picker's visibility as state, opens a
 * material3 date picker on request, and renders BirthdayValidationContent, which wraps
 * BirthdayDialogContent in a dialog. Submitting goes through validateAndSubmitBirthdate, which
 * shows a hint toast while no date is picked and otherwise forwards the string to the caller.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import android.content.Context
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.ui.res.stringResource
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.ToastUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

// The date dialog is material3's DatePickerDialog: the sheets-compose-dialogs date-time dialog is not served here.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBirthdayValidationDialog(
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit
) {
    val context = LocalContext.current
    // Stays empty until a date is confirmed, and while it is empty, submitting shows the hint
    // instead of calling onSubmit.
    var dateOfBirth by remember { mutableStateOf("") }
    var showDatePicker by remember { mutableStateOf(false) }
    val datePickerState = rememberDatePickerState()

    if (showDatePicker) {
        // Confirming with no date selected only closes the picker and leaves dateOfBirth
        // unchanged.
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    datePickerState.selectedDateMillis?.let { millis ->
                        val date: LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                        // The picker reports UTC-midnight millis, so converting in UTC keeps the
                        // picked day, and LocalDate.toString gives yyyy-MM-dd; for example, 2
                        // March 1990 becomes 1990-03-02.
                        dateOfBirth = date.toString()
                    }
                    showDatePicker = false
                }) { Text(stringResource(R.string.confirm)) }
            }
        ) { DatePicker(state = datePickerState) }
    }


    // Keyed only on context and onSubmit, the lambda still sees the latest date because it reads
    // the delegated state when clicked.
    val onSubmitClick = remember(context, onSubmit) {
        { validateAndSubmitBirthdate(context = context, birthdate = dateOfBirth,
            onDateOfBirthChange = { dateOfBirth = it }, onSubmitCallback = onSubmit )
        }
    }

    val onDateOfBirthClick = remember {
        { showDatePicker = true }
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
            BirthdayDialogContent(dateOfBirth, onDateOfBirthClick, onSubmit, 0)()
        }
    )
}

/** showBirthdayValidationDialog under the name the email screen calls it by. */
@Composable
fun BirthdayValidationDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) =
    showBirthdayValidationDialog(onDismiss = onDismiss, onSubmit = onConfirm)

/** Hands a picked birthday on; with none picked yet it asks for one. */
fun validateAndSubmitBirthdate(
    context: Context,
    birthdate: String,
    onDateOfBirthChange: (String) -> Unit,
    onSubmitCallback: (String) -> Unit
) {
    if (birthdate.isBlank()) {
        ToastUtils.showToast(context, context.getString(R.string.sp_hint_birthday))
        return
    }
    onDateOfBirthChange(birthdate)
    onSubmitCallback(birthdate)
}
