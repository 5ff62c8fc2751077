/*
 * A serializable singleton with no fields, usable as a navigation destination key.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object MyAccount
