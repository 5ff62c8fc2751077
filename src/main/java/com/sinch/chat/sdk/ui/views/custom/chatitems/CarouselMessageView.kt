/*
 * Chat row whose content is a pager of cards; each updateData call shows the avatar for the item's
 * display name and installs a new CarouselViewPagerAdapter built from the item, the pager and the
 * click listener.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.ui.adapters.CarouselViewPagerAdapter
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.views.WrapContentViewPager

private const val AVATAR_DIMENSION = 156
private const val IMAGE_ASPECT_RATIO = 1.6f

/**
 * Row for a carousel message: the cards side by side in a pager, one page per card.
 */
class CarouselMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    private lateinit var viewPager: WrapContentViewPager

    init {
        margins(top = 5.getDpToPx(), bottom = 5.getDpToPx())
    }

    override fun createContentView(): View {
        viewPager = WrapContentViewPager(context).apply {
            // Each pager gets its own generated id, so rows holding pagers never share an id.
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return viewPager
    }

    fun updateData(item: SinchChatItem.CarouselMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
        setAvatarLetterOrDefault(item.displayName)
        // A new adapter on every bind replaces the previous item's pages in a recycled row.
        viewPager.adapter = CarouselViewPagerAdapter(context, item, viewPager, listener, null, null)
    }
}
