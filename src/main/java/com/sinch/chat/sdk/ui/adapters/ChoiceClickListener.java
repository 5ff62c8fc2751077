/*
 * Routes a click on a carousel choice to one of three static handlers on CarouselViewPagerAdapter,
 * passing along the choice, the adapter and the clicked view. The handler is fixed at construction
 * and cannot change afterwards, because all fields are final.
 */
package com.sinch.chat.sdk.ui.adapters;

import android.view.View;

import com.sinch.conversationapi.type.Choice;

public final class ChoiceClickListener implements View.OnClickListener {

    /**
     * A value of 0 routes to openUrl and 1 to handleChoiceClick; any other value, including a
     * negative one, routes to handleFallbackChoiceClick.
     */
    public  final int actionType;
    public  final Choice choice;
    public  final CarouselViewPagerAdapter adapter;

    public ChoiceClickListener(final Choice choice, final CarouselViewPagerAdapter adapter,final int actionType) {
        this.actionType = actionType;
        this.choice = choice;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        // actionType selects which adapter handler receives the click
        switch (this.actionType) {
            case 0:
                CarouselViewPagerAdapter.openUrl(this.choice, this.adapter, view);
                return;
            case 1:
                CarouselViewPagerAdapter.handleChoiceClick(this.choice, this.adapter, view);
                return;
            default:
                CarouselViewPagerAdapter.handleFallbackChoiceClick(this.choice, this.adapter, view);
                return;
        }
    }
}
