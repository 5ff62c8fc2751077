/*
 * Shows one image full screen. The URL arrives in the arguments bundle under BUNDLE_KEY_IMAGE_URL
 * and is loaded into the preview view with Coil. Both the toolbar's navigation button and a back
 * press pop the activity's fragment back stack.
 */
package com.sinch.chat.sdk.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.databinding.SinchChatSdkImagePreviewFragmentBinding
import com.sinch.chat.sdk.extensions.setTitleFont
import com.sinch.chat.sdk.ui.util.BaseFragment

/**
 * Callers must put the URL under this key; the chat fragment writes the same literal string.
 */
const val BUNDLE_KEY_IMAGE_URL = "BUNDLE_KEY_IMAGE_URL"

internal class ImagePreviewFragment : BaseFragment<SinchChatSdkImagePreviewFragmentBinding>() {

    override fun viewBindingInflater(): (
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
    ) -> SinchChatSdkImagePreviewFragmentBinding = SinchChatSdkImagePreviewFragmentBinding::inflate

    override fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sinchSdkChatImagePreviewToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Set the font of the title
        binding.sinchSdkChatImagePreviewToolbar.setTitleFont(
                font = R.font.poppins_semibold,
                textSize = 16f
        )

        // Load the actual image
        val photoUrl: String? = arguments?.getString(BUNDLE_KEY_IMAGE_URL)

        // If there are no arguments or no URL under the key, nothing is loaded and the view stays
        // empty.
        photoUrl?.let { url ->
            binding.sinchSdkChatImagePreview.load(url) {}
        }
    }
}
