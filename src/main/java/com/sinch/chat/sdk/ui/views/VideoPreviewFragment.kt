/*
 * Plays a video from a URL passed in the fragment arguments, with the standard media controls over
 * it. The toolbar's back button pops this fragment off the activity's back stack. When no URL is
 * given, the player is left empty.
 */
package com.sinch.chat.sdk.ui.views

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.databinding.SinchChatSdkVideoPreviewFragmentBinding
import com.sinch.chat.sdk.extensions.setTitleFont
import com.sinch.chat.sdk.ui.util.BaseFragment

/**
 * The stored key string differs from the constant's name, so callers must use this constant rather
 * than a literal to put the URL in the bundle.
 */
const val BUNDLE_KEY_VIDEO_URL = "BUNDLE_KEY_IMAGE_URL"

internal class VideoPreviewFragment : BaseFragment<SinchChatSdkVideoPreviewFragmentBinding>() {

    override fun onBackPressed() {
        // Does nothing once the fragment is detached, because activity is then null.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sinchSdkChatImagePreviewToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.sinchSdkChatImagePreviewToolbar.setTitleFont(R.font.poppins_semibold, 16.0f)

        val videoUrl = arguments?.getString(BUNDLE_KEY_VIDEO_URL)

        // Without a URL, the video view gets neither a source nor a controller.
        if (videoUrl != null) {
            binding.sinchSdkChatImagePreview.setVideoURI(Uri.parse(videoUrl))
            binding.sinchSdkChatImagePreview.start()
            // Anchoring the controller to the video view places its play, pause and seek bar over
            // that view.
            val controller = MediaController(requireContext())
            controller.setAnchorView(binding.sinchSdkChatImagePreview)
            // and set the controller on the VideoView
            binding.sinchSdkChatImagePreview.setMediaController(controller)
        }
    }

    override fun viewBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) -> SinchChatSdkVideoPreviewFragmentBinding {
        return SinchChatSdkVideoPreviewFragmentBinding::inflate
    }
}
