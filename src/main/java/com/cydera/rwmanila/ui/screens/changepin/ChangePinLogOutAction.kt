/*
 * No-argument callback that closes the log-out dialog, starts the member log-out, and then
 * refreshes the main view model's stored value.
 */
package com.cydera.rwmanila.ui.screens.changepin

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.MainViewModel

class ChangePinLogOutAction(
        private val viewModel: ChangePinViewModel,
        private val mainViewModel: MainViewModel,
        private val isDialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDialogVisible.value = false
        viewModel.memberLogOut()
        mainViewModel.refreshStoredValue()
    }
}
