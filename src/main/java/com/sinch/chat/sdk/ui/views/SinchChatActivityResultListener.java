/*
 * Serves as the callback object for the chat fragment's activity result launchers and for its
 * swipe-to-refresh scroll check. The kind given at construction picks one fragment handler.
 * Permission kinds receive a map of results, picker kinds receive a Uri, and the last kind
 * receives a full ActivityResult. The cast in each branch must match what the matching launcher
 * delivers, or the call throws ClassCastException.
 */
package com.sinch.chat.sdk.ui.views;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;

public final class SinchChatActivityResultListener implements ActivityResultCallback, SwipeRefreshLayout.OnChildScrollUpCallback {
    // Selects which of the fragment's result handlers this instance runs.
    public final int kind;
    public final SinchChatFragment fragment;

    public SinchChatActivityResultListener(SinchChatFragment sinchChatFragment, int i) {
        this.kind = i;
        this.fragment = sinchChatFragment;
    }

    /**
     * Ignores the kind, so every instance answers the scroll-up question by asking the fragment.
     * SwipeRefreshLayout starts a refresh gesture only while this returns false.
     */
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        return SinchChatFragment.isRefreshDisabled(this.fragment, swipeRefreshLayout, view);
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 4 are permission requests and get the result map. Kinds 5 to 7 are
            // content pickers and get the chosen Uri, which may be null if nothing was picked.
            case 0:
                SinchChatFragment.onVideoPermissionResult(this.fragment, (Map) obj);
                return;
            case 1:
                SinchChatFragment.onStoragePermissionResult(this.fragment, (Map) obj);
                return;
            case 2:
                SinchChatFragment.onVideoCallPermissionResult(this.fragment, (Map) obj);
                return;
            case 3:
                SinchChatFragment.onAudioCallPermissionResult(this.fragment, (Map) obj);
                return;
            case 4:
                SinchChatFragment.onCameraPermissionResult(this.fragment, (Map) obj);
                return;
            case 5:
                SinchChatFragment.forwardPickImageResult(this.fragment, (Uri) obj);
                return;
            case 6:
                SinchChatFragment.forwardPickPdfResult(this.fragment, (Uri) obj);
                return;
            case 7:
                SinchChatFragment.forwardPickVideoResult(this.fragment, (Uri) obj);
                return;
            // Any kind above 7, or a negative one, lands here and is treated as a camera capture
            // result cast to ActivityResult.
            default:
                SinchChatFragment.forwardCameraResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
