/*
 * Copies an app block message response into two Compose states: the nullable active flag and the
 * message text, with no defaults or checks on either value.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.data.remote.model.getappblockmessage.GetAppBlockMessageResponse

fun syncBlockMessage(
    getAppBlockMessageResponse: GetAppBlockMessageResponse,
    blockMessageIsActiveState: MutableState<Boolean?>,
    blockMessageState: MutableState<String>
) {
    blockMessageIsActiveState.value = getAppBlockMessageResponse.isActive
    blockMessageState.value = getAppBlockMessageResponse.message
}
