/*
 * Holds two flags that mark email and mobile number updates as enabled.
 */
package com.cydera.rwmanila.data.remote.model.getappconfig

data class Account(
    val isUpdateEmailAddressEnabled: Boolean,
    val isUpdateMobileNumberEnabled: Boolean
)
