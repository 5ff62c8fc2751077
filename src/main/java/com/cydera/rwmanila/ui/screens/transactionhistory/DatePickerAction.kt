/*
 * Opens the date dialog for either the start or the end date. Invoking it marks which side is
 * being edited, seeds the start and end states, then shows the dialog through dialogState.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class DatePickerAction(
    val date: LocalDate?,
    val selectedDateRef: Ref.ObjectRef<LocalDate>,
    val dialogState: UseCaseState,
    val startDialogVisible: MutableState<Boolean>,
    val endDialogVisible: MutableState<Boolean>,
    val isRangeMode: MutableState<Boolean>,
    val startDate: MutableState<LocalDate>,
    val endDate: MutableState<LocalDate>,
    val pendingStartDate: MutableState<LocalDate?>,
    val pendingEndDate: MutableState<LocalDate?>,
    val mode: Int
): () -> Unit {
    override fun invoke() {
        // Mode 0 selects the start side and any other value selects the end side, so exactly one
        // of the two visibility flags ends up true.
        when(mode){
            0->{
                startDialogVisible.value = true
                endDialogVisible.value = false
            }
            else->{
                startDialogVisible.value = false
                endDialogVisible.value = true
            }
        }

        // In range mode both bounds reset to date and the referenced selected date; otherwise
        // pending picks win when set. date must be non-null whenever it is reached, or !! throws.
        if (isRangeMode.value) {
            startDate.value = date!!
            endDate.value = selectedDateRef.element
        } else {
            startDate.value = pendingStartDate.value ?: date!!
            endDate.value = pendingEndDate.value ?: selectedDateRef.element
        }

        dialogState.show()
    }

}
