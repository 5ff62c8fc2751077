package com.sinch.conversationapi.type;

/**
 * getCodeValue and getSubCodeValue give the raw number. That number stays usable when the enum
 * getter yields UNRECOGNIZED, whose getNumber would throw.
 */
public interface ReasonOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for code.
   */
  int getCodeValue();
  /**
   * @return The code.
   */
  com.sinch.conversationapi.type.ReasonCode getCode();

  /**
   * @return The description.
   */
  String getDescription();
  /**
   * @return The bytes for description.
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();

  /**
   * @return The enum numeric value on the wire for subCode.
   */
  int getSubCodeValue();
  /**
   * @return The subCode.
   */
  com.sinch.conversationapi.type.ReasonSubCode getSubCode();
}
