/*
 * Routes clicks from the location sharing screen back to its fragment, so one listener class
 * serves two buttons that are told apart by the int given at construction.
 */
package com.sinch.chat.sdk.ui.views;

import android.view.View;

public final class LocationSharingClickListener implements android.view.View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs.
    public final int kind;
    public final LocationSharingFragment fragment;

    public LocationSharingClickListener(LocationSharingFragment locationSharingFragment, int i) {
        this.kind = i;
        this.fragment = locationSharingFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Kind 0 passes the clicked view to the fragment's static share handler, and every
            // other kind, such as 1, calls cancel on the fragment.
            case 0:
                LocationSharingFragment.onShareLocationClick(this.fragment, v);
                return;
            default:
                this.fragment.cancel();
                return;
        }
    }
}
