package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both AddressInfo and its Builder, so code that only reads address fields can take
 * either. Each string getter returns an empty string when the field was never set, since the
 * message starts every field as "" and its setters reject null. The Bytes getters return the UTF-8
 * encoding of that string. The number in each field tag identifies it on the wire and must not
 * change.
 */
public interface AddressInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * name of city
   * </pre>
   *
   * <code>string city = 1;</code>
   * @return The city.
   */
  String getCity();
  /**
   * <pre>
   * name of city
   * </pre>
   *
   * <code>string city = 1;</code>
   * @return The bytes for city.
   */
  ByteString
      getCityBytes();

  /**
   * <pre>
   * name of country
   * </pre>
   *
   * <code>string country = 2;</code>
   * @return The country.
   */
  String getCountry();
  /**
   * <pre>
   * name of country
   * </pre>
   *
   * <code>string country = 2;</code>
   * @return The bytes for country.
   */
  ByteString
      getCountryBytes();

  /**
   * <pre>
   * name of state
   * </pre>
   *
   * <code>string state = 3;</code>
   * @return The state.
   */
  String getState();
  /**
   * <pre>
   * name of state
   * </pre>
   *
   * <code>string state = 3;</code>
   * @return The bytes for state.
   */
  ByteString
      getStateBytes();

  /**
   * <pre>
   * name of street
   * </pre>
   *
   * <code>string street = 4;</code>
   * @return The street.
   */
  String getStreet();
  /**
   * <pre>
   * name of street
   * </pre>
   *
   * <code>string street = 4;</code>
   * @return The bytes for street.
   */
  ByteString
      getStreetBytes();

  /**
   * <pre>
   * name of zip code
   * </pre>
   *
   * <code>string zip = 5;</code>
   * @return The zip.
   */
  String getZip();
  /**
   * <pre>
   * name of zip code
   * </pre>
   *
   * <code>string zip = 5;</code>
   * @return The bytes for zip.
   */
  ByteString
      getZipBytes();

  /**
   * <pre>
   * type of address
   * </pre>
   *
   * <code>string type = 6;</code>
   * @return The type.
   */
  String getType();
  /**
   * <pre>
   * type of address
   * </pre>
   *
   * <code>string type = 6;</code>
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();

  /**
   * <pre>
   * name of country code
   * </pre>
   *
   * <code>string country_code = 7;</code>
   * @return The countryCode.
   */
  String getCountryCode();
  /**
   * <pre>
   * name of country code
   * </pre>
   *
   * <code>string country_code = 7;</code>
   * @return The bytes for countryCode.
   */
  ByteString
      getCountryCodeBytes();
}
