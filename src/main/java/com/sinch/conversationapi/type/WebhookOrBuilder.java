/*
 * Read-only accessors shared by the Webhook message and its Builder, whose getters forward to the
 * message being built.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WebhookOrBuilder extends
        MessageLiteOrBuilder {

    String getAppId();

    ByteString
    getAppIdBytes();

    ClientCredentials getClientCredentials();

    String getId();

    ByteString
    getIdBytes();

    String getSecret();

    ByteString
    getSecretBytes();

    String getTarget();

    ByteString
    getTargetBytes();

    WebhookTargetType getTargetType();

    int getTargetTypeValue();

    WebhookTrigger getTriggers(int index);

    int getTriggersCount();

    /**
     * Numbers with no WebhookTrigger constant come back as UNRECOGNIZED; the Value methods give
     * the raw stored number instead.
     */
    List<WebhookTrigger> getTriggersList();

    int getTriggersValue(int index);

    List<Integer>
    getTriggersValueList();

    boolean hasClientCredentials();
}
