/*
 * Immutable value holder wrapping one non-null employee message ID, compared by value.
 */
package com.cydera.rwmanila.data.remote.model.employeesubmitmessage

data class EmployeeSubmitMessageResponse(
    val employeeMessageId: String,
)
