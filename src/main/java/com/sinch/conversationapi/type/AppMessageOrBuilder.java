package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read-only view of an AppMessage, for the message itself and for code that only reads it. It
 * carries two maps keyed by target channel. explicit_channel_message maps to a string payload, and
 * explicit_channel_omni_message maps to an OmniMessageOverride. The map doc suggests adding both
 * entries for the same channel key when the raw payload is used, so a change to one map's keys
 * should be checked against the other. For lookups, the OrDefault variants return the given
 * default, which may be null, when the key is absent, so callers that pass null must handle a null
 * result. The deprecated getExplicitChannelMessage and getExplicitChannelOmniMessage give the same
 * maps as the Map variants, and new code should use the Map variants.
 */
public interface AppMessageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:conversation.type.AppMessage)
        MessageLiteOrBuilder {

    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     *
     *<br> The value is original bytes payload of the message sent by client from the target channel.
     *<br> This allows developers to specific features provided by target channels that may
     *<br> not be available in regular CA API message schema.
     *<br> When a message is sent with explicit_message, the CA platform
     *<br> will use the raw message as is and sent to the defined platform. This means that
     *<br> RCS will always receive its message object in RCS format and Instagram in instagram
     *<br> format. When bytes are parsed by target provided, an omni_message override should also be added
     *<br> for the same target channel so that the conversation state gets properly
     *<br> and parsed by target channel to extract properties like actions etc.
     *
     *<br> Any provided explicit_channel_message is checked against platform schema model
     *<br> to detect obvious structural issues, but applications should look into
     *<br> message delivery status to discover their explicit message might have
     *<br> been rejected or ignored by target channel for a variety of reasons.
     * </p>
     *
     * <code>map&lt;string, string&gt; explicit_channel_message = 9;</code>
     */
    int getExplicitChannelMessageCount();
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     *
     *<br> The value is original bytes payload of the message sent by client from the target channel.
     *<br> This allows developers to specific features provided by target channels that may
     *<br> not be available in regular CA API message schema.
     *<br> When a message is sent with explicit_message, the CA platform
     *<br> will use the raw message as is and sent to the defined platform. This means that
     *<br> RCS will always receive its message object in RCS format and Instagram in instagram
     *<br> format. When bytes are parsed by target provided, an omni_message override should also be added
     *<br> for the same target channel so that the conversation state gets properly
     *<br> and parsed by target channel to extract properties like actions etc.
     *
     *<br> Any provided explicit_channel_message is checked against platform schema model
     *<br> to detect obvious structural issues, but applications should look into
     *<br> message delivery status to discover their explicit message might have
     *<br> been rejected or ignored by target channel for a variety of reasons.
     * </p>
     *
     * <code>map&lt;string, string&gt; explicit_channel_message = 9;</code>
     */
    boolean containsExplicitChannelMessage(
            String key);
    /**
     * Use {@link #getExplicitChannelMessageMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getExplicitChannelMessage();
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     *
     *<br> The value is original bytes payload of the message sent by client from the target channel.
     *<br> This allows developers to specific features provided by target channels that may
     *<br> not be available in regular CA API message schema.
     *<br> When a message is sent with explicit_message, the CA platform
     *<br> will use the raw message as is and sent to the defined platform. This means that
     *<br> RCS will always receive its message object in RCS format and Instagram in instagram
     *<br> format. When bytes are parsed by target provided, an omni_message override should also be added
     *<br> for the same target channel so that the conversation state gets properly
     *<br> and parsed by target channel to extract properties like actions etc.
     *
     *<br> Any provided explicit_channel_message is checked against platform schema model
     *<br> to detect obvious structural issues, but applications should look into
     *<br> message delivery status to discover their explicit message might have
     *<br> been rejected or ignored by target channel for a variety of reasons.
     * </p>
     *
     * <code>map&lt;string, string&gt; explicit_channel_message = 9;</code>
     */
    Map<String, String>
    getExplicitChannelMessageMap();
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     *
     *<br> The value is original bytes payload of the message sent by client from the target channel.
     *<br> This allows developers to specific features provided by target channels that may
     *<br> not be available in regular CA API message schema.
     *<br> When a message is sent with explicit_message, the CA platform
     *<br> will use the raw message as is and sent to the defined platform. This means that
     *<br> RCS will always receive its message object in RCS format and Instagram in instagram
     *<br> format. When bytes are parsed by target provided, an omni_message override should also be added
     *<br> for the same target channel so that the conversation state gets properly
     *<br> and parsed by target channel to extract properties like actions etc.
     *
     *<br> Any provided explicit_channel_message is checked against platform schema model
     *<br> to detect obvious structural issues, but applications should look into
     *<br> message delivery status to discover their explicit message might have
     *<br> been rejected or ignored by target channel for a variety of reasons.
     * </p>
     *
     * <code>map&lt;string, string&gt; explicit_channel_message = 9;</code>
     */

    /* nullable */
    String getExplicitChannelMessageOrDefault(
            String key,
            /* nullable */
            String defaultValue);
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     *
     *<br> The value is original bytes payload of the message sent by client from the target channel.
     *<br> This allows developers to specific features provided by target channels that may
     *<br> not be available in regular CA API message schema.
     *<br> When a message is sent with explicit_message, the CA platform
     *<br> will use the raw message as is and sent to the defined platform. This means that
     *<br> RCS will always receive its message object in RCS format and Instagram in instagram
     *<br> format. When bytes are parsed by target provided, an omni_message override should also be added
     *<br> for the same target channel so that the conversation state gets properly
     *<br> and parsed by target channel to extract properties like actions etc.
     *
     *<br> Any provided explicit_channel_message is checked against platform schema model
     *<br> to detect obvious structural issues, but applications should look into
     *<br> message delivery status to discover their explicit message might have
     *<br> been rejected or ignored by target channel for a variety of reasons.
     * </p>
     *
     * <code>map&lt;string, string&gt; explicit_channel_message = 9;</code>
     */
    String getExplicitChannelMessageOrThrow(
            String key);

    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     * </p>
     *
     * <code>map&lt;string, .conversation.type.OmniMessageOverride&gt; explicit_channel_omni_message = 11;</code>
     */
    int getExplicitChannelOmniMessageCount();
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     * </p>
     *
     * <code>map&lt;string, .conversation.type.OmniMessageOverride&gt; explicit_channel_omni_message = 11;</code>
     */
    boolean containsExplicitChannelOmniMessage(
            String key);
    /**
     * Use {@link #getExplicitChannelOmniMessageMap()} instead.
     */
    @Deprecated
    Map<String, OmniMessageOverride>
    getExplicitChannelOmniMessage();
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     * </p>
     *
     * <code>map&lt;string, .conversation.type.OmniMessageOverride&gt; explicit_channel_omni_message = 11;</code>
     */
    Map<String, OmniMessageOverride>
    getExplicitChannelOmniMessageMap();
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     * </p>
     *
     * <code>map&lt;string, .conversation.type.OmniMessageOverride&gt; explicit_channel_omni_message = 11;</code>
     */

    /* nullable */
    OmniMessageOverride getExplicitChannelOmniMessageOrDefault(
            String key,
            /* nullable */
            OmniMessageOverride defaultValue);
    /**
     * <br>Optional override for OMNI Messaging (iterate method)
     *
     * <br> This map is used to send explicit channel messages to an explicitly targeted
     *<br> channel. The key is the target channel. (e.g. viber, sms, mobile, conversation_api),
     *<br> however values used here may differ from the ones used in channel message override.
     * </p>
     *
     * <code>map&lt;string, .conversation.type.OmniMessageOverride&gt; explicit_channel_omni_message = 11;</code>
     */
    OmniMessageOverride getExplicitChannelOmniMessageOrThrow(
            String key);

    /**
     * <code>.conversation.type.TextMessage text_message = 1;</code>
     */
    boolean hasTextMessage();
    /**
     * <code>.conversation.type.TextMessage text_message = 1;</code>
     */
    TextMessage getTextMessage();

    /**
     * <code>.conversation.type.CardMessage card_message = 2;</code>
     */
    boolean hasCardMessage();
    /**
     * <code>.conversation.type.CardMessage card_message = 2;</code>
     */
    CardMessage getCardMessage();

    /**
     * <code>.conversation.type.CarouselMessage carousel_message = 3;</code>
     */
    boolean hasCarouselMessage();
    /**
     * <code>.conversation.type.CarouselMessage carousel_message = 3;</code>
     */
    CarouselMessage getCarouselMessage();

    /**
     * <code>.conversation.type.ChoiceMessage choice_message = 4;</code>
     */
    boolean hasChoiceMessage();
    /**
     * <code>.conversation.type.ChoiceMessage choice_message = 4;</code>
     */
    ChoiceMessage getChoiceMessage();

    /**
     * <code>.conversation.type.MediaMessage media_message = 5;</code>
     */
    boolean hasMediaMessage();
    /**
     * <code>.conversation.type.MediaMessage media_message = 5;</code>
     */
    MediaMessage getMediaMessage();

    /**
     * <code>.conversation.type.ListMessage list_message = 6;</code>
     */
    boolean hasListMessage();
    /**
     * <code>.conversation.type.ListMessage list_message = 6;</code>
     */
    ListMessage getListMessage();

    /**
     * <code>.conversation.type.LocationMessage location_message = 10;</code>
     */
    boolean hasLocationMessage();
    /**
     * <code>.conversation.type.LocationMessage location_message = 10;</code>
     */
    LocationMessage getLocationMessage();

    /**
     * <code>.conversation.type.TemplateMessage template_message = 7;</code>
     */
    boolean hasTemplateMessage();
    /**
     * <code>.conversation.type.TemplateMessage template_message = 7;</code>
     */
    TemplateMessage getTemplateMessage();

    /**
     * <code>.conversation.type.ContactInfoMessage contact_info_message = 8;</code>
     */
    boolean hasContactInfoMessage();
    /**
     * <code>.conversation.type.ContactInfoMessage contact_info_message = 8;</code>
     */
    ContactInfoMessage getContactInfoMessage();

    /**
     * <code>.conversation.type.Agent agent = 12;</code>
     */
    boolean hasAgent();
    /**
     * <code>.conversation.type.Agent agent = 12;</code>
     */
    Agent getAgent();

    /**
     * Tells which message kind is set. Field numbers are not in declaration order:
     * location_message is 10 but sits between list_message at 6 and template_message at 7.
     * Anything that maps a case to data should key on the case or its number, never on the
     * position in this list.
     */
    public AppMessage.MessageCase getMessageCase();
}
