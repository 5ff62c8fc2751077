/*
 * Latitude and longitude getters for message and Builder; unset reads 0.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CoordinatesOrBuilder extends
		MessageLiteOrBuilder {

	float getLatitude();

	float getLongitude();
}
