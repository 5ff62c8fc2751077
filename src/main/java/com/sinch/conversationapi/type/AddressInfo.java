package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Address details of a location
 * </pre>
 */
public final class AddressInfo extends GeneratedMessageLite<AddressInfo, AddressInfo.Builder> implements AddressInfoOrBuilder {
    private AddressInfo() {
        city_ = "";
        country_ = "";
        state_ = "";
        street_ = "";
        zip_ = "";
        type_ = "";
        countryCode_ = "";
    }

    public static final int CITY_FIELD_NUMBER = 1;
    private String city_;

    /**
     * <pre>
     * name of city
     * </pre>
     *
     * <code>string city = 1;</code>
     * @return The city.
     */
    @Override
    public String getCity() {
        return city_;
    }

    /**
     * <pre>
     * name of city
     * </pre>
     *
     * <code>string city = 1;</code>
     * @return The bytes for city.
     */
    @Override
    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(city_);
    }

    /**
     * <pre>
     * name of city
     * </pre>
     *
     * <code>string city = 1;</code>
     * @param value The city to set.
     */
    private void setCity(
        String value) {
        Class<?> valueClass = value.getClass();

        city_ = value;
    }

    /**
     * <pre>
     * name of city
     * </pre>
     *
     * <code>string city = 1;</code>
     */
    private void clearCity() {

        city_ = getDefaultInstance().getCity();
    }

    /**
     * <pre>
     * name of city
     * </pre>
     *
     * <code>string city = 1;</code>
     * @param value The bytes for city to set.
     */
    private void setCityBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        city_ = value.toStringUtf8();

    }

    public static final int COUNTRY_FIELD_NUMBER = 2;
    private String country_;

    /**
     * <pre>
     * name of country
     * </pre>
     *
     * <code>string country = 2;</code>
     * @return The country.
     */
    @Override
    public String getCountry() {
        return country_;
    }

    /**
     * <pre>
     * name of country
     * </pre>
     *
     * <code>string country = 2;</code>
     * @return The bytes for country.
     */
    @Override
    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(country_);
    }

    /**
     * <pre>
     * name of country
     * </pre>
     *
     * <code>string country = 2;</code>
     * @param value The country to set.
     */
    private void setCountry(
        String value) {
        Class<?> valueClass = value.getClass();

        country_ = value;
    }

    /**
     * <pre>
     * name of country
     * </pre>
     *
     * <code>string country = 2;</code>
     */
    private void clearCountry() {

        country_ = getDefaultInstance().getCountry();
    }

    /**
     * <pre>
     * name of country
     * </pre>
     *
     * <code>string country = 2;</code>
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        country_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 3;
    private String state_;

    /**
     * <pre>
     * name of state
     * </pre>
     *
     * <code>string state = 3;</code>
     * @return The state.
     */
    @Override
    public String getState() {
        return state_;
    }

    /**
     * <pre>
     * name of state
     * </pre>
     *
     * <code>string state = 3;</code>
     * @return The bytes for state.
     */
    @Override
    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(state_);
    }

    /**
     * <pre>
     * name of state
     * </pre>
     *
     * <code>string state = 3;</code>
     * @param value The state to set.
     */
    private void setState(
        String value) {
        Class<?> valueClass = value.getClass();

        state_ = value;
    }

    /**
     * <pre>
     * name of state
     * </pre>
     *
     * <code>string state = 3;</code>
     */
    private void clearState() {

        state_ = getDefaultInstance().getState();
    }

    /**
     * <pre>
     * name of state
     * </pre>
     *
     * <code>string state = 3;</code>
     * @param value The bytes for state to set.
     */
    private void setStateBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        state_ = value.toStringUtf8();

    }

    public static final int STREET_FIELD_NUMBER = 4;
    private String street_;

    /**
     * <pre>
     * name of street
     * </pre>
     *
     * <code>string street = 4;</code>
     * @return The street.
     */
    @Override
    public String getStreet() {
        return street_;
    }

    /**
     * <pre>
     * name of street
     * </pre>
     *
     * <code>string street = 4;</code>
     * @return The bytes for street.
     */
    @Override
    public ByteString getStreetBytes() {
        return ByteString.copyFromUtf8(street_);
    }

    /**
     * <pre>
     * name of street
     * </pre>
     *
     * <code>string street = 4;</code>
     * @param value The street to set.
     */
    private void setStreet(
        String value) {
        Class<?> valueClass = value.getClass();

        street_ = value;
    }

    /**
     * <pre>
     * name of street
     * </pre>
     *
     * <code>string street = 4;</code>
     */
    private void clearStreet() {

        street_ = getDefaultInstance().getStreet();
    }

    /**
     * <pre>
     * name of street
     * </pre>
     *
     * <code>string street = 4;</code>
     * @param value The bytes for street to set.
     */
    private void setStreetBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        street_ = value.toStringUtf8();

    }

    public static final int ZIP_FIELD_NUMBER = 5;
    private String zip_;

    /**
     * <pre>
     * name of zip code
     * </pre>
     *
     * <code>string zip = 5;</code>
     * @return The zip.
     */
    @Override
    public String getZip() {
        return zip_;
    }

    /**
     * <pre>
     * name of zip code
     * </pre>
     *
     * <code>string zip = 5;</code>
     * @return The bytes for zip.
     */
    @Override
    public ByteString getZipBytes() {
        return ByteString.copyFromUtf8(zip_);
    }

    /**
     * <pre>
     * name of zip code
     * </pre>
     *
     * <code>string zip = 5;</code>
     * @param value The zip to set.
     */
    private void setZip(
        String value) {
        Class<?> valueClass = value.getClass();

        zip_ = value;
    }

    /**
     * <pre>
     * name of zip code
     * </pre>
     *
     * <code>string zip = 5;</code>
     */
    private void clearZip() {

        zip_ = getDefaultInstance().getZip();
    }

    /**
     * <pre>
     * name of zip code
     * </pre>
     *
     * <code>string zip = 5;</code>
     * @param value The bytes for zip to set.
     */
    private void setZipBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        zip_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private String type_;

    /**
     * <pre>
     * type of address
     * </pre>
     *
     * <code>string type = 6;</code>
     * @return The type.
     */
    @Override
    public String getType() {
        return type_;
    }

    /**
     * <pre>
     * type of address
     * </pre>
     *
     * <code>string type = 6;</code>
     * @return The bytes for type.
     */
    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    /**
     * <pre>
     * type of address
     * </pre>
     *
     * <code>string type = 6;</code>
     * @param value The type to set.
     */
    private void setType(
        String value) {
        Class<?> valueClass = value.getClass();

        type_ = value;
    }

    /**
     * <pre>
     * type of address
     * </pre>
     *
     * <code>string type = 6;</code>
     */
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    /**
     * <pre>
     * type of address
     * </pre>
     *
     * <code>string type = 6;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 7;
    private String countryCode_;

    /**
     * <pre>
     * name of country code
     * </pre>
     *
     * <code>string country_code = 7;</code>
     * @return The countryCode.
     */
    @Override
    public String getCountryCode() {
        return countryCode_;
    }

    /**
     * <pre>
     * name of country code
     * </pre>
     *
     * <code>string country_code = 7;</code>
     * @return The bytes for countryCode.
     */
    @Override
    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(countryCode_);
    }

    /**
     * <pre>
     * name of country code
     * </pre>
     *
     * <code>string country_code = 7;</code>
     * @param value The countryCode to set.
     */
    private void setCountryCode(
        String value) {
        Class<?> valueClass = value.getClass();

        countryCode_ = value;
    }

    /**
     * <pre>
     * name of country code
     * </pre>
     *
     * <code>string country_code = 7;</code>
     */
    private void clearCountryCode() {

        countryCode_ = getDefaultInstance().getCountryCode();
    }

    /**
     * <pre>
     * name of country code
     * </pre>
     *
     * <code>string country_code = 7;</code>
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();

    }

    public static AddressInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddressInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddressInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddressInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressInfo parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressInfo parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressInfo parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddressInfo.Builder newBuilder() {
        return (AddressInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AddressInfo.Builder newBuilder(AddressInfo prototype) {
        return (AddressInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Address details of a location
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            AddressInfo, AddressInfo.Builder> implements
        AddressInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * name of city
         * </pre>
         *
         * <code>string city = 1;</code>
         * @return The city.
         */
        @Override
        public String getCity() {
            return instance.getCity();
        }

        /**
         * <pre>
         * name of city
         * </pre>
         *
         * <code>string city = 1;</code>
         * @return The bytes for city.
         */
        @Override
        public ByteString getCityBytes() {
            return instance.getCityBytes();
        }

        /**
         * <pre>
         * name of city
         * </pre>
         *
         * <code>string city = 1;</code>
         * @param value The city to set.
         * @return This builder for chaining.
         */
        public Builder setCity(
            String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }
        /**
         * <pre>
         * name of city
         * </pre>
         *
         * <code>string city = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }
        /**
         * <pre>
         * name of city
         * </pre>
         *
         * <code>string city = 1;</code>
         * @param value The bytes for city to set.
         * @return This builder for chaining.
         */
        public Builder setCityBytes(
            ByteString value) {
            copyOnWrite();
            instance.setCityBytes(value);
            return this;
        }

        /**
         * <pre>
         * name of country
         * </pre>
         *
         * <code>string country = 2;</code>
         * @return The country.
         */
        @Override
        public String getCountry() {
            return instance.getCountry();
        }

        /**
         * <pre>
         * name of country
         * </pre>
         *
         * <code>string country = 2;</code>
         * @return The bytes for country.
         */
        @Override
        public ByteString getCountryBytes() {
            return instance.getCountryBytes();
        }

        /**
         * <pre>
         * name of country
         * </pre>
         *
         * <code>string country = 2;</code>
         * @param value The country to set.
         * @return This builder for chaining.
         */
        public Builder setCountry(
            String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }
        /**
         * <pre>
         * name of country
         * </pre>
         *
         * <code>string country = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }
        /**
         * <pre>
         * name of country
         * </pre>
         *
         * <code>string country = 2;</code>
         * @param value The bytes for country to set.
         * @return This builder for chaining.
         */
        public Builder setCountryBytes(
            ByteString value) {
            copyOnWrite();
            instance.setCountryBytes(value);
            return this;
        }

        /**
         * <pre>
         * name of state
         * </pre>
         *
         * <code>string state = 3;</code>
         * @return The state.
         */
        @Override
        public String getState() {
            return instance.getState();
        }

        /**
         * <pre>
         * name of state
         * </pre>
         *
         * <code>string state = 3;</code>
         * @return The bytes for state.
         */
        @Override
        public ByteString getStateBytes() {
            return instance.getStateBytes();
        }

        /**
         * <pre>
         * name of state
         * </pre>
         *
         * <code>string state = 3;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(
            String value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <pre>
         * name of state
         * </pre>
         *
         * <code>string state = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }
        /**
         * <pre>
         * name of state
         * </pre>
         *
         * <code>string state = 3;</code>
         * @param value The bytes for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateBytes(
            ByteString value) {
            copyOnWrite();
            instance.setStateBytes(value);
            return this;
        }

        /**
         * <pre>
         * name of street
         * </pre>
         *
         * <code>string street = 4;</code>
         * @return The street.
         */
        @Override
        public String getStreet() {
            return instance.getStreet();
        }

        /**
         * <pre>
         * name of street
         * </pre>
         *
         * <code>string street = 4;</code>
         * @return The bytes for street.
         */
        @Override
        public ByteString getStreetBytes() {
            return instance.getStreetBytes();
        }

        /**
         * <pre>
         * name of street
         * </pre>
         *
         * <code>string street = 4;</code>
         * @param value The street to set.
         * @return This builder for chaining.
         */
        public Builder setStreet(
            String value) {
            copyOnWrite();
            instance.setStreet(value);
            return this;
        }
        /**
         * <pre>
         * name of street
         * </pre>
         *
         * <code>string street = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStreet() {
            copyOnWrite();
            instance.clearStreet();
            return this;
        }
        /**
         * <pre>
         * name of street
         * </pre>
         *
         * <code>string street = 4;</code>
         * @param value The bytes for street to set.
         * @return This builder for chaining.
         */
        public Builder setStreetBytes(
            ByteString value) {
            copyOnWrite();
            instance.setStreetBytes(value);
            return this;
        }

        /**
         * <pre>
         * name of zip code
         * </pre>
         *
         * <code>string zip = 5;</code>
         * @return The zip.
         */
        @Override
        public String getZip() {
            return instance.getZip();
        }

        /**
         * <pre>
         * name of zip code
         * </pre>
         *
         * <code>string zip = 5;</code>
         * @return The bytes for zip.
         */
        @Override
        public ByteString getZipBytes() {
            return instance.getZipBytes();
        }

        /**
         * <pre>
         * name of zip code
         * </pre>
         *
         * <code>string zip = 5;</code>
         * @param value The zip to set.
         * @return This builder for chaining.
         */
        public Builder setZip(
            String value) {
            copyOnWrite();
            instance.setZip(value);
            return this;
        }
        /**
         * <pre>
         * name of zip code
         * </pre>
         *
         * <code>string zip = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearZip() {
            copyOnWrite();
            instance.clearZip();
            return this;
        }
        /**
         * <pre>
         * name of zip code
         * </pre>
         *
         * <code>string zip = 5;</code>
         * @param value The bytes for zip to set.
         * @return This builder for chaining.
         */
        public Builder setZipBytes(
            ByteString value) {
            copyOnWrite();
            instance.setZipBytes(value);
            return this;
        }

        /**
         * <pre>
         * type of address
         * </pre>
         *
         * <code>string type = 6;</code>
         * @return The type.
         */
        @Override
        public String getType() {
            return instance.getType();
        }

        /**
         * <pre>
         * type of address
         * </pre>
         *
         * <code>string type = 6;</code>
         * @return The bytes for type.
         */
        @Override
        public ByteString getTypeBytes() {
            return instance.getTypeBytes();
        }

        /**
         * <pre>
         * type of address
         * </pre>
         *
         * <code>string type = 6;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(
            String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <pre>
         * type of address
         * </pre>
         *
         * <code>string type = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
        /**
         * <pre>
         * type of address
         * </pre>
         *
         * <code>string type = 6;</code>
         * @param value The bytes for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeBytes(
            ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

        /**
         * <pre>
         * name of country code
         * </pre>
         *
         * <code>string country_code = 7;</code>
         * @return The countryCode.
         */
        @Override
        public String getCountryCode() {
            return instance.getCountryCode();
        }

        /**
         * <pre>
         * name of country code
         * </pre>
         *
         * <code>string country_code = 7;</code>
         * @return The bytes for countryCode.
         */
        @Override
        public ByteString getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }

        /**
         * <pre>
         * name of country code
         * </pre>
         *
         * <code>string country_code = 7;</code>
         * @param value The countryCode to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCode(
            String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }
        /**
         * <pre>
         * name of country code
         * </pre>
         *
         * <code>string country_code = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }
        /**
         * <pre>
         * name of country code
         * </pre>
         *
         * <code>string country_code = 7;</code>
         * @param value The bytes for countryCode to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCodeBytes(
            ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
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
                return new AddressInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "city_",
                    "country_",
                    "state_",
                    "street_",
                    "zip_",
                    "type_",
                    "countryCode_",
                };
                String info =
                    "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                    "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AddressInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AddressInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<AddressInfo>(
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


    private static final AddressInfo DEFAULT_INSTANCE;
    static {
        AddressInfo defaultInstance = new AddressInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            AddressInfo.class, defaultInstance);
    }

    public static AddressInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddressInfo> PARSER;

    public static Parser<AddressInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
