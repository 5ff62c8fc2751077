/*
 * A serializable singleton with no fields, so its encoded form is empty.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object UpdateEmailAddress
