package com.sinch.chat.sdk.ui.adapters

/**
 * These are RecyclerView view types, so every value must stay unique. A value with no branch in
 * onCreateViewHolder is shown as unsupported.
 */
internal const val TYPE_TEXT_MESSAGE: Int = 100
internal const val TYPE_AUDIO_MESSAGE: Int = 101
internal const val TYPE_TIME_LABEL: Int = 102
internal const val TYPE_UNREAD_COUNT_LABEL: Int = 103
internal const val TYPE_AGENT_PRESENCE_LABEL: Int = 104
internal const val TYPE_LOCATION_MESSAGE: Int = 105
internal const val TYPE_CHOICE_MESSAGE: Int = 106
internal const val TYPE_CARD_MESSAGE: Int = 107
internal const val TYPE_CAROUSEL_MESSAGE: Int = 108
internal const val TYPE_IMAGE_DESCRIPTION_MESSAGE: Int = 109
internal const val TYPE_END_COMPOSING_EVENT: Int = 110
internal const val TYPE_IMAGE_MESSAGE: Int = 111
internal const val TYPE_START_COMPOSING_EVENT: Int = 112
internal const val TYPE_VIDEO_MESSAGE: Int = 113
internal const val TYPE_LABEL_PRESENCE_LABEL: Int = 114
internal const val TYPE_DOCUMENT_MESSAGE: Int = 117
internal const val TYPE_UNSUPPORTED_MESSAGE: Int = 999
