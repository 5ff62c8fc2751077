/*
 * Adapts a Kotlin one-argument function to the androidx LiveData Observer interface, so each value
 * a LiveData delivers is handed to the stored callback.
 */
package com.sinch.chat.sdk.ui.views;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Every kind passes values straight to the callback, uncast.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    /**
     * Called once per onChanged call with the emitted value, and its return value is discarded.
     */
    public final Function1 callback;

    public LiveDataObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
