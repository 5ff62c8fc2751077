/*
 * Holds typed references to the views of the inbox fragment layout: a toolbar with an icon, a
 * RecyclerView for content, and a warning bar with its message text. The inflate overloads build
 * the view tree from the layout resource, optionally add it to a parent, and pass the root to
 * bind. bind looks up each required child by ID in a fixed order and returns a binding only when
 * all five are found. If a child is absent, it throws a NullPointerException that names the first
 * missing resource ID.
 */
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sinch.chat.sdk.R;

/**
 * A view binding for the inbox fragment layout
 */
public final class SinchChatSdkInboxFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the root it is given to
     * ConstraintLayout, so another root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView sinchInboxToolbarIcon;
    @NonNull
    public final RecyclerView sinchSdkInboxRvContent;
    @NonNull
    public final MaterialToolbar sinchSdkInboxToolbar;
    @NonNull
    public final LinearLayout sinchSdkInboxWarningBar;
    @NonNull
    public final AppCompatTextView sinchSdkInboxWarningMessage;

    /**
     * Private, so instances come only from bind, which passes each view only after checking that
     * it is non-null.
     */
    private SinchChatSdkInboxFragmentBinding(@NonNull final ConstraintLayout rootView,
                                             @NonNull final ImageView sinchInboxToolbarIcon,
                                             @NonNull final RecyclerView sinchSdkInboxRvContent,
                                             @NonNull final MaterialToolbar sinchSdkInboxToolbar,
                                             @NonNull final LinearLayout sinchSdkInboxWarningBar,
                                             @NonNull final AppCompatTextView sinchSdkInboxWarningMessage) {
        this.rootView = rootView;
        this.sinchInboxToolbarIcon = sinchInboxToolbarIcon;
        this.sinchSdkInboxRvContent = sinchSdkInboxRvContent;
        this.sinchSdkInboxToolbar = sinchSdkInboxToolbar;
        this.sinchSdkInboxWarningBar = sinchSdkInboxWarningBar;
        this.sinchSdkInboxWarningMessage = sinchSdkInboxWarningMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SinchChatSdkInboxFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent, so the inflated root is not attached and gets no layout params
        // generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SinchChatSdkInboxFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout params;
        // attaching is then done explicitly with addView. When attachToParent is true, parent must
        // be non-null, or addView is called on null.
        final View root = inflater.inflate(R.layout.sinch_chat_sdk_inbox_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SinchChatSdkInboxFragmentBinding bind(@NonNull final View rootView) {
        // Holds the ID of the lookup in progress, so that after a failed lookup the error message
        // can name that ID.
        int id;
        // The labelled block lets a successful path return from deep inside the nested checks,
        // while any null result falls through to the break and then to the throw below.
        missingId:
        {
            id = R.id.sinch_inbox_toolbar_icon;
            // findChildViewById searches the descendants of rootView; the cast assumes the layout
            // declares this ID on an ImageView.
            final ImageView sinchInboxToolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sinchInboxToolbarIcon != null) {
                id = R.id.sinch_sdk_inbox_rv_content;
                final RecyclerView sinchSdkInboxRvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (sinchSdkInboxRvContent != null) {
                    id = R.id.sinch_sdk_inbox_toolbar;
                    final MaterialToolbar sinchSdkInboxToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (sinchSdkInboxToolbar != null) {
                        id = R.id.sinch_sdk_inbox_warning_bar;
                        final LinearLayout sinchSdkInboxWarningBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (sinchSdkInboxWarningBar != null) {
                            id = R.id.sinch_sdk_inbox_warning_message;
                            final AppCompatTextView sinchSdkInboxWarningMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (sinchSdkInboxWarningMessage != null) {
                                // Reached only when all five lookups returned non-null views.
                                return new SinchChatSdkInboxFragmentBinding((ConstraintLayout) rootView,
                                        sinchInboxToolbarIcon,
                                        sinchSdkInboxRvContent,
                                        sinchSdkInboxToolbar,
                                        sinchSdkInboxWarningBar,
                                        sinchSdkInboxWarningMessage);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; id still holds the ID that failed.
            break missingId;
        }
        // getResourceName turns the numeric ID back into its resource name. For example, if the
        // warning bar is absent, the first three lookups succeed and the message names
        // sinch_sdk_inbox_warning_bar.
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
