/*
 * Connects a chat plugin to a bound calling service so that a chat session can place audio and
 * video calls and report how each call ended. The chat host calls initialize, which binds the
 * service and starts collecting plugin events; set-identity events store the identity and log the
 * user in for push, and view and call events start the client and place calls. When the service
 * connects, its credentials are filled in and a second collector watches call events, recording
 * callees and posting a metadata message to the chat when an outgoing call ends. Incoming chat
 * entries are checked for agent joined or left events and for call-end payloads, which toggle the
 * toolbar call icons or become presence labels. Much of this shares mutable state (auth,
 * contactProAgentId, isRTCIconsApplied, the service interface), and the order is fixed: initialize
 * must run before calls, and login needs a stored FCM token.
 */
package com.sinch.sdk.rtc

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.material.appbar.MaterialToolbar
import com.brahman.kotpermission.PermissionCoroutine
import com.brahman.kotpermission.PermissionStatus
import com.sinch.android.rtc.ClientRegistration
import com.sinch.android.rtc.PushConfiguration
import com.sinch.android.rtc.PushTokenRegistrationCallback
import com.sinch.android.rtc.PushTokenUnregistrationCallback
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.UserController
import com.sinch.android.rtc.UserRegistrationCallback
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallDirection
import com.sinch.android.rtc.calling.CallEndCause
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchMetadataMode
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.chat.sdk.plugin.SinchPlugin
import com.sinch.chat.sdk.plugin.SinchPluginAvailablePluginMethods
import com.sinch.chat.sdk.plugin.SinchPluginEvent
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils
import com.sinch.sdk.rtc.plugin.R
import com.sinch.sdk.rtc.rtc_video.CallMetadataCoordinator
import com.sinch.sdk.rtc.rtc_video.CallMetadataEvent
import com.sinch.sdk.rtc.rtc_video.CallMetadataEventType
import com.sinch.sdk.rtc.rtc_video.CallUserIDInitialize
import com.sinch.sdk.rtc.rtc_video.JWT
import com.sinch.sdk.rtc.rtc_video.SessionCoordinator
import com.sinch.sdk.rtc.rtc_video.Settings
import com.sinch.sdk.rtc.rtc_video.SinchService
import com.sinch.sdk.rtc.rtc_video.SinchServiceEventBus
import com.sinch.sdk.rtc.rtc_video.storage.ChatSettings
import com.sinch.sdk.rtc.rtc_video.storage.RTCSdkAuth

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import sinch.chat.sdk.v1alpha2.Resources

/**
 * Acts at once as a ViewModel, the chat plugin, the ServiceConnection for SinchService and the
 * listener for user and push token registration, so every registration callback comes back to this
 * instance.
 */
class SinchVideoRTCPluginSDK(
    private val contextProvider: () -> Context,
    val appKey: String,
    val appSecret: String,
    private val pushSenderId: String,
    private val options: SinchVideoRTCPluginSDKOptions = SinchVideoRTCPluginSDKOptions(true)
) : ViewModel(),
    SinchPlugin,
    ServiceConnection,
    UserRegistrationCallback,
    PushTokenRegistrationCallback,
    PushTokenUnregistrationCallback {
    /**
     * Set by the onViewCreated event; any icon change before that event throws, because the
     * property is lateinit.
     */
    lateinit var sinchToolbar: MaterialToolbar
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; every call path checks
     * it first and does nothing while it is null.
     */
    private var mSinchServiceInterface: SinchService.SinchServiceInterface? = null
    /**
     * Created once, with the context the provider returns at construction time.
     */
    val sessionCoordinator = SessionCoordinator(contextProvider.invoke())
    /**
     * Kept from initialize so the call-end handler can post messages to the chat; while it is
     * null, those messages are dropped.
     */
    private var cachedMethods: SinchPluginAvailablePluginMethods? = null
    /**
     * Set on the first identity that has no addressee; it is the RTC user ID with "_agent"
     * appended, and getCallee falls back to it.
     */
    private var contactProAgentId: String? = null
    /**
     * The identity in use now; it is replaced on set-identity events and on call-start events from
     * the service.
     */
    var auth: SinchTokenInfo? = null
    private var eventSubscription: Job? = null
    private var eventBusSubscription: Job? = null
    /**
     * Holds the context only when bindService returned true, so onCleared unbinds only after a
     * bind that succeeded.
     */
    private var boundContext: Context? = null
    /**
     * Keeps the toolbar icons from being added twice; setRTCVideoIcons sets it and
     * removeRTCVideoIcons clears it.
     */
    var isRTCIconsApplied: Boolean = false

    /**
     * The service sends messages back through this messenger, which it receives as the MESSENGER
     * extra at bind time.
     */
    @SuppressLint("HandlerLeak")
    private val messenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Message code 1 asks for the permission named in REQUIRED_PERMISSION, together with
            // POST_NOTIFICATIONS; on releases before API 33 the message is ignored.
            if (msg.what == 1) {
                val requiredPermission = msg.data.getString("REQUIRED_PERMISSION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Casts the provided context to Activity, so the provider must return an
                    // Activity whenever this message arrives.
                    ActivityCompat.requestPermissions(
                        contextProvider.invoke() as Activity,
                        arrayOf(requiredPermission, Manifest.permission.POST_NOTIFICATIONS),
                        0
                    )
                }
            }
        }
    })

    private fun bindService() {
        val serviceIntent = Intent(contextProvider.invoke(), SinchService::class.java)

        serviceIntent.putExtra("MESSENGER", messenger)
        val context = contextProvider.invoke()
        // BIND_AUTO_CREATE starts the service if it is not yet running; onServiceConnected is
        // called later, on its own schedule.
        if (context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)) {
            boundContext = context
        }
    }

    /**
     * Builds the RTC user ID from the current auth's project and user IDs; it returns null when no
     * identity is set or the identity has no userID.
     */
    fun getMyUserID(): String? {
        val auth = auth ?: return null
        return CallUserIDInitialize(auth.projectID, auth.userID ?: return null)
    }

    /**
     * Looks up the first stored identity for the current auth and returns an ID built from that
     * identity's project and its "addressee" custom metadata value; with no such entry it falls
     * back to contactProAgentId, and with no identity at all it returns null.
     */
    fun getCallee(): String? {
        val auth = auth ?: return null
        val identityInfos = sessionCoordinator.getIdentityForTokenInfo(auth)
        // No stored identity means there is no chat to call into, so the agent fallback is not
        // used either.
        if (identityInfos.isEmpty()) {
            return null
        }
        val identity = identityInfos.get(0)

        val identityOptions = identity.chatOptions
        if (identityOptions != null) {
            val metadata = identityOptions.metadata
            for (metadataEntry in metadata) {
                if (metadataEntry is SinchMetadata.Custom) {
                    if (metadataEntry.key == "addressee") {
                        return CallUserIDInitialize(
                            identity.tokenInfo.projectID,
                            metadataEntry.value
                        )
                    }
                }
            }
        }
        // The addressee set through onStartChat options wins over the agent ID; for example, with
        // addressee "bob", the callee is built from the project ID and "bob".
        return contactProAgentId ?: return null
    }

    fun getSinchServiceInterface(): SinchService.SinchServiceInterface? {
        return mSinchServiceInterface
    }

    /**
     * Asks the service to start its client only when the service is bound and not started; when
     * unbound, it does nothing.
     */
    fun startSinchClientIfNeeded() {
        if (mSinchServiceInterface != null) {
            if (!mSinchServiceInterface!!.isStarted) {
                mSinchServiceInterface!!.retryStartAfterPermissionGranted()
            }
        } else {
            return
        }
    }

    /**
     * Places an audio call and opens CallComposeActivity for it; the forceStart flag limits the
     * retry after a start attempt to one extra pass.
     */
    fun startAudioCall(forceStart: Boolean = false) {
        if (mSinchServiceInterface != null) {
            // The call is deferred when another call is running or the client is not started; the
            // second pass places the call only if that state has cleared, and otherwise it stops
            // without recursing again.
            if (mSinchServiceInterface!!.isStartedCall || !mSinchServiceInterface!!.isStarted) {
                startSinchClientIfNeeded()
                if (!forceStart) {
                    startAudioCall(true)
                }
            } else {
                getCallee()
                var callId: String? = null
                // A null callee returns before any activity opens; a null Call still opens the
                // activity, with a null CALL_ID.
                val call = getSinchServiceInterface()!!.callUserAudio(getCallee() ?: return)
                call?.let {
                    callId = it.callId
                }
                val intent = Intent(contextProvider.invoke(), CallComposeActivity::class.java)
                intent.putExtra("CALL_ID", callId)
                contextProvider.invoke().startActivity(intent)
            }
        } else {
            return
        }
    }

    /**
     * Returns camera, microphone and phone-state permissions, with notification permission added
     * on API 33 and later; showPermissions asks for this list.
     */
    fun getRTCPermissions(): List<String> {
        return buildList {
            add(Manifest.permission.CAMERA)
            add(Manifest.permission.RECORD_AUDIO)
            add(Manifest.permission.READ_PHONE_STATE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }.toList()
    }

    /**
     * Asks for the RTC permissions through the fragment's activity and reports true to completion
     * only if every permission was granted.
     */
    private fun showPermissions(
        fragment: Fragment?,
        completion: ((success: Boolean) -> Unit)? = null
    ) {
        MainScope().launch {
            // With a null fragment, the coroutine ends without invoking completion, so the caller
            // gets no answer.
            if (fragment == null) {
                return@launch
            }
            val joinActivity = fragment.requireActivity()
            // Casts the host activity to AppCompatActivity, so the fragment must be hosted in one.
            val joinContext = joinActivity as AppCompatActivity
            val result = PermissionCoroutine.requestPermissions(joinContext, getRTCPermissions())

            completion?.let {
                var success = true
                // Any status other than GRANTED fails the check; an empty result leaves success
                // true.
                result.forEach { (_, permissionStatus) ->
                    if (permissionStatus.status != PermissionStatus.GRANTED) {
                        success = false
                    }
                }

                it(success)
            }
        }
    }

    /**
     * Mirrors startAudioCall for video, with the same one-time retry and the same early return
     * when there is no callee.
     */
    fun startVideoCall(forceStart: Boolean = false) {
        if (mSinchServiceInterface != null) {
            if (mSinchServiceInterface!!.isStartedCall || !mSinchServiceInterface!!.isStarted) {
                startSinchClientIfNeeded()
                if (!forceStart)
                    startVideoCall(true)
            } else {
                var callId: String? = null
                val call = getSinchServiceInterface()?.callUserVideo(getCallee() ?: return)
                call?.let {
                    callId = it.callId
                }
                val intent = Intent(contextProvider.invoke(), CallComposeActivity::class.java)
                intent.putExtra("CALL_ID", callId)
                contextProvider.invoke().startActivity(intent)
            }
        } else {
            return
        }
    }

    /**
     * Handles only the SinchService component; it casts the binder to the service interface and
     * copies the app key, secret, push sender and current user ID into it before subscribing to
     * its events.
     */
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        if (SinchService::class.java.name == componentName.className) {
            mSinchServiceInterface = iBinder as SinchService.SinchServiceInterface
            if (mSinchServiceInterface != null) {
                mSinchServiceInterface!!.appKey = appKey
            }
            if (mSinchServiceInterface != null) {
                mSinchServiceInterface!!.appSecret = appSecret
            }
            if (mSinchServiceInterface != null) {
                mSinchServiceInterface!!.pushSenderId = pushSenderId
            }
            if (mSinchServiceInterface != null) {
                // The username is null here when no identity has been set yet; login assigns it
                // again later.
                mSinchServiceInterface!!.username = getMyUserID()
            }
            // The bus collector starts before the FCM token is stored, and it uses the interface
            // that was just assigned.
            handleEventBusEvents(mSinchServiceInterface!!)
            acquireFcmRegistrationToken()
        }
    }

    /**
     * Collects call lifecycle events from the service bus in viewModelScope; collectLatest cancels
     * handling of an earlier event when a newer one arrives, though the call-end work runs in its
     * own scope and is not cancelled this way.
     */
    private fun handleEventBusEvents(ssi: SinchService.SinchServiceInterface) {
        eventBusSubscription = viewModelScope.launch {
            try {
                ssi.eventBus.collectLatest { callEvent ->
                    when (callEvent) {
                        is SinchServiceEventBus.CallEstablishedEvent -> {
                            // When a call connects, the remote user ID is recorded as the callee
                            // on every identity of the current user.
                            val myUserID = getMyUserID() ?: return@collectLatest
                            val identities = sessionCoordinator.getIdentityForUserID(myUserID)
                            identities.forEach { identity: ChatSettings ->
                                sessionCoordinator.setCalleeIDFor(
                                    identity,
                                    callEvent.userID
                                )
                            }
                        }

                        is SinchServiceEventBus.CallStartEvent -> {
                            // RTC User id
                            val identities =
                                sessionCoordinator.getIdentityForUserID(callEvent.userID)
                            if (identities.isEmpty()) {
                                return@collectLatest
                            }
                            // A started call switches the active auth to the first identity that
                            // matches the event's user ID, so later lookups use that identity.
                            auth = identities[0].tokenInfo
                        }

                        is SinchServiceEventBus.CallEndEvent -> {
                            // Maps the SDK end cause to a metadata event type; causes outside the
                            // seven listed give null, and no message is sent for them.
                            val eventType: CallMetadataEventType? =
                                when (callEvent.call.details.endCause) {
                                    CallEndCause.TIMEOUT -> CallMetadataEventType.TIMEOUT
                                    CallEndCause.DENIED -> CallMetadataEventType.DENIED
                                    CallEndCause.NO_ANSWER -> CallMetadataEventType.NO_ANSWER
                                    CallEndCause.FAILURE -> CallMetadataEventType.ERROR
                                    CallEndCause.HUNG_UP -> CallMetadataEventType.END
                                    CallEndCause.CANCELED -> CallMetadataEventType.CANCELLED
                                    CallEndCause.INACTIVE -> CallMetadataEventType.INACTIVE
                                    else -> null
                                }
                            MainScope().launch {
                                // Callee IDs are cleared for every identity tied to the remote
                                // user, whatever the end cause or direction, before the filters
                                // below apply.
                                val identities =
                                    sessionCoordinator.getIdentityForCalleeID(callEvent.call.remoteUserId)
                                identities.forEach { identity: ChatSettings ->
                                    sessionCoordinator.removeCalleeIDFor(identity)
                                }

                                if (eventType == null) {
                                    return@launch
                                }
                                // Only outgoing calls post an end message, so a call that is
                                // received adds nothing to the chat.
                                if (callEvent.call.direction != CallDirection.OUTGOING) {
                                    return@launch
                                }

                                // Each identity that held this callee gets its own end-cause
                                // message, sent with that identity's token and chat options.
                                identities.forEach { identity ->
                                    val endCause = CallMetadataEvent.EndCause(
                                        calleeID = callEvent.call.remoteUserId,
                                        ownerID = getMyUserID().orEmpty(),
                                        endCause = eventType,
                                        duration = calculateTimeFromCall(callEvent.call),
                                        error = callEvent.call.details.error?.message
                                    )
                                    // When no message can be built from the event, that identity
                                    // is skipped and the loop moves on.
                                    val message =
                                        CallMetadataCoordinator.getMessageFrom(event = endCause)
                                            ?: return@forEach
                                    cachedMethods?.sendMessage(
                                        message,
                                        identity.tokenInfo,
                                        identity.chatOptions
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (error: Throwable) {
                // Any failure, including cancellation, lands here; unlike the plugin event stream,
                // the bus is not subscribed again.
                Log.d("SINCH_RTC", "ViewModel: initialize cannot collect event", error)
                unsubscribeFromEventBusSubscription()
            }
        }
    }

    /**
     * Each timestamp is turned into whole seconds before subtracting, so the result is truncated:
     * a start at 1500 ms and an end at 4200 ms give 4 − 1 = 3.0.
     */
    fun calculateTimeFromCall(call: Call): Double {
        val start = call.details.startedTime.time / 1000
        val end = call.details.endedTime.time / 1000

        return (end - start).toDouble()
    }

    /**
     * Clearing the interface makes every call path a no-op until the service connects again, and
     * ending the bus job means a new connection starts a new collector.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
        if (SinchService::class.java.name == componentName.className) {
            mSinchServiceInterface = null
            unsubscribeFromEventBusSubscription()
        }
    }

    private fun acquireFcmRegistrationToken() {
        // Stores the FCM token only when one was given in the options; login reads it back later
        // through Settings.
        options.fcmToken?.let { Settings.setFcmRegistrationToken(contextProvider.invoke(), it) }
    }

    override fun onUserRegistered() {
        Log.d("MessageInputView", "user registered")
    }

    override fun onUserRegistrationFailed(error: SinchError) {
        Log.e("MessageInputView", error.toString())
    }

    /**
     * The SDK asks for credentials during registration; a JWT signed with the app key and secret
     * for the current user is returned, and without a user ID nothing is registered.
     */
    override fun onCredentialsRequired(clientRegistration: ClientRegistration) {
        val userID = getMyUserID() ?: return
        val jwt = JWT.create(appKey, appSecret, userID)
        clientRegistration.register(jwt)
    }

    /**
     * Push registration succeeding is what starts the client after login; with no bound service,
     * the safe call compares null with false and nothing happens.
     */
    override fun onPushTokenRegistered() {
        if (mSinchServiceInterface?.isStarted == false) {
            mSinchServiceInterface?.startClient()
        }
    }

    override fun onPushTokenRegistrationFailed(error: SinchError) {
        Toast.makeText(
            contextProvider.invoke(),
            "Push token registration failed - incoming calls can't be received!",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onPushTokenUnregistered() {
        Log.d("SINCH_RTC_VIDEO", "SUCCESS onPushTokenUnregistered")
    }

    override fun onPushTokenUnregistrationFailed(error: SinchError) {
        Log.d("SINCH_RTC_VIDEO", "SUCCESS onPushTokenUnregistrationFailed: $error")
    }

    /**
     * Registers the current user for push calls: it copies credentials into the bound service and
     * then builds a UserController whose callbacks return to this object.
     */
    fun login() {
        val userID = getMyUserID() ?: return
        getSinchServiceInterface()?.username = userID
        getSinchServiceInterface()?.appKey = appKey
        getSinchServiceInterface()?.appSecret = appSecret
        getSinchServiceInterface()?.pushSenderId = pushSenderId
        val userController = try {
            UserController.builder()
                .context(contextProvider.invoke())
                .applicationKey(appKey)
                .userId(userID)
                .environmentHost("ocra.api.sinch.com")
                .pushConfiguration(
                    PushConfiguration.fcmPushConfigurationBuilder()
                        .senderID(pushSenderId)
                        .registrationToken(Settings.getFcmRegistrationToken(contextProvider.invoke())!!)
                        .build()
                )
                .build()
        } catch (e: IOException) {
            Log.e("TAG", "Error while building user controller", e)
            return
        }

        // registerUser passes this object as both the user callback and the push token callback,
        // which leads to onCredentialsRequired and then onPushTokenRegistered.
        userController.registerUser(this, this)
    }

    /**
     * Builds the same controller as login, but only to unregister the push token; the result comes
     * back through the unregistration callbacks.
     */
    fun logout() {
        val userID = getMyUserID() ?: return
        getSinchServiceInterface()?.appKey = appKey
        getSinchServiceInterface()?.appSecret = appSecret
        getSinchServiceInterface()?.username = userID

        val userController = try {
            UserController.builder()
                .context(contextProvider.invoke())
                .applicationKey(appKey)
                .userId(userID)
                .environmentHost("ocra.api.sinch.com")
                .pushConfiguration(
                    PushConfiguration.fcmPushConfigurationBuilder()
                        .senderID(pushSenderId)
                        .registrationToken(Settings.getFcmRegistrationToken(contextProvider.invoke())!!)
                        .build()
                )
                .build()
        } catch (e: IOException) {
            Log.e("TAG", "Error while building user controller", e)
            return
        }
        userController.unregisterPushToken(this)
    }

    /**
     * Binds the service and starts listening to plugin events, then keeps the methods for the
     * call-end messages and adds a chat entry mapper that returns null for entries it does not
     * turn into labels.
     */
    override fun initialize(methods: SinchPluginAvailablePluginMethods) {
        bindService()
        subscribeForEventStream(methods)
        cachedMethods = methods
        methods.customMessageHandlers.add { entry: Resources.Entry ->
            return@add mapMessagesFromChatList(entry, methods.sinchChatFragment)
        }
    }

    /**
     * Any Throwable other than CancellationException that reaches the catch leads to a fresh
     * subscription with the same methods.
     */
    fun subscribeForEventStream(methods: SinchPluginAvailablePluginMethods) {
        // The job is kept so unsubscribeFromEventStream can cancel it when resubscribing or when
        // the ViewModel is cleared.
        eventSubscription = viewModelScope.launch {
            try {
                methods.eventListener.collectLatest { event ->
                    when (event) {
                        is SinchPluginEvent.onSetIdentity -> {
                            val identity = methods.authInfo
                            identity?.let {

                                // Each new identity is stored with this plugin's app key and
                                // secret; its chat options and callee stay null until onStartChat
                                // and CallEstablished fill them.
                                sessionCoordinator.addIdentityForCall(
                                    ChatSettings(
                                        identity,
                                        RTCSdkAuth(appKey, appSecret),
                                        null,
                                        null
                                    )
                                )

                                auth = identity
                                val userID = auth?.userID ?: return@let
                                val rtcUserID = CallUserIDInitialize(
                                    projectId = auth!!.projectID,
                                    userId = userID
                                )

                                // The agent metadata is added only when getCallee finds neither an
                                // addressee nor an existing contactProAgentId, so it runs once
                                // while contactProAgentId stays set.
                                if (getCallee() == null) {
                                    methods.additionalMetadata.add(
                                        SinchMetadata.Custom(
                                            key = "rtc_user_id",
                                            value = userID,
                                            mode = SinchMetadataMode.EachMessage
                                        )
                                    )
                                    // Set after the rtc_user_id metadata is added; from then on
                                    // getCallee returns this agent ID whenever no addressee
                                    // exists.
                                    contactProAgentId = (rtcUserID + "_agent")
                                    methods.additionalMetadata.add(
                                        SinchMetadata.Custom(
                                            key = "rtc_callee_id",
                                            value = "${userID}_agent",
                                            mode = SinchMetadataMode.EachMessage
                                        )
                                    )
                                }

                                login()
                            }
                        }

                        is SinchPluginEvent.onRemoveIdentity -> {
                            // Does nothing when no identity is active; otherwise it drops the
                            // stored identity, clears every additional metadata entry and
                            // unregisters push.
                            auth?.let {
                                sessionCoordinator.removeIdentityForCallWhere(tokenInfo = it)
                                methods.additionalMetadata.clear()
                                logout()
                            }
                        }
                        // user started a conversation
                        is SinchPluginEvent.onStartChat -> {
                            auth?.let { auth ->
                                val userID = auth.userID ?: return@let
                                val rtcUserID = CallUserIDInitialize(
                                    projectId = auth.projectID,
                                    userId = userID
                                )

                                val identities = sessionCoordinator.getIdentityForUserID(rtcUserID)
                                // Stores the chat options on each identity of the current user; an
                                // "addressee" entry in those options becomes the callee that
                                // getCallee returns.
                                identities.forEach { identity: ChatSettings ->
                                    event.options?.let {
                                        sessionCoordinator.setChatOptionsFor(
                                            identity,
                                            it
                                        )
                                    }
                                }
                            }
                        }

                        is SinchPluginEvent.onViewCreated -> {
                            getSinchServiceInterface()?.startClient()
                            sinchToolbar = event.view as MaterialToolbar
                            // Icons are shown at once only when the callee comes from an
                            // addressee; in the agent fallback case they wait for an agent-joined
                            // entry in mapMessagesFromChatList.
                            if (getCallee() != null && contactProAgentId == null) {
                                setRTCVideoIcons(event.fragment)
                            }
                        }

                        is SinchPluginEvent.onStartAudioCall -> {
                            // Asks the service to retry starting first; the call is placed only if
                            // the client has already started.
                            mSinchServiceInterface?.retryStartAfterPermissionGranted()
                            if (mSinchServiceInterface?.isStarted == true) {
                                startAudioCall()
                            }
                        }

                        is SinchPluginEvent.onStartVideoCall -> {
                            mSinchServiceInterface?.retryStartAfterPermissionGranted()
                            if (mSinchServiceInterface?.isStarted == true) {
                                startVideoCall()
                            }
                        }

                        else -> {
                            // Do nothing
                        }
                    }

                }
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                Log.d("SINCH_RTC", "ViewModel: initialize cannot collect event", error)
                unsubscribeFromEventStream()
                subscribeForEventStream(methods)
            }
        }

    }

    /**
     * Adds the call icons to the toolbar, asking for permissions first when a fragment is given,
     * and keeps them from being added twice.
     */
    fun setRTCVideoIcons(fragment: Fragment?) {
        if (isRTCIconsApplied) {
            return
        } else {
            // The flag is set before the async work, so repeated agent-joined entries add the
            // icons only once; it stays set even when permissions are refused.
            isRTCIconsApplied = true
        }
        MainScope().launch {
            // Clears the existing menu first, so the call icons replace it instead of being added
            // beside it.
            sinchToolbar.menu.clear()
            val addIcons = {
                sinchToolbar.inflateMenu(R.menu.sinch_chat_sdk_rtc_menu)
                sinchToolbar.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.action_voice_call) {
                        // Only the voice item starts an audio call; any other item starts a video
                        // call, and returning true marks the click as handled.
                        startAudioCall()
                    } else {
                        startVideoCall()
                    }

                    true
                }
                sinchToolbar
            }

            if (fragment != null) {
                showPermissions(fragment) { success ->
                    if (success) {
                        // Once permissions are granted, the service gets another chance to start
                        // its client before the icons appear.
                        mSinchServiceInterface?.retryStartAfterPermissionGranted()
                        addIcons()
                    } else {
                        Toast.makeText(
                            fragment.context,
                            fragment.context?.getString(R.string.sinch_sdk_call_permission_error)
                                ?: "",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                addIcons.invoke()
            }
        }
    }

    /**
     * Turns a chat entry into a presence label when it carries a call-end payload; agent joined
     * and left events toggle the icons, and anything else returns null so other handlers can
     * process the entry.
     */
    private fun mapMessagesFromChatList(
        entry: Resources.Entry,
        fragment: Fragment? = null
    ): Result<SinchChatItem>? {
        val events = entry.appEvent
        val messages = entry.contactMessage
        if (events.hasAgentJoinedEvent()) {
            setRTCVideoIcons(fragment)
            return null
        }

        if (events.hasAgentLeftEvent()) {
            removeRTCVideoIcons()
            return null
        }
        if (!messages.hasFallbackMessage()) {
            return null
        }
        var title: String
        try {
            // Decoding errors and failed resource lookups are caught below and give null, so a
            // payload that cannot be read is left to other handlers.
            val rawMessage = messages.fallbackMessage.rawMessage
            val eventType =
                CallMetadataCoordinator.decodeCallMetadataFallbackMessagePayload(rawMessage).type
            // The when has no else branch, so as an expression it must cover every event type,
            // each mapped to its own string resource.
            title = when (eventType) {
                CallMetadataEventType.END -> contextProvider.invoke().resources.getString(
                    R.string.sinch_sdk_call_user_hangUp
                )

                CallMetadataEventType.DENIED -> contextProvider.invoke().resources.getString(
                    R.string.sinch_sdk_call_user_denied
                )

                CallMetadataEventType.INACTIVE -> contextProvider.invoke().resources.getString(
                    R.string.sinch_sdk_call_user_inactive
                )

                CallMetadataEventType.CANCELLED -> contextProvider.invoke().resources.getString(
                    R.string.sinch_sdk_call_user_canceled
                )

                CallMetadataEventType.TIMEOUT -> contextProvider.invoke().resources.getString(
                    R.string.sinch_sdk_call_user_timeout
                )

                CallMetadataEventType.NO_ANSWER -> contextProvider.invoke().resources.getString(
                    R.string.sinch_sdk_call_user_noAnswer
                )

                CallMetadataEventType.ERROR -> contextProvider.invoke().resources.getString(
                    R.string.sinch_sdk_call_user_error
                )
            }

            val labelEvent = SinchChatItem.LabelPresenceEvent(
                title,
                SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds * 1_000_000_000L + entry.deliveryTime.nanos)
            )
            return Result.success(labelEvent)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Clears the menu only if icons were applied, and resets the flag so the next agent join adds
     * them again.
     */
    private fun removeRTCVideoIcons() {
        if (!isRTCIconsApplied)
            return
        isRTCIconsApplied = false
        MainScope().launch {
            sinchToolbar.menu.clear()
        }
    }

    /**
     * Cancels the bus collector and drops its reference, so the next handleEventBusEvents call
     * starts with a new job.
     */
    fun unsubscribeFromEventBusSubscription() {
        eventBusSubscription?.cancel()
        eventBusSubscription = null
    }

    /**
     * Cancels the plugin event collector and its children and drops the job; errors are logged,
     * not thrown, so resubscribing can go on.
     */
    fun unsubscribeFromEventStream() {
        try {
            eventSubscription?.invokeOnCompletion {
            }
            eventSubscription?.cancel("Pause")
            eventSubscription?.cancelChildren()

            eventSubscription = null
        } catch (error: Exception) {
            Log.d("SINCH_RTC", "ViewModel: unsubscribeFromEventStream cannot unsubscribe", error)
        }
    }

    /**
     * The event stream is stopped and the service unbound here. The bus job lives in
     * viewModelScope, which ViewModel cancels on clearing.
     */
    override fun onCleared() {
        super.onCleared()
        unsubscribeFromEventStream()
        boundContext?.unbindService(this)
        boundContext = null
    }
}
