/*
 * Forwards every global layout pass of the observed view tree to a static CarouselViewPagerAdapter
 * method.
 */
package com.sinch.chat.sdk.ui.adapters;

import android.view.ViewTreeObserver;

public final class CarouselLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        CarouselViewPagerAdapter.doNothing();
    }
}
