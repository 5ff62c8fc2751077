/*
 * Shows an osmdroid map that is centred on the device's last known location once location
 * permissions are granted. When the share button is pressed, the fragment sends the map's centre
 * as a LocationMessage through SinchChatViewModel. The share button stays disabled until the view
 * model's message stream reports a new message, and the fragment closes itself when the newest
 * item is a location message. InternetConnectionManager is created in onCreate, registered in
 * onStart and unregistered in onStop. Its status callbacks subscribe to or unsubscribe from the
 * message stream and show or hide a warning bar.
 */
package com.sinch.chat.sdk.ui.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.databinding.SinchChatSdkLocationSharingFragmentBinding
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.BaseFragment
import com.sinch.chat.sdk.ui.util.InternetConnectionManager
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModel
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModelFactory
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.LocationMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * [LocationSharingFragment] shows a map with two buttons: Close & Share Location
 * Once Share Location is clicked it sends a [LocationMessage] with the location at the center of the map
 */
internal class LocationSharingFragment : BaseFragment<SinchChatSdkLocationSharingFragmentBinding>(), InternetConnectionManager.Listener {

    /**
     * Built lazily on first access. When the SDK has no config, the host activity is asked to
     * finish, and the client is still created with SinchRegion.None so the delegate can return a
     * view model.
     */
    private val viewModel: SinchChatViewModel by viewModels {
        if (SinchChatSDK.sinchConfig == null)  activity?.finish()
        SinchChatViewModelFactory(client = ApiClientImpl(SinchChatSDK.sinchConfig?.region
            ?: SinchRegion.None, requireContext()))
    }

    private var internetConnectionManager: InternetConnectionManager? = null
    private var isConnectedToInternet = false

    /**
     * Both permissions are requested together. The launcher callback acts only when every entry in
     * the result is granted.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Walks every provider that LocationManager knows about and recentres the map for each one
     * that has a last known fix. The last provider with a fix wins: if gps and then network both
     * have fixes, the map ends up on the network fix. The loop stops as soon as neither fine nor
     * coarse permission is held.
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    @SuppressLint("MissingPermission")
    fun getLocation() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.allProviders
        for (provider in providers) {

            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                break
            }
            val location = locationManager.getLastKnownLocation(provider)

            location?.let {
                binding.sinchSdkChatMapview.setExpectedCenter(GeoPoint(it.latitude, it.longitude))
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A partial grant, such as coarse only, leaves the map where
     * it is.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.entries.all { entry -> entry.value == true }) {
            getLocation()
        }
    }

    /**
     * Pops the host activity's back stack. This single path is used by the close button, the back
     * key, the zero-coordinate case and a delivered location message.
     */
    fun cancel() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SinchChatSdkLocationSharingFragmentBinding =
        SinchChatSdkLocationSharingFragmentBinding::inflate

    override fun onBackPressed() {
        cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internetConnectionManager = InternetConnectionManager(requireContext().applicationContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        locationPermissionLauncher.launch(PERMISSIONS)

        with(binding.sinchSdkChatMapview) {
            // osmdroid sends this value as the User-Agent header when it downloads tiles.
            Configuration.getInstance().userAgentValue = context.packageName
            setTileProvider(MapTileProviderBasic(context))
            setMultiTouchControls(false)
            isEnabled = false
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            // The map opens at zoom level 12 with the on-screen zoom buttons hidden, so zooming is
            // by gesture only.
            controller.setZoom(12)
        }

        // Add location indicator and do actions when it's first fix
        val locationOverlay = MyLocationNewOverlay(GpsMyLocationProvider(context), binding.sinchSdkChatMapview)
        locationOverlay.runOnFirstFix {
            postMapInit()
        }
        binding.sinchSdkChatMapview.overlays.add(locationOverlay)

        binding.sinchChatSdkShareLocation.setOnClickListener {
            // Disabled to block repeated sends. The messagesLiveData observer re-enables it when
            // the next new message arrives.
            it.isEnabled = false

            // The latitude midpoint is the plain average of the north and south edges of the
            // visible box.
            val latMid = (binding.sinchSdkChatMapview.boundingBox.latNorth + binding.sinchSdkChatMapview.boundingBox.latSouth) / 2
            var lonMid = (binding.sinchSdkChatMapview.boundingBox.lonEast + binding.sinchSdkChatMapview.boundingBox.lonWest) / 2

            // When the view crosses the antimeridian, the east edge is numerically below the west
            // edge, and the raw average points to the opposite side of the globe. For example,
            // west 160 and east -140 average to 10. Adding 180 gives 190, which cleanLongitude
            // wraps to -170, the true centre.
            if ((binding.sinchSdkChatMapview.boundingBox.lonEast < binding.sinchSdkChatMapview.boundingBox.lonWest)) {
                lonMid += 180
            }

            val mapLat = latMid.toFloat() // returns the latitude in degree of the center of the screen
            val mapLon = MapView.getTileSystem().cleanLongitude(lonMid).toFloat() // returns the longitude in degree of the center of the screen

            // A zero coordinate is treated as having no usable location. The user sees a toast and
            // the screen closes without sending anything.
            if (mapLat == 0f || mapLon == 0f) {
                Toast.makeText(context, getString(R.string.sinch_chat_sdk_share_location_disabled), Toast.LENGTH_LONG).show()
                cancel()
            } else {
                viewModel.sendLocationMessage(LocationMessage.newBuilder()
                    .setTitle(getString(R.string.sinch_chat_sdk_my_location_button_title))
                    .setLabel(getString(R.string.sinch_chat_sdk_my_location_label))
                    .setCoordinates(Coordinates.newBuilder().setLatitude(mapLat).setLongitude(mapLon))
                    .build())
            }
        }

        binding.sinchChatSdkCancel.setOnClickListener {
            cancel()
        }

        // Any NewMessageReceived update re-enables sharing. The screen closes only when the last
        // element of updatedList is a location item, so that element must exist whenever this
        // status is emitted.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { updateStatus ->
            if (updateStatus is SinchChatViewModel.MessagesStatus.NewMessageReceived) {
                binding.sinchChatSdkShareLocation.isEnabled = true
                if (updateStatus.updatedList[updateStatus.updatedList.size - 1] is SinchChatItem.LocationMessage) {
                    cancel()
                }
            }
        }
    }

    /**
     * Do actions on map first fix
     */
    private fun postMapInit() {
        Runnable {
            binding.sinchSdkChatMapview
        }
    }

    override fun onStart() {
        super.onStart()
        internetConnectionManager?.registerListener(this)
    }

    override fun onStop() {
        super.onStop()
        // The stream is resubscribed only by the next CONNECTED callback after the listener is
        // registered again in onStart.
        viewModel.unsubscribeFromMessageStream()
        internetConnectionManager?.unregisterListener()
    }

    /**
     * Any status other than CONNECTED counts as offline. The stream is dropped and the loaded
     * history is cleared, so the history has to be reloaded after the connection returns.
     */
    override fun onInternetStatusChanged(status: InternetConnectionManager.ConnectionStatus) {
        when (status) {
            InternetConnectionManager.ConnectionStatus.CONNECTED -> {
                showConnectionEstablishedMsg()
                viewModel.subscribeToMessageStream()
                isConnectedToInternet = true
            }
            else -> {
                viewModel.unsubscribeFromMessageStream()
                viewModel.clearLoadedHistory()
                showNoConnectionErrorMsg()
                isConnectedToInternet = false
            }
        }
    }

    /**
     * Returns early while the warning text is hidden. The green confirmation therefore appears
     * only to replace a visible no-connection bar, so a first CONNECTED callback shows nothing.
     */
    private fun showConnectionEstablishedMsg() {
        if (binding.sinchSdkChatWarningMessage.visibility == View.GONE) {
            return
        }

        binding.sinchSdkChatWarningBar.setBackgroundColor(requireContext().getColor(R.color.sinch_sdk_error_green))
        binding.sinchSdkChatWarningMessage.apply {
            text = getString(R.string.sinch_sdk_internet_connected)
            compoundDrawable(R.drawable.sinch_sdk_ic_check)
            compoundDrawablePadding = 8.getDpToPx()
        }
        // Runs in the view lifecycle scope, so the 1000 ms hide is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            setWarningBarVisibility(false)
        }
    }

    private fun showNoConnectionErrorMsg() {
        binding.sinchSdkChatWarningBar.setBackgroundColor(requireContext().getColor(R.color.sinch_sdk_error_red))
        binding.sinchSdkChatWarningMessage.apply {
            text = getString(R.string.sinch_sdk_no_internet)
            compoundDrawable(R.drawable.sinch_sdk_ic_error_outline)
            compoundDrawablePadding = 8.getDpToPx()
        }
        setWarningBarVisibility(true)
    }

    /**
     * Does nothing when the requested visibility matches the current one, which avoids starting a
     * transition that changes nothing.
     */
    private fun setWarningBarVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        if (visibility != binding.sinchSdkChatWarningMessage.visibility) {
            binding.sinchSdkChatWarningMessage.visibility = visibility
            TransitionManager.beginDelayedTransition(binding.root, null)
        }
    }
}
