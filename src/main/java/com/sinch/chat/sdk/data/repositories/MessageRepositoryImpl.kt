/*
 * Sends chat messages, events and metadata to a gRPC SDK service, uploads media, loads paged
 * history and opens a live message stream. Every public operation runs on Dispatchers.IO and first
 * asks the authentication repository for a token; if that fails it returns the matching Error
 * result and makes no network call. On success it wraps the shared stub with the interceptor from
 * apiClient.signRequest, builds a protobuf request whose topic and metadata come from SinchChatSDK
 * options or MessageRepositoryLogic, and turns the response or any thrown Exception into a result
 * object. Choice, location, media and text sends call logic.didSendMessage only after the server
 * answers; fallback, event and metadata sends do not.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log
import com.google.protobuf.ByteString
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.exceptions.GetAuthTokenException
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.data.models.results.LoadHistoryPageResult
import com.sinch.chat.sdk.data.models.results.SendConversationMetadataResult
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.SubscribeToMessageStreamResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.chat.sdk.data.util.StreamResponseConverter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpcKt
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpcKt.SdkServiceCoroutineStub
import com.sinch.conversationapi.type.ChoiceResponseMessage
import com.sinch.conversationapi.type.ContactEvent
import com.sinch.conversationapi.type.ContactMessage
import com.sinch.conversationapi.type.FallbackMessage
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import sinch.chat.sdk.v1alpha2.Resources.Entry

/**
 * Implementation of [MessageRepository] backed by the gRPC SDK service.
 */
class MessageRepositoryImpl(
	// region dependencies
	private val apiClient: ApiClientImpl,
	private val authRepository: AuthenticationRepository,
	// endregion
) : MessageRepository {
	/**
	 * The logic gets a lambda rather than the current options object, so it can read whatever
	 * SinchChatSDK.sinchChatOptions holds when it runs instead of a value captured at
	 * construction.
	 */
	private val logic = MessageRepositoryLogic { SinchChatSDK.sinchChatOptions }
	/**
	 * Built once, on first use, from apiClient.channel. Each call makes its own signed copy with
	 * withInterceptors, so this base stub never carries a token and one call's token does not leak
	 * into another.
	 */
	private val sdkService: SdkServiceCoroutineStub by lazy {
		SdkServiceGrpcKt.SdkServiceCoroutineStub(apiClient.channel)
	}

	/**
	 * Runs MessageFilterCheck on the IO dispatcher. A true result means the text has errors, and
	 * sendTextMessage then returns null before it asks for a token or contacts the server.
	 */
	private suspend fun checkIfMessageShouldBeFilteredOut(
		message: TextMessage
	) = withContext(Dispatchers.IO) {
		MessageFilterCheck(message).messageHasAnyErrors()
	}

	/**
	 * True only when the entry holds a contact message that is a choice response. History loading
	 * and the live stream both drop such entries, so the user's own choice replies never become
	 * chat items.
	 */
	internal fun shouldMessageBeFiltered(entry: Entry) : Boolean {

		// We are supposed to filter out only ChoiceResponseMessages.
		return entry.hasContactMessage() && entry.contactMessage.hasChoiceResponseMessage()
	}

	/**
	 * A null nextPageToken asks for the first page. Success carries the converted items together
	 * with the server's next page token, which the caller passes back here to fetch the following
	 * page.
	 */
	override suspend fun loadNextHistoryPage(nextPageToken: String?): LoadHistoryPageResult =
		withContext(Dispatchers.IO) {
			when (val authenticationResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext LoadHistoryPageResult.Error(
						GetAuthTokenException(authenticationResult.error)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					// The signer is built from this call's token, so every request is signed with
					// the token that was just fetched.
					val service = sdkService.run {
						val signer =
							this@MessageRepositoryImpl.apiClient.signRequest(authenticationResult.sinchAuthToken)
						withInterceptors(signer)
					}
					val requestBuilder = GetHistoryRequest.newBuilder().apply {
						// Ten entries are requested per page. Filtering and failed conversions can
						// leave fewer items, or none, in the returned page.
						pageSize = 10
						nextPageToken?.let { pageToken = nextPageToken }
						// A topic is attached only when the logic returns one; otherwise the
						// request leaves the field unset.
						logic.getTopicIDIfNeeded()?.let { topicId = it }
					}.build()

					return@withContext try {
						val response = service.getHistory(requestBuilder)

						// Pagination problem, we don't want to initialize page with no messages
						val mappedHistory = response.entriesList
							.filterNot { shouldMessageBeFiltered(it) }
							.map { StreamResponseConverter.toChatItemAsync(it) }
							.toMutableList()

						// The fallback runs only when the page is empty after filtering, the
						// server reports no further page, and the logic allows initialization. For
						// example, a first page holding only two choice-response entries and an
						// empty next token filters down to zero items, so "conversation_start" is
						// sent. The page is still returned as Success.
						if (mappedHistory.isEmpty() && response.nextPageToken.isNullOrEmpty()
							&& logic.shouldInitializeConversation()
						) {
							// sendFallbackMessage already turns server failures into an Error
							// result, which is ignored here. This catch stops anything thrown
							// outside that inner try from failing the whole history load.
							try {
								sendFallbackMessage("conversation_start")
							} catch (exception: Exception) {
								if (SinchSDKLogs.ENABLED) {
									Log.e(
										"SINCH_CHAT",
										"subscribe - fallbackMessage$exception"
									)
								}
							}
						}

						return@withContext LoadHistoryPageResult.Success(
							mutableListOf<SinchChatItem>().apply {
								// Entries whose conversion yields null, or whose getOrNull gives
								// null, are dropped, so a page can hold fewer items than the
								// server sent.
								addAll(mappedHistory.mapNotNull { entry -> entry?.getOrNull() })
							},
							response.nextPageToken
						)
					} catch (catching: Exception) {
						// Any failure, including one from the getHistory call, is logged only when
						// SDK logging is enabled. It is then returned as an Error result rather
						// than thrown.
						if (SinchSDKLogs.ENABLED) {
							Log.e("loadNextPage", catching.toString())
						}
						LoadHistoryPageResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Wraps the choice response in a ContactMessage. The request gets a topic and metadata for the
	 * Message need when they are available.
	 */
	override suspend fun sendChoiceResponseMessage(message: ChoiceResponseMessage) =
		withContext(Dispatchers.IO) {
			when (val authenticationResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SinchSendMessageResult.Error(
						GetAuthTokenException(authenticationResult.error)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val intercepor =
							this@MessageRepositoryImpl.apiClient.signRequest(authenticationResult.sinchAuthToken)
						withInterceptors(intercepor)
					}

					val messageBuilder = ContactMessage.newBuilder().apply {
						choiceResponseMessage = message
					}.build()

					val requestBuilder = SendRequest.newBuilder().apply {
						this.message = messageBuilder
						// The topic is set only when the options exist and the topic ID is
						// non-empty. A null or empty ID leaves the field unset.
						SinchChatSDK.sinchChatOptions?.topicID?.takeIf(String::isNotEmpty)?.let {
							topicId = it
						}

						logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)
							?.let { metadata = it }
					}.build()

					return@withContext try {
						val response = service.send(requestBuilder)
						// Runs only after the server has answered successfully. If send throws,
						// the catch below returns Error and didSendMessage is never called.
						logic.didSendMessage()
						SinchSendMessageResult.Success(response.messageId)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("sendChoiceMessage", catching.toString())
						}
						SinchSendMessageResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Sends a request that carries only the metadata string, with no message, topic or event.
	 * subscribeForMessagesStream uses it to push event metadata before it opens the stream.
	 */
	override suspend fun sendConversationMetadata(metadata: String) =
		withContext(Dispatchers.IO) {
			when (val authenticationResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SendConversationMetadataResult.Error(
						GetAuthTokenException(authenticationResult.error)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val interceptorConfiguration =
							this@MessageRepositoryImpl.apiClient.signRequest(authenticationResult.sinchAuthToken)

						withInterceptors(interceptorConfiguration)
					}

					// The argument is shadowed inside apply, so this.metadata names the builder
					// field and the right side is the method parameter.
					val request = SendRequest.newBuilder().apply { this.metadata = metadata }.build()

					return@withContext try {
						val response = service.send(request)
						SendConversationMetadataResult.Success(response.messageId)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("sendMetadata", catching.toString())
						}
						SendConversationMetadataResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Sends a contact event with the topic and MetadataEvent metadata. On a token failure this
	 * method returns the raw error instead of wrapping it in GetAuthTokenException, and it does
	 * not log send failures.
	 */
	override suspend fun sendEvent(event: ContactEvent) =
		withContext(Dispatchers.IO) {
			when (val authenticationResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SinchSendMessageResult.Error(authenticationResult.error)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val interceptorConfiguration =
							this@MessageRepositoryImpl.apiClient.signRequest(authenticationResult.sinchAuthToken)

						withInterceptors(interceptorConfiguration)
					}

					val requestBuilder = SendRequest.newBuilder().apply {
						SinchChatSDK.sinchChatOptions?.topicID?.takeIf(String::isNotEmpty)?.let {
							topicId = it
						}
						logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.MetadataEvent)
							?.let { metadata = it }
						this.event = event
					}.build()

					return@withContext try {
						val response = service.send(requestBuilder)
						SinchSendMessageResult.Success(response.messageId)
					} catch (catching: Exception) {
						SinchSendMessageResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Wraps the raw text in a FallbackMessage inside a ContactMessage. loadNextHistoryPage calls
	 * this with "conversation_start" to open an empty conversation.
	 */
	override suspend fun sendFallbackMessage(message: String) =
		withContext(Dispatchers.IO) {
			when (val authenticationResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SinchSendMessageResult.Error(
						GetAuthTokenException(
							authenticationResult.error
						)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val signerConfiguration =
							this@MessageRepositoryImpl.apiClient.signRequest(
								authenticationResult.sinchAuthToken
							)
						withInterceptors(signerConfiguration)
					}

					val fallbackMessage = FallbackMessage.newBuilder().also {
						it.rawMessage = message
					}.build()

					val contactBuilder = ContactMessage.newBuilder().also {
						it.fallbackMessage = fallbackMessage
					}
					val sendBuilder = SendRequest.newBuilder().also {
						it.message = contactBuilder.build()
						SinchChatSDK.sinchChatOptions?.topicID?.takeIf(String::isNotEmpty)?.let { tID ->
							it.topicId = tID
						}
						// Only the exact text "conversation_start" gets ConversationStart
						// metadata. Any other text gets the metadata for the Message need, as
						// ordinary messages do.
						if (message == "conversation_start")
							logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.ConversationStart)?.let { metadata ->
								it.metadata = metadata
							}
						else
							logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { metadata ->
								it.metadata = metadata
							}
					}

					return@withContext try {
						val response = service.send(sendBuilder.build())
						SinchSendMessageResult.Success(response.messageId)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("sendFallbackMessage", catching.toString())
						}
						SinchSendMessageResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Same flow as the other message sends: a location wrapped in a ContactMessage, with topic and
	 * Message metadata, and didSendMessage after success.
	 */
	override suspend fun sendLocationMessage(message: LocationMessage) =
		withContext(Dispatchers.IO) {
			when (val authenticationResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SinchSendMessageResult.Error(
						GetAuthTokenException(
							authenticationResult.error
						)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val signer =
							this@MessageRepositoryImpl.apiClient.signRequest(authenticationResult.sinchAuthToken)
						withInterceptors(signer)
					}

					val messageObject = ContactMessage.newBuilder().also {
						it.locationMessage = message
					}.build()
					val requestBuilder = SendRequest.newBuilder().also {
						it.message = messageObject
						SinchChatSDK.sinchChatOptions?.topicID?.takeIf(String::isNotEmpty)?.let { tid ->
							it.topicId = tid
						}
						logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { metadata ->
							it.metadata = metadata
						}
					}

					return@withContext try {
						val response = service.send(requestBuilder.build())
						logic.didSendMessage()
						SinchSendMessageResult.Success(response.messageId)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("sendLocationMessage", catching.toString())
						}
						SinchSendMessageResult.Error(catching)
					}

				}
			}
		}

	/**
	 * A media message, usually one whose URL came from uploadMedia or uploadMediaStream, goes
	 * through the same send flow as a location.
	 */
	override suspend fun sendMediaMessage(message: MediaMessage) =
		withContext(Dispatchers.IO) {
			when (val authenticationResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SinchSendMessageResult.Error(
						GetAuthTokenException(
							authenticationResult.error
						)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val signerConfiguration =
							this@MessageRepositoryImpl.apiClient.signRequest(
								authenticationResult.sinchAuthToken
							)
						withInterceptors(signerConfiguration)
					}

					val contactMessageBuilder = ContactMessage.newBuilder().also {
						it.mediaMessage = message
					}.build()
					val sendRequestBuilder = SendRequest.newBuilder().also { valueSend ->
						valueSend.message = contactMessageBuilder
						SinchChatSDK.sinchChatOptions?.topicID?.takeIf(String::isNotEmpty)?.let { tID ->
							valueSend.topicId = tID
						}
						logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { md ->
							valueSend.metadata = md
						}
					}.build()

					return@withContext try {
						val response = service.send(sendRequestBuilder)
						logic.didSendMessage()
						SinchSendMessageResult.Success(response.messageId)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("SendMediaMessage", catching.toString())
						}
						SinchSendMessageResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Returns null only when the filter check rejects the message. Otherwise it returns Success
	 * with the server's message ID, or Error.
	 */
	override suspend fun sendTextMessage(message: TextMessage): SinchSendMessageResult? =
		withContext(Dispatchers.IO) {

			// The filter runs before the token request, so a rejected message costs no
			// authentication or network work.
			if (checkIfMessageShouldBeFilteredOut(message)) {
				Log.d("SINCH_CHAT", "Message is filtered out")
				return@withContext null
			}

			when (val authResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SinchSendMessageResult.Error(
						GetAuthTokenException(
							authResult.error
						)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val interceptorsConfiguration =
							this@MessageRepositoryImpl.apiClient.signRequest(
								authResult.sinchAuthToken
							)
						withInterceptors(interceptorsConfiguration)
					}

					val contactMessage = ContactMessage.newBuilder()
						.also { it.textMessage = message }
						.build()
					val requestBuilder = SendRequest.newBuilder().also {
						it.message = contactMessage
						SinchChatSDK.sinchChatOptions?.topicID?.takeIf(String::isNotEmpty)?.let { tid ->
							it.topicId = tid
						}
						logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.Message)?.let { metadata ->
							it.metadata = metadata
						}
					}
					return@withContext try {
						val response = service.send(requestBuilder.build())
						SinchSendMessageResult.Success(response.messageId)
						// Reached only when send returns without throwing, so a failed send never
						// counts as a sent message.
						logic.didSendMessage()
						SinchSendMessageResult.Success(response.messageId)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("sendTextMessage", catching.toString())
						}
						SinchSendMessageResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Returns false when no options are set. Otherwise it returns the options'
	 * shouldInitializeConversation flag unchanged.
	 */
	fun shouldInitializeConversation(): Boolean {
		val isShouldInitializeConversation = SinchChatSDK
			.sinchChatOptions?.shouldInitializeConversation ?: false
		return isShouldInitializeConversation
	}

	/**
	 * Success holds a flow of chat items. Choice-response entries and entries that fail conversion
	 * are dropped as they arrive.
	 */
	override suspend fun subscribeForMessagesStream(): SubscribeToMessageStreamResult =
		withContext(Dispatchers.IO) {
			when (val authResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> {
					return@withContext SubscribeToMessageStreamResult.Error(
						GetAuthTokenException(
							authResult.error
						)
					)
				}

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val interceptor =
							this@MessageRepositoryImpl.apiClient.signRequest(
								authResult.sinchAuthToken
							)
						withInterceptors(interceptor)
					}
					val requestBuilder = SubscribeToStreamRequest.newBuilder().also {
						logic.getTopicIDIfNeeded()?.let { tid -> it.topicId = tid }
					}.build()

					return@withContext try {
						// Event metadata is sent before the stream is built. Its result is
						// ignored, so a failed metadata send does not stop the subscription.
						logic.getMetadataFor(MessageRepositoryLogic.MetadataNeed.MetadataEvent)?.let {
							this@MessageRepositoryImpl.sendConversationMetadata(it)
						}

						// The stream flow is built here, but the server-streaming call starts only
						// when the caller collects it. Errors during the stream therefore reach
						// the collector and are not handled by this catch.
						val flow: Flow<SinchChatItem> = service.subscribeToStream(requestBuilder).mapNotNull {
							val shouldFilterMessage = shouldMessageBeFiltered(it.entry)

							if (shouldFilterMessage) {
								return@mapNotNull null
							}

							StreamResponseConverter.toChatItemAsync(it.entry)?.getOrNull()
						}
							.flowOn(context = Dispatchers.IO)
						SubscribeToMessageStreamResult.Success(flow)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("subscribeMessagesStream", catching.toString())
						}
						SubscribeToMessageStreamResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Makes one unary upload. ByteString.copyFrom copies the whole array into the request, so
	 * memory use grows with the file size. Success carries the URL the server returns.
	 */
	override suspend fun uploadMedia(mimeType: String, data: ByteArray): UploadMediaResult =
		withContext(Dispatchers.IO) {
			when (val authResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> UploadMediaResult.Error(
					GetAuthTokenException(authResult.error)
				)

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val interceptor =
							this@MessageRepositoryImpl.apiClient.signRequest(
								authResult.sinchAuthToken
							)
						withInterceptors(interceptor)
					}

					val requestBuilder = UploadMediaRequest.newBuilder().also {
						it.mimeType = mimeType
						it.data = ByteString.copyFrom(data)
					}.build()
					return@withContext try {
						val response = service.uploadMedia(requestBuilder)
						UploadMediaResult.Success(response.url)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("uploadMediaStream", catching.toString())
						}
						UploadMediaResult.Error(catching)
					}
				}
			}
		}

	/**
	 * Uses the client-streaming upload but sends a flow holding exactly one request with the full
	 * data. It returns the server's URL just as uploadMedia does.
	 */
	override suspend fun uploadMediaStream(mimeType: String, data: ByteArray): UploadMediaResult =
		withContext(Dispatchers.IO) {
			when (val authResult = authRepository.getAuthenticationToken()) {
				is GetSinchAuthTokenResult.Error -> UploadMediaResult.Error(
					GetAuthTokenException(authResult.error)
				)

				is GetSinchAuthTokenResult.Success -> {
					val service = sdkService.run {
						val interceptor = apiClient.signRequest(authResult.sinchAuthToken)
						withInterceptors(interceptor)
					}

					return@withContext try {
						val response = service.uploadMediaStream(flowOf(
							UploadMediaRequest.newBuilder().also {
								it.mimeType = mimeType
								it.data = ByteString.copyFrom(data)
							}.build()
						))

						UploadMediaResult.Success(response.url)
					} catch (catching: Exception) {
						if (SinchSDKLogs.ENABLED) {
							Log.e("uploadMediaStream", catching.toString())
						}
						UploadMediaResult.Error(catching)
					}
				}
			}
		}
}
