/*
 * Field-free serializable singleton; kotlinx.serialization treats it as one fixed instance.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object QRClockIn
