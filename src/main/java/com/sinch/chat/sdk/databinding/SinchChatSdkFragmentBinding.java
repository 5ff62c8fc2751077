/*
 * Turns the chat fragment layout into typed view references in a fixed order. Either inflate
 * overload inflates the layout and passes its root to bind. Bind looks up each view by ID under
 * that root and throws at the first one that is absent. Only after every lookup succeeds does the
 * private constructor store the root and the views. The class keeps no other state: each binding
 * holds one inflated view tree, which callers reach through getRoot and the public final fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.sinch.chat.sdk.R;
import com.sinch.chat.sdk.ui.views.custom.MessageInputView;

/**
 * A view binding for the chat fragment layout (sinch_chat_sdk_fragment): toolbar, warning bar, message
 * list, attachment menu and message input. Every view is required.
 */
public final class SinchChatSdkFragmentBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout, so it is the layout's own root and not a parent it was attached to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every view field, it is found below rootView by ID in bind, and it is non-null because
     * bind throws before construction when any lookup fails.
     */
    @NonNull
    public final MaterialToolbar sinchSdkChatToolbar;

    @NonNull
    public final ImageView sinchChatToolbarIcon;

    @NonNull
    public final AppCompatTextView sinchChatToolbarEndChat;

    @NonNull
    public final LinearLayout sinchSdkChatWarningBar;

    @NonNull
    public final AppCompatTextView sinchSdkChatWarningMessage;

    @NonNull
    public final SwipeRefreshLayout sinchSdkChatSwipeToRefresh;

    @NonNull
    public final RecyclerView sinchSdkChatRvContent;

    @NonNull
    public final ImageView sinchChatSdkScrollToBottom;

    /**
     * Bound the same way as the buttons after it; the binding records no parent-child relation
     * between this container and them, only that each exists under the root.
     */
    @NonNull
    public final LinearLayout cardMenu;

    @NonNull
    public final AppCompatTextView btnCameraCapture;

    @NonNull
    public final AppCompatTextView btnSendImage;

    @NonNull
    public final AppCompatTextView btnSendVideo;

    @NonNull
    public final AppCompatTextView btnAddLocation;

    @NonNull
    public final AppCompatTextView btnPdfSelect;

    @NonNull
    public final AppCompatTextView btnEndChat;

    /**
     * A custom SDK view: the layout must declare that class or a subclass at this ID, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MessageInputView sinchSdkChatMessageInput;

    /**
     * Private, so the only way to get an instance is bind, directly or through inflate, which
     * reaches this constructor only after all sixteen child lookups succeed; it just copies the
     * references.
     */
    private SinchChatSdkFragmentBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final MaterialToolbar sinchSdkChatToolbar,
            @NonNull final ImageView sinchChatToolbarIcon,
            @NonNull final AppCompatTextView sinchChatToolbarEndChat,
            @NonNull final LinearLayout sinchSdkChatWarningBar,
            @NonNull final AppCompatTextView sinchSdkChatWarningMessage,
            @NonNull final SwipeRefreshLayout sinchSdkChatSwipeToRefresh,
            @NonNull final RecyclerView sinchSdkChatRvContent,
            @NonNull final ImageView sinchChatSdkScrollToBottom,
            @NonNull final LinearLayout cardMenu,
            @NonNull final AppCompatTextView btnCameraCapture,
            @NonNull final AppCompatTextView btnSendImage,
            @NonNull final AppCompatTextView btnSendVideo,
            @NonNull final AppCompatTextView btnAddLocation,
            @NonNull final AppCompatTextView btnPdfSelect,
            @NonNull final AppCompatTextView btnEndChat,
            @NonNull final MessageInputView sinchSdkChatMessageInput) {
        this.rootView = rootView;
        this.sinchSdkChatToolbar = sinchSdkChatToolbar;
        this.sinchChatToolbarIcon = sinchChatToolbarIcon;
        this.sinchChatToolbarEndChat = sinchChatToolbarEndChat;
        this.sinchSdkChatWarningBar = sinchSdkChatWarningBar;
        this.sinchSdkChatWarningMessage = sinchSdkChatWarningMessage;
        this.sinchSdkChatSwipeToRefresh = sinchSdkChatSwipeToRefresh;
        this.sinchSdkChatRvContent = sinchSdkChatRvContent;
        this.sinchChatSdkScrollToBottom = sinchChatSdkScrollToBottom;
        this.cardMenu = cardMenu;
        this.btnCameraCapture = btnCameraCapture;
        this.btnSendImage = btnSendImage;
        this.btnSendVideo = btnSendVideo;
        this.btnAddLocation = btnAddLocation;
        this.btnPdfSelect = btnPdfSelect;
        this.btnEndChat = btnEndChat;
        this.sinchSdkChatMessageInput = sinchSdkChatMessageInput;
    }

    /**
     * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers can use the root as a
     * ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the root's layout_ attributes
     * get no LayoutParams, and the caller must attach the returned root itself.
     */
    @NonNull
    public static SinchChatSdkFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SinchChatSdkFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false here even when a parent is given. The parent only supplies
        // LayoutParams for the root, and attaching by hand below keeps root as the inflated layout
        // rather than the parent, which LayoutInflater returns when it attaches.
        final View root = inflater.inflate(R.layout.sinch_chat_sdk_fragment, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null, because addView
            // is called on it directly.
            parent.addView(root);
        }
        // Binding happens after attaching, so if a view is missing the exception is thrown with
        // the root already added to the parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    @NonNull
    public static SinchChatSdkFragmentBinding bind(@NonNull final View rootView) {
        // findChildViewById searches below rootView for the ID. The result is cast to the
        // variable's type, so a view of another class at this ID fails with ClassCastException
        // instead of returning null.
        final MaterialToolbar sinchSdkChatToolbar = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_toolbar);
        if (sinchSdkChatToolbar == null) {
            // getResourceName turns the numeric ID into its package:id/entry name, so the message
            // names sinch_sdk_chat_toolbar rather than a raw number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_toolbar));
        }
        // Each remaining check repeats the toolbar's pattern in field order; once one ID is absent
        // and throws, the IDs after it are never looked up.
        final ImageView sinchChatToolbarIcon = ViewBindings.findChildViewById(rootView, R.id.sinch_chat_toolbar_icon);
        if (sinchChatToolbarIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_chat_toolbar_icon));
        }
        final AppCompatTextView sinchChatToolbarEndChat = ViewBindings.findChildViewById(rootView, R.id.sinch_chat_toolbar_end_chat);
        if (sinchChatToolbarEndChat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_chat_toolbar_end_chat));
        }
        final LinearLayout sinchSdkChatWarningBar = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_warning_bar);
        if (sinchSdkChatWarningBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_warning_bar));
        }
        final AppCompatTextView sinchSdkChatWarningMessage = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_warning_message);
        if (sinchSdkChatWarningMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_warning_message));
        }
        final SwipeRefreshLayout sinchSdkChatSwipeToRefresh = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_swipe_to_refresh);
        if (sinchSdkChatSwipeToRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_swipe_to_refresh));
        }
        final RecyclerView sinchSdkChatRvContent = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_rv_content);
        if (sinchSdkChatRvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_rv_content));
        }
        final ImageView sinchChatSdkScrollToBottom = ViewBindings.findChildViewById(rootView, R.id.sinch_chat_sdk_scroll_to_bottom);
        if (sinchChatSdkScrollToBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_chat_sdk_scroll_to_bottom));
        }
        final LinearLayout cardMenu = ViewBindings.findChildViewById(rootView, R.id.card_menu);
        if (cardMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.card_menu));
        }
        final AppCompatTextView btnCameraCapture = ViewBindings.findChildViewById(rootView, R.id.btn_camera_capture);
        if (btnCameraCapture == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_camera_capture));
        }
        final AppCompatTextView btnSendImage = ViewBindings.findChildViewById(rootView, R.id.btn_send_image);
        if (btnSendImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_send_image));
        }
        final AppCompatTextView btnSendVideo = ViewBindings.findChildViewById(rootView, R.id.btn_send_video);
        if (btnSendVideo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_send_video));
        }
        final AppCompatTextView btnAddLocation = ViewBindings.findChildViewById(rootView, R.id.btn_add_location);
        if (btnAddLocation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_add_location));
        }
        final AppCompatTextView btnPdfSelect = ViewBindings.findChildViewById(rootView, R.id.btn_pdf_select);
        if (btnPdfSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_pdf_select));
        }
        final AppCompatTextView btnEndChat = ViewBindings.findChildViewById(rootView, R.id.btn_end_chat);
        if (btnEndChat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_end_chat));
        }
        final MessageInputView sinchSdkChatMessageInput = ViewBindings.findChildViewById(rootView, R.id.sinch_sdk_chat_message_input);
        if (sinchSdkChatMessageInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sinch_sdk_chat_message_input));
        }
        // Reached only when all sixteen lookups succeed; rootView itself must be a
        // ConstraintLayout, or this cast throws ClassCastException.
        return new SinchChatSdkFragmentBinding((ConstraintLayout) rootView,
                sinchSdkChatToolbar,
                sinchChatToolbarIcon,
                sinchChatToolbarEndChat,
                sinchSdkChatWarningBar,
                sinchSdkChatWarningMessage,
                sinchSdkChatSwipeToRefresh,
                sinchSdkChatRvContent,
                sinchChatSdkScrollToBottom,
                cardMenu,
                btnCameraCapture,
                btnSendImage,
                btnSendVideo,
                btnAddLocation,
                btnPdfSelect,
                btnEndChat,
                sinchSdkChatMessageInput);
    }
}
