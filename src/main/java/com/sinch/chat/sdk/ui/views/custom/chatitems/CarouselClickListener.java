/*
 * Handles clicks for both carousel message buttons and the carousel pager's media items. The owner
 * and payload fields are typed as Object. Kinds 0 to 2 expect a CarouselMessageView owner and a
 * CarouselMessage payload, while any other kind passes the owner through unchanged and casts the
 * payload to the list adapter's item click listener. The position is passed unchanged to every
 * handler.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems;

import android.view.View;

import com.sinch.chat.sdk.ui.adapters.CarouselViewPagerAdapter;
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter;
import com.sinch.chat.sdk.ui.adapters.SinchChatItem;

public final class CarouselClickListener implements android.view.View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int position;

    public CarouselClickListener(Object obj, Object obj2, int position, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Casts follow the kind chosen at construction, so a mismatched owner or payload throws
        // ClassCastException on the first click, not when the listener is built.
        switch (this.kind) {
            case 0: {
                SinchChatItem.CarouselMessage carouselMessage = (SinchChatItem.CarouselMessage) this.payload;
                CarouselMessageView.openDialer((CarouselMessageView) this.owner, carouselMessage, this.position, view);
                return;
            }
            case 1: {
                SinchChatItem.CarouselMessage carouselMessage = (SinchChatItem.CarouselMessage) this.payload;
                CarouselMessageView.openLocationMessage((CarouselMessageView) this.owner, carouselMessage, this.position, view);
                return;
            }
            case 2: {
                SinchChatItem.CarouselMessage carouselMessage = (SinchChatItem.CarouselMessage) this.payload;
                CarouselMessageView.openUrlMessage((CarouselMessageView) this.owner, carouselMessage, this.position, view);
                return;
            }
            // The owner stays an Object here, and the pager adapter's static handler decides how
            // to use it.
            default:
                CarouselViewPagerAdapter.onMediaClick(this.owner, (ChatItemsListAdapter.OnItemClickListener) this.payload, this.position, view);
                return;
        }
    }
}
