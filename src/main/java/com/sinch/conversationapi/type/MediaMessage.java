package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MediaMessage extends
    GeneratedMessageLite<MediaMessage, MediaMessage.Builder> implements
    MediaMessageOrBuilder {
  private MediaMessage() {
    url_ = "";
    thumbnailUrl_ = "";
  }
  public static final int URL_FIELD_NUMBER = 1;
  private String url_;
  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  @Override
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 1;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    value.getClass();
  url_ = value;
  }
  /**
   * <code>string url = 1;</code>
   */
  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 1;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();

  }

  public static final int THUMBNAIL_URL_FIELD_NUMBER = 2;
  private String thumbnailUrl_;
  /**
   * <code>string thumbnail_url = 2;</code>
   * @return The thumbnailUrl.
   */
  @Override
  public String getThumbnailUrl() {
    return thumbnailUrl_;
  }
  /**
   * <code>string thumbnail_url = 2;</code>
   * @return The bytes for thumbnailUrl.
   */
  @Override
  public ByteString
      getThumbnailUrlBytes() {
    return ByteString.copyFromUtf8(thumbnailUrl_);
  }
  /**
   * <code>string thumbnail_url = 2;</code>
   * @param value The thumbnailUrl to set.
   */
  private void setThumbnailUrl(
      String value) {
    value.getClass();
  thumbnailUrl_ = value;
  }
  /**
   * <code>string thumbnail_url = 2;</code>
   */
  private void clearThumbnailUrl() {

    thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
  }
  /**
   * <code>string thumbnail_url = 2;</code>
   * @param value The bytes for thumbnailUrl to set.
   */
  private void setThumbnailUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    thumbnailUrl_ = value.toStringUtf8();

  }

  public static MediaMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MediaMessage parseDelimitedFrom(
      InputStream in)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, in);
  }
  public static MediaMessage parseDelimitedFrom(
      InputStream in,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
  }
  public static MediaMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MediaMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MediaMessage, Builder> implements
      MediaMessageOrBuilder {
    // Construct using MediaMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 1;</code>
     * @param value The url to set.
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>string thumbnail_url = 2;</code>
     * @return The thumbnailUrl.
     */
    @Override
    public String getThumbnailUrl() {
      return instance.getThumbnailUrl();
    }
    /**
     * <code>string thumbnail_url = 2;</code>
     * @return The bytes for thumbnailUrl.
     */
    @Override
    public ByteString
        getThumbnailUrlBytes() {
      return instance.getThumbnailUrlBytes();
    }
    /**
     * <code>string thumbnail_url = 2;</code>
     * @param value The thumbnailUrl to set.
     */
    public Builder setThumbnailUrl(
        String value) {
      copyOnWrite();
      instance.setThumbnailUrl(value);
      return this;
    }
    /**
     * <code>string thumbnail_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearThumbnailUrl() {
      copyOnWrite();
      instance.clearThumbnailUrl();
      return this;
    }
    /**
     * <code>string thumbnail_url = 2;</code>
     * @param value The bytes for thumbnailUrl to set.
     * @return This builder for chaining.
     */
    public Builder setThumbnailUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setThumbnailUrlBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MediaMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "url_",
            "thumbnailUrl_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MediaMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MediaMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MediaMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final MediaMessage DEFAULT_INSTANCE;
  static {
    MediaMessage defaultInstance = new MediaMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MediaMessage.class, defaultInstance);
  }

  public static MediaMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MediaMessage> PARSER;

  public static Parser<MediaMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
