/*
 * Callable logout handler: clears the loading flag, starts the member logout, then asks the main
 * view model to refresh its stored value.
 */
package com.cydera.rwmanila.ui.screens.myaccount

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.MainViewModel

class LogoutAction(
    private val viewModel: MyAccountViewModel,
    private val mainViewModel: MainViewModel,
    private val loadingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loadingState.value = false;
        viewModel.memberLogOut()

        mainViewModel.refreshStoredValue()
    }
}
