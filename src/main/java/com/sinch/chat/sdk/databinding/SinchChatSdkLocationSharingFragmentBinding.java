/*
 * Holds typed references to the views of the location sharing layout: cancel and share-location
 * texts, an image, an osmdroid MapView, and a warning bar with its message. The inflate overloads
 * inflate the layout resource, optionally add the result to a parent, and hand the root to bind.
 * bind resolves the six required children one by one and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first ID that was not found. The
 * root view is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sinch.chat.sdk.R;

import org.osmdroid.views.MapView;

/**
 * A view binding for the location sharing fragment layout
 */
public final class SinchChatSdkLocationSharingFragmentBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView sinchChatSdkCancel;
    @NonNull
    public final ImageView sinchChatSdkImageview;
    @NonNull
    public final TextView sinchChatSdkShareLocation;
    @NonNull
    public final MapView sinchSdkChatMapview;
    @NonNull
    public final LinearLayout sinchSdkChatWarningBar;
    @NonNull
    public final AppCompatTextView sinchSdkChatWarningMessage;

    /**
     * Private, so bind is the only way to obtain an instance, and every field it receives has
     * passed a non-null check.
     */
    private SinchChatSdkLocationSharingFragmentBinding(@NonNull final ConstraintLayout rootView,
                                                       @NonNull final TextView sinchChatSdkCancel,
                                                       @NonNull final ImageView sinchChatSdkImageview,
                                                       @NonNull final TextView sinchChatSdkShareLocation,
                                                       @NonNull final MapView sinchSdkChatMapview,
                                                       @NonNull final LinearLayout sinchSdkChatWarningBar,
                                                       @NonNull final AppCompatTextView sinchSdkChatWarningMessage) {
        this.rootView = rootView;
        this.sinchChatSdkCancel = sinchChatSdkCancel;
        this.sinchChatSdkImageview = sinchChatSdkImageview;
        this.sinchChatSdkShareLocation = sinchChatSdkShareLocation;
        this.sinchSdkChatMapview = sinchSdkChatMapview;
        this.sinchSdkChatWarningBar = sinchSdkChatWarningBar;
        this.sinchSdkChatWarningMessage = sinchSdkChatWarningMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SinchChatSdkLocationSharingFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root carries no parent-derived layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SinchChatSdkLocationSharingFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                     @Nullable final ViewGroup parent,
                                                                     final boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then attaches with addView.
        // A null parent combined with attachToParent true calls addView on null.
        final View root = inflater.inflate(R.layout.sinch_chat_sdk_location_sharing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SinchChatSdkLocationSharingFragmentBinding bind(@NonNull final View rootView) {
        // Updated before each lookup, so at the throw it identifies the view that was not found.
        int id;
        // Success returns from the innermost check; any null result skips to the break at the end
        // of the block, leaving the throw as the only other exit.
        missingId:
        {
            id = R.id.sinch_chat_sdk_cancel;
            final TextView sinchChatSdkCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sinchChatSdkCancel != null) {
                // The ID is used exactly as declared in the layout resources.
                id = R.id.sinch_chat_sdkImageview;
                final ImageView sinchChatSdkImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (sinchChatSdkImageview != null) {
                    id = R.id.sinch_chat_sdk_share_location;
                    final TextView sinchChatSdkShareLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (sinchChatSdkShareLocation != null) {
                        id = R.id.sinch_sdk_chat_mapview;
                        // The cast expects the layout to declare this ID on an osmdroid MapView.
                        final MapView sinchSdkChatMapview = (MapView) ViewBindings.findChildViewById(rootView, id);
                        if (sinchSdkChatMapview != null) {
                            id = R.id.sinch_sdk_chat_warning_bar;
                            final LinearLayout sinchSdkChatWarningBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (sinchSdkChatWarningBar != null) {
                                id = R.id.sinch_sdk_chat_warning_message;
                                final AppCompatTextView sinchSdkChatWarningMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (sinchSdkChatWarningMessage != null) {
                                    // Reached only after all six lookups return views.
                                    return new SinchChatSdkLocationSharingFragmentBinding((ConstraintLayout) rootView,
                                            sinchChatSdkCancel,
                                            sinchChatSdkImageview,
                                            sinchChatSdkShareLocation,
                                            sinchSdkChatMapview,
                                            sinchSdkChatWarningBar,
                                            sinchSdkChatWarningMessage);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null.
            break missingId;
        }
        // Converts the failing numeric ID to its resource name. For example, if only the map view
        // is absent, the first three lookups pass and the message names sinch_sdk_chat_mapview.
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
