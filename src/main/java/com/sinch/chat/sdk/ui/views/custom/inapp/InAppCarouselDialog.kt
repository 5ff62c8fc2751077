/*
 * Shows a carousel message as a dialog. onCreate builds a pager that is only as tall as its
 * content and fills it with the carousel adapter. The adapter is handed this dialog, so a card's
 * button can close it.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.sinch.chat.sdk.ui.adapters.CarouselViewPagerAdapter
import com.sinch.chat.sdk.ui.views.WrapContentViewPager
import com.sinch.conversationapi.type.CarouselMessage

/**
 * Dialog showing a carousel message's cards in a pager; each card's "maybe later" button closes
 * it.
 */
class InAppCarouselDialog(
    val appContext: Context,
    val message: CarouselMessage,
) : Dialog(appContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before setContentView, because window features can't be requested once
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // ColorDrawable(0) is fully transparent, so only the cards show, without the dialog's
        // default frame.
        this.window?.setBackgroundDrawable(ColorDrawable(0))

        val viewPager = WrapContentViewPager(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        viewPager.adapter = CarouselViewPagerAdapter(context, message, viewPager, null, this, null)
        setContentView(viewPager)
    }
}
