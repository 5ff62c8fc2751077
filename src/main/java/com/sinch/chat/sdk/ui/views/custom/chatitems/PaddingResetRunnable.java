/*
 * Either resets the button style of a location message view or clears the padding of the views
 * inside a country code picker, depending on kind. The group is stored as a plain ViewGroup and
 * cast when run, so it must be a LocationMessageView for kind 0 and a CountryCodePicker for any
 * other kind.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import android.view.View;
import android.view.ViewGroup;

import com.hbb20.CountryCodePicker;

public final class PaddingResetRunnable implements Runnable {
    // Selects which view action this instance runs.
    public final int kind;
    public final ViewGroup group;

    public PaddingResetRunnable(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.group = viewGroup;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationMessageView.resetButtonStyle((LocationMessageView) this.group);
                return;
            default:
                // Clears the padding of the picker's children and grandchildren.
                ViewGroup viewGroup = (CountryCodePicker) this.group;
                // The count is read once before the loop, and the loop goes only two levels deep,
                // so views nested further keep their padding.
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt != null) {
                        childAt.setPadding(0, 0, 0, 0);
                    }
                    // instanceof is false for null, so a null child also skips the inner loop.
                    if (childAt instanceof ViewGroup) {
                        ViewGroup childGroup = (ViewGroup) childAt;
                        int grandChildCount = childGroup.getChildCount();
                        for (int j = 0; j < grandChildCount; j++) {
                            View grandChild = childGroup.getChildAt(j);
                            if (grandChild != null) {
                                grandChild.setPadding(0, 0, 0, 0);
                            }
                        }
                    }
                }
                return;
        }
    }
}
