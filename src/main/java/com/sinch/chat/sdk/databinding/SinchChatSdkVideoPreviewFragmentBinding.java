/*
 * Holds typed references to the two child views of the video preview layout: a VideoView and a
 * MaterialToolbar under a ConstraintLayout root. The inflate overloads inflate the layout resource
 * and pass the root to bind, which finds both children by ID in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sinch.chat.sdk.R;

public final class SinchChatSdkVideoPreviewFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A VideoView, although its name and ID refer to an image preview.
     */
    @NonNull
    public final VideoView sinchSdkChatImagePreview;

    @NonNull
    public final MaterialToolbar sinchSdkChatImagePreviewToolbar;

    /**
     * Private; bind constructs it only after both lookups return non-null views.
     */
    private SinchChatSdkVideoPreviewFragmentBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final VideoView sinchSdkChatImagePreview,
            @NonNull final MaterialToolbar sinchSdkChatImagePreviewToolbar) {
        this.rootView = rootView;
        this.sinchSdkChatImagePreview = sinchSdkChatImagePreview;
        this.sinchSdkChatImagePreviewToolbar = sinchSdkChatImagePreviewToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SinchChatSdkVideoPreviewFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SinchChatSdkVideoPreviewFragmentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Never attaches during inflation; when attachToParent is true, the root is added with
        // addView, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.sinch_chat_sdk_video_preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SinchChatSdkVideoPreviewFragmentBinding bind(@NonNull final View rootView) {
        // Holds the ID being looked up, so the throw below names the view that was missing.
        int id;
        // Returning from inside the nested checks is the only success path; a null result falls
        // through to the break and then to the throw.
        missingId:
        {
            id = R.id.sinch_sdk_chat_image_preview;
            final VideoView sinchSdkChatImagePreview = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (sinchSdkChatImagePreview != null) {
                id = R.id.sinch_sdk_chat_image_preview_toolbar;
                final MaterialToolbar sinchSdkChatImagePreviewToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (sinchSdkChatImagePreviewToolbar != null) {
                    // The cast requires the root of the layout to be a ConstraintLayout.
                    return new SinchChatSdkVideoPreviewFragmentBinding((ConstraintLayout) rootView,
                            sinchSdkChatImagePreview,
                            sinchSdkChatImagePreviewToolbar);
                }
            }
            break missingId;
        }
        // For example, if the VideoView is found but the toolbar is not, id still equals
        // sinch_sdk_chat_image_preview_toolbar and that name appears in the message.
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
