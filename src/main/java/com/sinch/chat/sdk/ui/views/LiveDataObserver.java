package com.sinch.chat.sdk.ui.views;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 routes values through the location-sharing fragment and any other kind through the chat
 * fragment; the value is passed on uncast.
 */
public final class LiveDataObserver implements Observer {
    // Selects which fragment forwards the observed value.
    public final int kind;
    public final Function1 callback;

    public LiveDataObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LocationSharingFragment.invokeFunction(obj, this.callback);
                return;
            default:
                SinchChatFragment.dispatchToObserver(obj, this.callback);
                return;
        }
    }
}
