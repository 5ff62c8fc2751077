/*
 * Hands the ViewModel provider a chat view model backed by a MessageRepositoryImpl over the given
 * API client. Each create call reads messageRepository, whose getter builds a new repository using
 * the authentication repository the SDK object returns for that same client. A requested class
 * that is neither the chat view model nor a supertype of it is rejected with
 * IllegalArgumentException.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.repositories.AuthenticationRepository
import com.sinch.chat.sdk.data.repositories.MessageRepository
import com.sinch.chat.sdk.data.repositories.MessageRepositoryImpl

internal class SinchChatViewModelFactory(
        val client: ApiClientImpl
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "ViewModel: SinchChatViewModelFactory create")

        if (modelClass.isAssignableFrom(SinchChatViewModel::class.java)) {
            return SinchChatViewModel(messageRepository) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

    /**
     * The !! throws NullPointerException if the SDK object returns null for this client, and
     * create passes that on to its caller.
     */
    private val authenticationRepository: AuthenticationRepository
        get() = SinchChatSDK.getAuthenticationRepository(client)!!

    private val messageRepository: MessageRepository
        get() = MessageRepositoryImpl(
                apiClient = client,
                authRepository = authenticationRepository
        )
}
