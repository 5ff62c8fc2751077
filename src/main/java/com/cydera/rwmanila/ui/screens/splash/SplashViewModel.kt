/*
 * Holds the splash screen's state: a Compose loading flag and a nullable version string that
 * callers see only as a read-only StateFlow.
 */
package com.cydera.rwmanila.ui.screens.splash

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.cydera.rwmanila.data.repository.config.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : ViewModel() {
    /**
     * The private setter stops reassignment of the state object, not writes to its value.
     */
    var isLoading = mutableStateOf(false)
        private set

    private val _versionState = MutableStateFlow<String?>(null)
    val versionState = _versionState.asStateFlow()
}
