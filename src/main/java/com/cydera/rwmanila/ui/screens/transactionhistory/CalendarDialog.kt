package com.cydera.rwmanila.ui.screens.transactionhistory

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.cydera.rwmanila.R
import java.time.LocalDate

/*
 * The calendar dialog the statement screen picks its dates with, on the Material 3 date picker:
 * a use-case state shows it, a date selection reports the picked day, and the config bounds which
 * days can be picked.
 */

private const val DAY_MILLIS = 86_400_000L

/** Whether the dialog is showing; show() opens it and picking or dismissing closes it. */
class UseCaseState {
    var visible by mutableStateOf(false)
        private set

    fun show() {
        visible = true
    }

    fun hide() {
        visible = false
    }
}

@Composable
fun rememberUseCaseState(): UseCaseState = remember { UseCaseState() }

sealed class CalendarSelection {
    /** One day is picked; onSelectDate receives it when the member confirms. */
    class Date(val onSelectDate: (LocalDate) -> Unit) : CalendarSelection()
}

/** Only days within boundary, both ends included, can be picked. */
class CalendarConfig(val boundary: ClosedRange<LocalDate>)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarDialog(state: UseCaseState, selection: CalendarSelection, config: CalendarConfig) {
    if (!state.visible) return
    // Built on each opening, so the bounds in force are the ones of this opening.
    val pickerState = rememberDatePickerState(
        initialSelectedDateMillis = config.boundary.endInclusive.toEpochDay() * DAY_MILLIS,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                LocalDate.ofEpochDay(Math.floorDiv(utcTimeMillis, DAY_MILLIS)) in config.boundary

            override fun isSelectableYear(year: Int): Boolean =
                year in config.boundary.start.year..config.boundary.endInclusive.year
        }
    )
    DatePickerDialog(
        onDismissRequest = { state.hide() },
        confirmButton = {
            TextButton(onClick = {
                state.hide()
                val millis = pickerState.selectedDateMillis
                if (millis != null && selection is CalendarSelection.Date) {
                    selection.onSelectDate(LocalDate.ofEpochDay(Math.floorDiv(millis, DAY_MILLIS)))
                }
            }) { Text(stringResource(R.string.btn_title_ok)) }
        },
        dismissButton = {
            TextButton(onClick = { state.hide() }) { Text(stringResource(R.string.cancel)) }
        }
    ) {
        DatePicker(state = pickerState)
    }
}
