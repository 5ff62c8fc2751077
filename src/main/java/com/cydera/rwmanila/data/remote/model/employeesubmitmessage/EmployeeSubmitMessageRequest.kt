/*
 * Immutable value holder of six non-null strings: sender details, subject and message text.
 */
package com.cydera.rwmanila.data.remote.model.employeesubmitmessage

data class EmployeeSubmitMessageRequest(
    val name: String,
    val employeeNo: String,
    val emailAddress: String,
    val mobileNo: String,
    val subject: String,
    val message: String,
)
