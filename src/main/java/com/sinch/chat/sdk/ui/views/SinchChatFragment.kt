/*
 * Runs the chat screen: a RecyclerView fed by the chat view model's messagesLiveData, and a card
 * menu that sends text, choices, images, camera photos, PDFs, videos and voice recordings through
 * the same view model. A CONNECTED status or a configuration change calls refreshChat, which
 * subscribes to the stream and loads history when reloadHistoryWhenConnected is set. A disconnect
 * or onPause unsubscribes, clears history and sets that flag again. Attachment pickers are
 * Activity Result launchers registered as fields at construction, and their callbacks check
 * isConnectedToInternet. Scroll position, the first-page flag and the loaded items survive
 * recreation.
 */
package com.sinch.chat.sdk.ui.views

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.databinding.SinchChatSdkFragmentBinding
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.setTitleFont
import com.sinch.chat.sdk.plugin.SinchPluginEvent
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.BaseFragment
import com.sinch.chat.sdk.ui.util.InternetConnectionManager
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModel
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModel.MessagesStatus
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModelFactory
import com.sinch.chat.sdk.ui.views.custom.MessageInputView
import com.sinch.chat.sdk.ui.views.custom.chatitems.AudioMessageView
import com.sinch.conversationapi.type.MediaMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import org.threeten.bp.LocalDateTime

private const val TAG = "SinchChatFragment"
/**
 * FIRST_PAGE_LOADED and LAST_POSSITION hold the same strings as the literal keys that
 * onSaveInstanceState writes and onViewCreated and onViewStateRestored read, so changing one means
 * changing those literals too.
 */
private const val FIRST_PAGE_LOADED = "first_page"
private const val LAST_POSSITION = "last_possition"

internal class SinchChatFragment : BaseFragment<SinchChatSdkFragmentBinding>(),
    MessageInputView.ActionListener, ChatItemsListAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, InternetConnectionManager.Listener,
    View.OnTouchListener {

    private var br: BroadcastReceiver? = null
    /**
     * Created in onViewCreated with this fragment as its click listener. onSendMessageClicked and
     * SendMessageAction append local echoes straight to its itemsList. Reading it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChatItemsListAdapter
    /**
     * Built in onCreate from the application context; its listener is registered in onStart and
     * unregistered in onStop.
     */
    private var internetConnectionManager: InternetConnectionManager? = null
    /**
     * When true, the next refreshChat shows the spinner, loads a history page and clears the flag.
     * It starts true only on a fresh creation, and unsubscribeFromChat sets it again.
     */
    private var reloadHistoryWhenConnected: Boolean = false
    /**
     * True when the latest HistoryLoaded arrived into an empty adapter, which makes the observer
     * scroll to lastPosition or to the last item; saved under "first_page".
     */
    private var firstPageLoaded = true
    /**
     * The first visible position, saved under "last_possition". A value of 0 makes the first
     * history page scroll to its last item instead.
     */
    private var lastPosition = 0
    /**
     * Set by openCameraIntent to a new MediaStore row that the camera writes into; startCamera
     * sends it on RESULT_OK.
     */
    private lateinit var cameraImage: Uri
    /**
     * Copied from the view model's messageList in onViewStateRestored. The restore branch of
     * onViewCreated uses it first and falls back to the view model's list.
     */
    private var list: List<SinchChatItem>? = null

    // Audio recording
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Starts false and follows onInternetStatusChanged. Every attachment send checks it, and the
     * swipe-to-refresh callback uses it to block pulling while offline.
     */
    private var isConnectedToInternet: Boolean = false

    /**
     * Built lazily through the factory on first access. If the SDK has no config, finish() is only
     * requested on the activity; construction still goes on with region None.
     */
    private val viewModel: SinchChatViewModel by viewModels {
        // Don't allow to open SinchChatFragment without SinchChatSdk initialized
        if (SinchChatSDK.sinchConfig == null) {
            activity?.finish()
        }

        // Use provided region OR if not provided use NONE region as default
        val region = SinchChatSDK.sinchConfig?.region ?: SinchRegion.None
        val apiClient = ApiClientImpl(region, requireContext())

        SinchChatViewModelFactory(apiClient)
    }

    /**
     * Matches by authority alone, against two downloads authorities and the external storage
     * documents authority. getPathFromUri checks external storage documents before calling it, so
     * there only the downloads authorities can match.
     */
    fun isDownloadsDocument(context: Context, uri: Uri): Boolean {
        val authority = uri.authority
        return "com.android.providers.downloads.documents" == authority || "com.android.providers.downloads" == authority || "com.android.externalstorage.documents" == authority
    }


    /**
     * Image items open ImagePreviewFragment on the activity's back stack and return. Choice items
     * are sent as a plain text message with their text. Other item types do nothing here.
     */
    override fun onItemClicked(item: SinchChatItem) {
        if (item is SinchChatItem.ImageMessage) {
            hideKeyboard()

            activity?.supportFragmentManager?.commit {
                setReorderingAllowed(true)
                // This literal key equals BUNDLE_KEY_IMAGE_URL, the key ImagePreviewFragment reads
                // the URL from.
                val bundle = Bundle().apply { putString("BUNDLE_KEY_IMAGE_URL", item.mediaUrl) }
                add<ImagePreviewFragment>(Bundle::javaClass.name, args = bundle)
                // The back stack entry lets the preview's popBackStack remove it and show the chat
                // again.
                addToBackStack(null)
            }
            return
        }

        if (item is SinchChatItem.ImageMessage) {
            hideKeyboard()

            activity?.supportFragmentManager?.commit {
                val bundle = Bundle().apply { putString("BUNDLE_KEY_IMAGE_URL", item.mediaUrl) }
                setReorderingAllowed(true)
                add<ImagePreviewFragment>(Bundle::javaClass.name, args = bundle)
                addToBackStack(null)
            }
        }

        if (item is SinchChatItem.ChoicesMessage) {
            viewModel.sendTextMessage(item.text, null)
        }
    }

    /**
     * A narrower overload that matches only the downloads documents authority.
     * getDownloadedFilePath uses this one; getPathFromUri uses the three-authority one.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    override fun onItemClicked(text: String) {
        viewModel.sendTextMessage(text, null)
    }

    /**
     * Media messages open the same full-screen preview as image items, keyed by the message URL.
     */
    override fun onItemClicked(mediaMessage: MediaMessage) {
        hideKeyboard()

        activity?.supportFragmentManager?.commit {
            setReorderingAllowed(true)
            val bundle = Bundle().apply { putString("BUNDLE_KEY_IMAGE_URL", mediaMessage.url) }
            add<ImagePreviewFragment>(Bundle::javaClass.name, args = bundle)
            addToBackStack(null)
        }
    }

    /**
     * Clicking an audio item stops playback in that item's view.
     */
    override fun onItemClicked(item: SinchChatItem.AudioMessage, audioMessageView: AudioMessageView) {
        audioMessageView.stopAudio()
    }

    /**
     * Only the postback data and entry ID go to the view model; the displayed message text is not
     * sent.
     */
    override fun onItemClicked(message: String, postbackData: String, entryID: String) {
        viewModel.sendChoiceResponse(postbackData, entryID)
    }

    private val videoPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        pickVideo.launch("video/*")
    }

    /**
     * Kotlin's all is true on an empty map, so an empty result counts as a full grant, here and in
     * the three launchers below.
     */
    private val writeExternalStoragePermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.all { it.value == true }) {
            onCameraImageClicked()
        }
    }

    /**
     * Both call launchers pass a full grant on to the SDK object, which starts a video or audio
     * call with this fragment's context.
     */
    private val rtcVideoPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.all { it.value == true }) {
            SinchChatSDK.startVideoCall(requireContext())
        }
    }

    private val rtcAudioPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.all { it.value == true }) {
            SinchChatSDK.startAudioCall(requireContext())
        }
    }
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.all { it.value == true }) {
            openCameraIntent()
        }
    }
    /**
     * Camera permission requested by onCameraImageClicked from Android 10 on, and by the camera
     * button on every version.
     */
    var PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * VIDEO_PERMISSION_OLDER is requested below Android 13 and VIDEO_PERMISSION_NEWER from Android
     * 13 on, as chosen by the video button's listener.
     */
    var VIDEO_PERMISSION_OLDER = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    var VIDEO_PERMISSION_NEWER = arrayOf(
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    var WRITE_EXTERNAL_STORAGE_PERMISSION =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private var enabledRTC = false
    /**
     * A null URI means the picker was dismissed. A detached fragment has no context, so nothing
     * happens. When offline, the send error dialog is shown instead of sending.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            context?.contentResolver?.let { resolver ->
                if (isConnectedToInternet) {
                    viewModel.sendImage(resolver, uri)
                } else {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }
            }
        }
    }

    private val pickPdf = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            context?.contentResolver?.let { resolver ->
                if (isConnectedToInternet) {
                    // The PDF is copied into the files dir first; if the copy fails the path is
                    // null, and nothing is sent or shown. A null MIME type reaches the view model
                    // as the text "null" through toString.
                    getRealPathFromURI(uri, requireContext())?.let { path ->
                        viewModel.sendDocument(
                            resolver,
                            path,
                            viewModel.getMimeTypeFromUri(requireContext(), uri).toString()
                        )
                    }
                } else {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }
            }
        }
    }

    private val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            context?.contentResolver?.let { resolver ->
                if (isConnectedToInternet) {
                    // getPathFromUri resolves a real file path from the provider when it can, for
                    // example from the _data column.
                    val path = getPathFromUri(requireContext(), uri) ?: getRealPathFromURI(uri, requireContext())
                    // A null path from getPathFromUri falls back to a copy of the content.
                    path?.let { viewModel.sendVideoMessage(resolver, it) }
                } else {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }
            }
        }
    }

    /**
     * On RESULT_OK, sends the photo the camera wrote to cameraImage; any other result code sends
     * nothing.
     */
    var startCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        context?.contentResolver?.let { resolver ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.sendImage(resolver, cameraImage)
            }
        }
    }

    /**
     * Switches the shared card menu to the media set. The location, PDF and end-chat buttons are
     * hidden, and the camera, gallery image and video buttons are shown unless their feature is
     * disabled. showChooseMenu reuses the same card for the other set.
     */
    override fun onPickImageClicked() {
        binding.btnAddLocation.visibility = View.GONE
        binding.btnPdfSelect.visibility = View.GONE
        binding.btnEndChat.visibility = View.GONE
        binding.btnCameraCapture.isVisible =
            !SinchChatSDK.disabledFeatures
                .contains(SinchEnabledFeatures.SEND_IMAGE_FROM_CAMERA)
        binding.btnSendImage.isVisible =
            !SinchChatSDK.disabledFeatures
                .contains(SinchEnabledFeatures.SEND_IMAGE_MESSAGE_FROM_GALLERY)
        binding.btnSendVideo.isVisible =
            !SinchChatSDK.disabledFeatures
                .contains(SinchEnabledFeatures.SEND_VIDEO_MESSAGE_FROM_GALLERY)
        setCardMenuVisibility(true)
    }

    override fun showChooseMenu() {
        val disabledFeatures = SinchChatSDK.disabledFeatures
        // When PDF is the only enabled attachment, open the picker directly
        if (!disabledFeatures.contains(SinchEnabledFeatures.PDF_ATTACHMENT) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_VOICE_MESSAGE) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_LOCATION_MESSAGE) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_FROM_CAMERA) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_MESSAGE_FROM_GALLERY) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_VIDEO_MESSAGE_FROM_GALLERY)
        ) {
            pickPdf.launch("application/pdf")
            return
        }
        // Otherwise shows the second set: location and PDF unless disabled, end chat always, and
        // the three media buttons hidden.
        binding.btnAddLocation.isVisible =
            !SinchChatSDK.disabledFeatures
                .contains(SinchEnabledFeatures.SEND_LOCATION_MESSAGE)
        binding.btnSendVideo.visibility = View.GONE
        binding.btnCameraCapture.visibility = View.GONE
        binding.btnSendImage.visibility = View.GONE
        binding.btnPdfSelect.isVisible =
            !SinchChatSDK.disabledFeatures
                .contains(SinchEnabledFeatures.PDF_ATTACHMENT)
        binding.btnEndChat.visibility = View.VISIBLE
        setCardMenuVisibility(true)
    }

    override fun onCameraImageClicked() {
        // This requests the storage permission, or the camera permission on Android 10 and later,
        // through the camera launcher, so a full grant opens the camera directly.
        cameraPermissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PERMISSIONS else WRITE_EXTERNAL_STORAGE_PERMISSION
        )
    }

    override fun onAddLocationClicked() {
        showChooseMenu()
    }

    /**
     * When any async custom message handler is registered, the local echo waits for the send
     * callback; otherwise it is added at once. The echo keeps the untrimmed text while the view
     * model gets the trimmed one, so "  hi " is shown as typed but sent as "hi". With no plugin
     * methods or an empty handler list, shouldEmitEvent is false.
     */
    override fun onSendMessageClicked(messageText: String) {
        viewModel.removeTypingIndicatorFromList()
        val customMessageHandlers =
            SinchChatSDK.pluginSystemMethods?.customMessageHandlersAsync
        val shouldEmitEvent = customMessageHandlers?.size?.let { it > 0 } ?: false
        if (!shouldEmitEvent) {
            adapter.itemsList.add(
                SinchChatItem.TextMessage(
                    messageText,
                    null,
                    false,
                    LocalDateTime.now()
                )
            )
        }
        viewModel.sendTextMessage(messageText.trim()) {
            if (shouldEmitEvent) {
                adapter.itemsList.add(
                    SinchChatItem.TextMessage(
                        messageText,
                        null,
                        false,
                        LocalDateTime.now()
                    )
                )
            }
        }
        binding.sinchSdkChatRvContent.scrollToPosition(adapter.itemCount)
    }

    override fun onStartComposingMessage() {
        viewModel.sendStartComposingMessageEvent()
    }

    override fun onStopComposingMessage() {
        viewModel.sendStopComposingMessageEvent()
    }

    /**
     * Back closes the whole chat activity rather than popping a fragment.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    /**
     * Pull-to-refresh asks the view model for the next history page. The observer stops the
     * spinner on HistoryLoaded, HistoryLoadFailed or HistoryNoMorePages.
     */
    override fun onRefresh() {
        viewModel.loadNextHistoryPage()
    }

    /**
     * Any touch on the message list closes the card menu. Returning false lets the RecyclerView
     * still handle the event.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        setCardMenuVisibility(false)
        return false
    }

    /**
     * These forward to the message input, as do the SDK enable and disable handlers set in
     * onViewCreated.
     */
    fun disableSendingMessages() {
        binding.sinchSdkChatMessageInput.disableSendingMessages()
    }

    fun enableSendingMessages() {
        binding.sinchSdkChatMessageInput.enableSendingMessages()
    }

    /**
     * Asks for confirmation. Continue only dismisses the dialog; end sends the conversation-ended
     * event and then finishes the activity.
     */
    private fun closeChat() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.sinch_chat_sdk_end_chat_title))
            setMessage(getString(R.string.sinch_chat_sdk_end_chat_message))
            setNegativeButton(getString(R.string.sinch_chat_sdk_continue)) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(getString(R.string.sinch_chat_sdk_end_chat)) { _, _ ->
                viewModel.sendConversationEnded()
                requireActivity().finish()
            }
        }.create().show()
    }

    private fun setCardMenuVisibility(visibile: Boolean) {
        binding.cardMenu.visibility = if (visibile) View.VISIBLE else View.GONE
    }

    /**
     * Changes and animates only when the visibility really differs, so repeated calls leave the
     * bar and its transition alone.
     */
    private fun setWarningBarVisibility(visibile: Boolean) {
        val visibility = if (visibile) View.VISIBLE else View.GONE

        with(binding.sinchSdkChatWarningMessage) {
            if (visibility != this.visibility) {
                this.visibility = visibility
                TransitionManager.beginDelayedTransition(binding.root)
            }
        }
    }

    /**
     * Acts only while the warning is showing, that is, after a no-connection message. It turns the
     * bar green with the connected text, then hides it after 1000 ms. The delay runs in the view
     * lifecycle scope, so it is cancelled if the view is destroyed first.
     */
    private fun showConnectionEstablishedMsg() {
        if (binding.sinchSdkChatWarningMessage.isGone) return

        binding.sinchSdkChatWarningBar.setBackgroundColor(
            requireContext().getColor(R.color.sinch_sdk_error_green)
        )

        with(binding.sinchSdkChatWarningMessage) {
            text = getString(R.string.sinch_sdk_internet_connected)
            compoundDrawable(R.drawable.sinch_sdk_ic_check)
            compoundDrawablePadding = 8.getDpToPx()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            setWarningBarVisibility(false)
        }
    }

    /**
     * Opens location sharing as a back-stack entry on the activity and closes the card menu.
     */
    private fun showLocationSharingFragment() {
        activity?.supportFragmentManager?.commit {
            add(LocationSharingFragment::class.java, null, null)
            addToBackStack(null)
        }
        setCardMenuVisibility(false)
    }

    /**
     * Turns the warning bar red with the no-internet text and icon, then shows it with a
     * transition.
     */
    private fun showNoConnectionErrorMsg() {
        binding.sinchSdkChatWarningBar.setBackgroundColor(
            requireContext().getColor(R.color.sinch_sdk_error_red)
        )

        with(binding.sinchSdkChatWarningMessage) {
            text = getString(R.string.sinch_sdk_no_internet)
            compoundDrawable(R.drawable.sinch_sdk_ic_error_outline)
            compoundDrawablePadding = 8.getDpToPx()
        }
        setWarningBarVisibility(true)
    }

    // Voice message
    private val REQUEST_RECORD_AUDIO_PERMISSION = 200
    /**
     * Set by createMediaRecorder to the recording's path; playback and both send methods read this
     * field.
     */
    var mFileName: String = ""
    val SAMPLE_RATE = 44100

    // Requesting permission to RECORD_AUDIO
    private var permissionToRecordAccepted = false
    /**
     * RECORD_AUDIO must stay at index 0: onStartRecordingVoiceMessage checks only permissions[0],
     * and onRequestPermissionsResult reads only the first grant.
     */
    private var permissions: Array<String> = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * Requests all three permissions together through the activity. Recording does not start after
     * a grant, so the user must press record again.
     */
    private fun showPermissions() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            permissions,
            REQUEST_RECORD_AUDIO_PERMISSION
        )
    }

    /**
     * Plays the file at mFileName, prepared synchronously on the calling thread; the player
     * releases itself on completion. Any exception, such as a missing file, is logged only when
     * SDK logging is enabled.
     */
    private fun startPlaying() {
        try {
            val sPlay = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(mFileName)
                prepare()
                setOnCompletionListener { player -> player.release() }
                start()
            }
        } catch (exception: java.lang.Exception) {
            if (SinchSDKLogs.ENABLED) {
                Log.e("SinchChatFragment_sPlay", exception.toString())
            }
        }
    }

    /**
     * The !! throws if the fragment is detached. Only IOException is caught; other exceptions from
     * prepare or start reach the caller. A device without a microphone records nothing and only
     * logs.
     */
    private fun startRecording() {
        val packageManager = context?.applicationContext?.packageManager!!
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) {
            try {
                createMediaRecorder()
                mediaRecorder!!.prepare()
                mediaRecorder!!.start()
            } catch (exception: IOException) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("SinchChatFragment_Rec", exception.toString())
                }
            }
        } else {
            if (SinchSDKLogs.ENABLED) {
                Log.e("SinchChatFragment", "This device doesn't have a mic!")
            }
        }
    }

    private fun stopRecording() {
        try {
            // stop() throws when no valid audio was captured or no recorder exists. Reset and
            // release still run, and mediaRecorder is cleared.
            mediaRecorder!!.stop()
        } catch (exception: java.lang.Exception) {
            if (SinchSDKLogs.ENABLED) {
                Log.e("SinchChatFragment_sRec", exception.toString())
            }
        } finally {
            mediaRecorder?.reset()
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * Android calls this only when the activity handles configuration changes itself. Both
     * orientations then refresh the chat, and an undefined orientation is ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                refreshChat()
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                refreshChat()
            }
        }
    }

    /**
     * Sets permissionToRecordAccepted to whether the first permission, RECORD_AUDIO, was granted
     * for the voice request code; any other request code sets it false.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionToRecordAccepted = requestCode == REQUEST_RECORD_AUDIO_PERMISSION &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    override fun playVoiceMessage() {
        startPlaying()
    }

    /**
     * Sends the file at mFileName, which is the voice recording path, as a video message; offline
     * shows the send error dialog. sendVoiceMessage below does the same as a voice message.
     */
    override fun sendVideoMessage() {
        context?.contentResolver?.let { resolver ->
            if (isConnectedToInternet) {
                viewModel.sendVideoMessage(contentResolver = resolver, mFileName = mFileName)
            } else {
                showErrorDialog(R.string.sinch_sdk_send_message_error)
            }
        }
    }

    override fun sendVoiceMessage() {
        context?.contentResolver?.let { resolver ->
            if (isConnectedToInternet) {
                viewModel.sendVoiceMessage(contentResolver = resolver, mFileName = mFileName)
            } else {
                showErrorDialog(R.string.sinch_sdk_send_message_error)
            }
        }
    }

    /**
     * Only RECORD_AUDIO is checked. Without it, permissions are requested and nothing is recorded
     * this time.
     */
    override fun onStartRecordingVoiceMessage() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            showPermissions()
        }
    }

    override fun onStopRecordingVoiceMessage() {
        stopRecording()
    }

    /**
     * The plugin getter set here is set again in onStart and onResume, and cleared in onStop and
     * onDestroyView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internetConnectionManager =
            InternetConnectionManager(requireContext().applicationContext)
        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = { this }
    }

    /**
     * The handlers registered in onViewCreated reach into the binding, so they are removed
     * together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        SinchChatSDK.chat.advanced.setEnableSendingMessagesHandler(null)
        SinchChatSDK.chat.advanced.setDisableSendingMessagesHandler(null)
        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = null
    }

    /**
     * Connecting runs refreshChat before isConnectedToInternet turns true. Disconnecting
     * unsubscribes and clears the loaded history, so the next connection loads history again.
     */
    override fun onInternetStatusChanged(status: InternetConnectionManager.ConnectionStatus) {
        if (status == InternetConnectionManager.ConnectionStatus.CONNECTED) {
            refreshChat()
            isConnectedToInternet = true
        } else {
            unsubscribeFromChat()
            isConnectedToInternet = false
        }
    }

    /**
     * Each pause drops the stream and the loaded history and closes the card menu, which leaves
     * reloadHistoryWhenConnected true.
     */
    override fun onPause() {
        unsubscribeFromChat()
        setCardMenuVisibility(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // runInterruptible without a context argument stays on lifecycleScope's main dispatcher,
        // so the view is touched on the main thread.
        lifecycleScope.launchWhenCreated {
            runInterruptible { setCardMenuVisibility(false) }
        }

        // Gives the host's resume handler, when one is set, the context and the current chat
        // options.
        SinchChatSDK.chat.advanced.onViewResumeHandler?.invoke(
            requireContext(),
            SinchChatSDK.sinchChatOptions
        )

        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = { this }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the first visible position and the first-page flag, and hands the adapter's items
        // to the view model so they outlive the view. An empty list leaves the view model's list
        // as it was.
        outState.putInt(
            "last_possition",
            (binding.sinchSdkChatRvContent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        )
        outState.putBoolean("first_page", firstPageLoaded)
        if (adapter.itemsList.isNotEmpty()) {
            viewModel.setMessage(adapter.itemsList)
        }
    }

    override fun onStart() {
        super.onStart()
        internetConnectionManager?.registerListener(this)
        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = { this }
    }


    /**
     * Stops the message stream. If br is set it is unregistered, and any failure is only logged.
     * The connectivity listener and the plugin getter are removed.
     */
    override fun onStop() {
        super.onStop()
        viewModel.unsubscribeFromMessageStream()
        br?.let {
            try {
                requireContext().unregisterReceiver(it)
            } catch (exception: Exception) {
                Log.e("error", exception.message.toString())
            }
        }
        internetConnectionManager?.unregisterListener()
        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = null
    }

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SinchChatSdkFragmentBinding =
        SinchChatSdkFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this makes every adapter click land in the onItemClicked overloads above.
        adapter = ChatItemsListAdapter(this)
        with(binding.sinchSdkChatToolbar) {
            this.setBackgroundColor(
                SinchUI.getColor(
                    requireContext(),
                    R.color.sinch_sdk_brand_primary,
                    SinchUI.toolbarBackground
                )
            )
            // Font and tint are applied here only when a toolbar text color is configured; the
            // font is set again unconditionally further down.
            if (SinchUI.toolbarTextColor != null) {
                this.setTitleFont(R.font.poppins_semibold, 16f)
                this.navigationIcon?.setTint(
                    SinchUI.getColor(
                        requireContext(),
                        R.color.sinch_sdk_toolbar_text_color,
                        SinchUI.toolbarTextColor
                    )
                )
                this.setTitleTextColor(
                    SinchUI.getColor(
                        requireContext(),
                        R.color.sinch_sdk_toolbar_text_color,
                        SinchUI.toolbarTextColor
                    )
                )
            }
        }


        // TO CHANGE THE TITLE
        SinchChatSDK.sinchChatOptions?.customTitle?.let { customTitle ->
            binding.sinchSdkChatToolbar.title = customTitle
        }

        // TO CHANGE THE LOGO
        SinchChatSDK.sinchChatOptions?.logo?.let {
            // A logo replaces the title text, including a custom title set just above.
            binding.sinchSdkChatToolbar.title = ""
            binding.sinchChatToolbarIcon.setImageDrawable(it)
            binding.sinchChatToolbarIcon.visibility = View.VISIBLE
        }

        // These handlers let SDK callers enable or disable the input while this view exists;
        // onDestroyView sets them back to null.
        SinchChatSDK.chat.advanced.setEnableSendingMessagesHandler {
            binding.sinchSdkChatMessageInput.enableSendingMessages()
        }

        SinchChatSDK.chat.advanced.setDisableSendingMessagesHandler {
            binding.sinchSdkChatMessageInput.disableSendingMessages()
        }

        // Applies the SDK's current sending state when the view is built.
        if (!SinchChatSDK.chat.advanced.isSendingMessagesEnabled()) {
            binding.sinchSdkChatMessageInput.disableSendingMessages()
        }

        binding.sinchSdkChatMessageInput.setOnActionListener(this)

        with(binding.sinchSdkChatToolbar) {
            setNavigationOnClickListener {
                onBackPressed()
            }
            this.setTitleFont(R.font.poppins_semibold, 16f)
        }

        binding.sinchChatSdkScrollToBottom.run {
            // Any layout direction other than LTR gets the left-side drawable.
            val layoutDirection = resources.configuration.layoutDirection
            background = context.getDrawable(
                if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    R.drawable.sinch_chat_sdk_scroll_to_bottom_right
                } else {
                    R.drawable.sinch_chat_sdk_scroll_to_bottom_left
                }
            )
        }
        binding.btnEndChat.setOnClickListener { closeChat() }
        binding.sinchChatToolbarEndChat.setOnClickListener { closeChat() }

        binding.sinchSdkChatRvContent.adapter = adapter
        binding.sinchSdkChatRvContent.layoutManager =
            LinearLayoutManager(binding.sinchSdkChatRvContent.context)
        // With no item animator, updateData changes appear without animation.
        binding.sinchSdkChatRvContent.itemAnimator = null

        if (savedInstanceState != null) {
            lastPosition = savedInstanceState.getInt("last_possition")
            binding.sinchSdkChatRvContent.scrollToPosition(savedInstanceState.getInt("last_possition"))
            firstPageLoaded = savedInstanceState.getBoolean("first_page")
        }

        // On recreation this also puts the saved items back into the adapter, taken from list if
        // set and from the view model otherwise.
        if (savedInstanceState != null) {
            lastPosition = savedInstanceState.getInt("last_possition")
            binding.sinchSdkChatRvContent.scrollToPosition(savedInstanceState.getInt("last_possition"))
            firstPageLoaded = savedInstanceState.getBoolean("first_page")
            (list ?: viewModel.messageList)?.let {
                adapter.updateData(it)
            }
        }

        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            with(binding.sinchSdkChatRvContent) {
                canScrollVertically(-1)
                canScrollVertically(1)
                val manager = layoutManager as LinearLayoutManager
            }
        }

        binding.sinchSdkChatSwipeToRefresh.run {
            setOnRefreshListener(this@SinchChatFragment)
            // Returning true tells SwipeRefreshLayout the child can still scroll up, so the
            // pull-to-refresh gesture cannot start while offline.
            setOnChildScrollUpCallback { _, _ -> !isConnectedToInternet }
            setColorSchemeColors(requireContext().getColor(R.color.sinch_sdk_brand_primary))
        }

        binding.sinchChatSdkScrollToBottom.setOnClickListener {
            binding.sinchSdkChatRvContent.smoothScrollToPosition(adapter.lastPosition)
        }
        binding.sinchSdkChatRvContent.setOnTouchListener(this)

        binding.sinchSdkChatRvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // not needed
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button hides once the first visible item is at or past adapter.lastPosition.
                // With lastPosition 20 it is hidden when item 20 is first visible and shown when
                // item 5 is. Every scroll also closes the card menu.
                binding.sinchChatSdkScrollToBottom.visibility = if (adapter.lastPosition <= (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) View.GONE else View.VISIBLE
                setCardMenuVisibility(false)
            }
        })

        binding.btnAddLocation.setOnClickListener { showChooseMenu() }
        // Requests only the camera permission, on every API level; a full grant opens the camera.
        binding.btnCameraCapture.setOnClickListener { cameraPermissionLauncher.launch(PERMISSIONS) }
        binding.btnSendImage.setOnClickListener { pickImage.launch("image/*") }
        binding.btnPdfSelect.setOnClickListener { pickPdf.launch("application/pdf") }
        binding.btnSendVideo.setOnClickListener {
            // Android 13 and up request the media video permissions; older versions request read
            // access to external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                videoPermissions.launch(VIDEO_PERMISSION_NEWER)
            } else {
                videoPermissions.launch(VIDEO_PERMISSION_OLDER)
            }
        }
        // Replaces the showChooseMenu listener set above, so this button opens location sharing.
        binding.btnAddLocation.setOnClickListener { showLocationSharingFragment() }

        viewModel.messagesLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is MessagesStatus.HistoryLoaded -> {
                    binding.sinchSdkChatSwipeToRefresh.isRefreshing = false
                    // An empty adapter before the update marks this as the first page. With
                    // lastPosition 0 and 15 items the list scrolls to item 14; otherwise it
                    // scrolls to the restored position. Later pages keep the scroll where it is.
                    firstPageLoaded = adapter.itemCount == 0
                    adapter.updateData(status.updatedList)
                    if (status.updatedList.isNotEmpty()) {
                        val position = status.updatedList.first().type
                        if (firstPageLoaded) {
                            if (lastPosition != 0) {
                                binding.sinchSdkChatRvContent.scrollToPosition(lastPosition)
                            } else {
                                binding.sinchSdkChatRvContent.scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                }
                is MessagesStatus.NewMessageReceived -> {
                    // New messages replace the adapter data and jump to the last item.
                    adapter.updateData(status.updatedList)
                    binding.sinchSdkChatRvContent.scrollToPosition(adapter.itemCount - 1)
                    val position = status.updatedList.first().type
                }
                // Every history result stops the spinner; only a failure also shows a dialog.
                MessagesStatus.HistoryLoadFailed -> {
                    binding.sinchSdkChatSwipeToRefresh.isRefreshing = false
                    showErrorDialog(R.string.sinch_sdk_load_history_error)
                }
                MessagesStatus.HistoryNoMorePages -> {
                    binding.sinchSdkChatSwipeToRefresh.isRefreshing = false
                }
                MessagesStatus.NewMessagesSubscriptionError -> {
                }
                MessagesStatus.SendMessageFailed -> {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }
                else -> {
                    // not needed
                }
            }
        }

        // Only a fresh creation loads history on the first connection; a restored instance shows
        // the items brought back from the view model.
        reloadHistoryWhenConnected = savedInstanceState == null

        // Emits the onViewCreated plugin event with the toolbar and this fragment, on the main
        // dispatcher in a scope separate from the view lifecycle.
        MainScope().launch {
            SinchChatSDK.pluginSystemMethods?.eventListener
                ?.emit(SinchPluginEvent.onViewCreated(binding.sinchSdkChatToolbar, this@SinchChatFragment))
        }
    }

    /**
     * Runs after onViewCreated and reads the same keys. It also caches the view model's message
     * list in list.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            lastPosition = it.getInt("last_possition")
            firstPageLoaded = it.getBoolean("first_page")
            if (viewModel.messageList != null) {
                list = viewModel.messageList
            }
        }
    }

    /**
     * The calls run in the order MediaRecorder's state machine needs: source, output format,
     * encoder, then output file, all before prepare. Each recording overwrites the same
     * audiorecordtest.mp4 in the app's external DCIM files directory. The !! throws when that
     * storage is unavailable.
     */
    fun createMediaRecorder() {
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mFileName = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath

            mFileName += "/audiorecordtest.mp4"
            setOutputFile(mFileName)
        }
    }

    /**
     * Inserts an empty MediaStore image row and passes its URI as EXTRA_OUTPUT, so the camera
     * writes the full photo there. If the insert fails, the error is logged and the camera still
     * launches, with cameraImage not set by this call.
     */
    fun openCameraIntent() {
        val values = ContentValues()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            cameraImage = requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )!!
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImage)
        } catch (ex: java.lang.Exception) {
            Log.e("error", ex.toString())
        }
        startCamera.launch(intent)
        setCardMenuVisibility(false)
    }

    /**
     * Readies the chat for a fresh load: the stream is stopped, history cleared, the spinner
     * turned off and the reload flag set for the next refreshChat.
     */
    private fun unsubscribeFromChat() {
        viewModel.unsubscribeFromMessageStream()
        viewModel.clearLoadedHistory()

        binding.sinchSdkChatSwipeToRefresh.isRefreshing = false
        reloadHistoryWhenConnected = true
    }

    /**
     * Called on connection, on configuration changes and by OnResumeRefreshAction. The reload flag
     * is cleared as soon as the load starts, so two quick calls request only one history page.
     */
    fun refreshChat() {
        showConnectionEstablishedMsg()
        viewModel.subscribeToMessageStream()

        if (reloadHistoryWhenConnected) {
            binding.sinchSdkChatSwipeToRefresh.isRefreshing = true
            viewModel.loadNextHistoryPage()
            reloadHistoryWhenConnected = false
        }
    }

    /**
     * Maps a URI to a filesystem path through the providers' _data column. Downloads document IDs
     * must be numeric, since toLong throws otherwise. A media ID such as "image:42" gives type
     * "image" and row "42" for an _id query. Other media types, other document authorities and
     * other schemes give null. Plain content URIs are queried directly, and file URIs return their
     * path.
     */
    fun getDownloadedFilePath(context: Context, uri: Uri): String? {
        when {
            DocumentsContract.isDocumentUri(context, uri) -> {
                if (isDownloadsDocument(uri)) {
                    val documentId = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        documentId.toLong()
                    )
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(uri)) {
                    val documentId = DocumentsContract.getDocumentId(uri)
                    val split = documentId.split(":").toTypedArray()
                    val type = split[0]

                    val contentUri: Uri = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            }
            "content".equals(uri.scheme, ignoreCase = true) -> {
                return getDataColumn(context, uri, null, null)
            }
            "file".equals(uri.scheme, ignoreCase = true) -> {
                return uri.path
            }
        }

        return null
    }

    /**
     * Returns the _data value of the first row, or null when the query gives no cursor or no rows.
     * uri must be non-null, and getColumnIndexOrThrow throws if the provider has no such column.
     * The cursor is closed in every case.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }

        return null
    }

    private fun getDataColumn2(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }

        return null
    }

    /**
     * These authority checks route document URIs in getPathFromUri and getDownloadedFilePath.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * Content URIs from this authority resolve to their last path segment in getPathFromUri,
     * instead of a _data query.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Tries to find a real file path. An external storage ID like "primary:Movies/clip.mp4"
     * becomes the storage root plus "/Movies/clip.mp4", and non-primary volumes give null.
     * Downloads documents are copied through getRealPathFromURI, media documents are looked up by
     * _id, and a null result makes pickVideo fall back to a copy.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                return if ("primary".equals(split[0], ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            } else if (isDownloadsDocument(requireContext(), uri)) {
                return getRealPathFromURI(uri, requireContext())
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return if (isGooglePhotosUri(uri)) {
                uri.lastPathSegment
            } else getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    // Copies the content behind the uri into the app's files dir and returns the copy's path
    fun getRealPathFromURI(uri: Uri,context: Context): String?{
        // The !! throws if the provider returns no cursor. The display name and size come from its
        // first row.
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        val size = java.lang.Long.toString(returnCursor.getLong(sizeIndex))
        returnCursor.close()
        // Keep only the last path segment so the provider's name can't leave the files dir
        val file = File(context.filesDir, File(name).name)
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(file)
            var read = 0
            // Reads go in chunks of at most 1 MiB and repeat until end of stream, so the buffer
            // limits each read, not the file. A 5 MiB file with available() at 1 MiB takes at
            // least five reads.
            val maxBufferSize = 1 * 1024 * 1024
            val bytesAvailable = inputStream?.available() ?: 0

            // available() may report 0 for streamed content, so fall back to the full buffer
            val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
            val buffers = ByteArray(bufferSize)
            // A null input stream counts as end of stream at once, so an empty file is written and
            // its path is still returned.
            while ((inputStream?.read(buffers) ?: -1).also { read = it } != -1) {
                outputStream.write(buffers, 0, read)
            }
            // Size and path are logged at error level whatever the SDK log flag says.
            Log.e("File Size", "Size " + file.length())
            inputStream?.close()
            outputStream.close()
            Log.e("File Path", "Path " + file.path)
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
            return null
        }
        // When the copy throws, null is returned instead of the path.
        return file.path
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

}
