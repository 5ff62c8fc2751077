/*
 * Holds the dependencies and observable state for the status points screen. The getStatusPoints
 * and getTierBlockMessages extensions use its repositories and session token, toggle isLoading,
 * and emit results into the mutable flows. The UI reads those results through the read-only shared
 * views.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getstatuspoints.GetStatusPointsResponse
import com.cydera.rwmanila.data.remote.model.gettierblockmessages.GetTierBlockMessagesResponse
import com.cydera.rwmanila.data.repository.appblockmessage.AppBlockMessageRepository
import com.cydera.rwmanila.data.repository.points.PointsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class StatusPointsViewModel @Inject constructor(
    val sharedPref: ISharedPreference,
    val pointsRepository: PointsRepository,
    val appBlockMessageRepository: AppBlockMessageRepository
): ViewModel() {
    /**
     * Both fetch extensions write this one flag, so when both run at once, the first to finish
     * clears it while the other is still in flight.
     */
    val isLoading = mutableStateOf(false)

    /**
     * A default MutableSharedFlow has no replay and no buffer. An emission with no collector is
     * dropped, and with collectors, emit suspends until each has received the value.
     */
    val statusPointsFlow = MutableSharedFlow<GetStatusPointsResponse>()
    val statusPointsSharedFlow = statusPointsFlow.asSharedFlow()

    val errorFlow = MutableSharedFlow<GenericErrorResponse>()
    val errorSharedFlow = errorFlow.asSharedFlow()

    val tierBlockMessagesFlow = MutableSharedFlow<GetTierBlockMessagesResponse>()
    val tierBlockMessagesSharedFlow = tierBlockMessagesFlow.asSharedFlow()
}
