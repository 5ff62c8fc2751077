/*
 * Turns the image preview layout into typed references. Inflate inflates the layout with
 * attachToRoot false, attaches the root to the parent itself when asked, and hands the root to
 * bind. Bind looks up the image and then the toolbar by ID, throwing at the first one absent,
 * before the private constructor stores them.
 */
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.sinch.chat.sdk.R;

/**
 * A view binding for the image preview fragment layout (sinch_chat_sdk_image_preview_fragment): the image
 * under a toolbar. Both views are required.
 */
public final class SinchChatSdkImagePreviewFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView sinchSdkChatImagePreview;

    @NonNull
    public final MaterialToolbar sinchSdkChatImagePreviewToolbar;

    private SinchChatSdkImagePreviewFragmentBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView sinchSdkChatImagePreview,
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
    public static SinchChatSdkImagePreviewFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SinchChatSdkImagePreviewFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies LayoutParams here. When attachToParent is true, parent must be
        // non-null for the addView below, and bind still receives the layout's root rather than
        // the parent.
        final View root = inflater.inflate(R.layout.sinch_chat_sdk_image_preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    @NonNull
    public static SinchChatSdkImagePreviewFragmentBinding bind(@NonNull final View rootView) {
        // The image is looked up before the toolbar, so when both IDs are absent the exception
        // names the image preview ID.
        final ImageView sinchSdkChatImagePreview = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_image_preview);
        if (sinchSdkChatImagePreview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_image_preview));
        }
        final MaterialToolbar sinchSdkChatImagePreviewToolbar = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_image_preview_toolbar);
        if (sinchSdkChatImagePreviewToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_image_preview_toolbar));
        }
        // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new SinchChatSdkImagePreviewFragmentBinding((ConstraintLayout) rootView,
                sinchSdkChatImagePreview,
                sinchSdkChatImagePreviewToolbar);
    }
}
