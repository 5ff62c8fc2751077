package com.sinch.chat.sdk.data

import com.sinch.conversationapi.type.CardMessage
import com.sinch.conversationapi.type.CarouselMessage
import com.sinch.conversationapi.type.ChoiceMessage
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage

/**
 * Receives the messages of an in-app push, one call per kind of message it carries.
 */
interface InAppNotificationHandler {
    fun onHandleInAppCard(cardMessage: CardMessage)
    fun onHandleInAppCarousel(carousel: CarouselMessage)
    fun onHandleInAppChoice(choiceMessage: ChoiceMessage)
    fun onHandleInAppLocation(locationMessage: LocationMessage)
    fun onHandleMedia(mediaMessage: MediaMessage)
    fun onHandleText(textMessage: TextMessage)
}
