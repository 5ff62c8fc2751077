/*
 * Copies one tier block messages response into three Compose states (content, browser and the
 * active flag), overwriting whatever the previous response left there. It never actually suspends.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.data.remote.model.gettierblockmessages.GetTierBlockMessagesResponse

class TierBlockMessagesHandler(
    private val contentState: MutableState<String>,
    private val browserState: MutableState<String>,
    private val activeState: MutableState<Boolean>
) {
    suspend operator fun invoke(resource: GetTierBlockMessagesResponse) {
        contentState.value = resource.content
        browserState.value = resource.browser
        activeState.value = resource.isActive
    }
}
