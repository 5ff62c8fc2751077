package com.sinch.conversationapi.type;

/**
 * <pre>
 * The organization object that describes user-specific information.
 * </pre>
 */
public final class OrganizationInfo extends
        com.google.protobuf.GeneratedMessageLite<
                OrganizationInfo, OrganizationInfo.Builder> implements
        OrganizationInfoOrBuilder {
    private OrganizationInfo() {
        company_ = "";
        department_ = "";
        title_ = "";
    }

    public static final int COMPANY_FIELD_NUMBER = 1;
    private String company_;

    /**
     * <pre>
     * The company to which this contact belongs.
     * </pre>
     *
     * <code>string company = 1;</code>
     */
    public String getCompany() {
        return company_;
    }

    /**
     * <pre>
     * The company to which this contact belongs.
     * </pre>
     *
     * <code>string company = 1;</code>
     */
    public com.google.protobuf.ByteString
    getCompanyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(company_);
    }

    /**
     * <pre>
     * The company to which this contact belongs.
     * </pre>
     *
     * <code>string company = 1;</code>
     */
    private void setCompany(
            String value) {
        value.getClass();

        company_ = value;
    }

    /**
     * <pre>
     * The company to which this contact belongs.
     * </pre>
     *
     * <code>string company = 1;</code>
     */
    private void clearCompany() {

        company_ = getDefaultInstance().getCompany();
    }

    /**
     * <pre>
     * The company to which this contact belongs.
     * </pre>
     *
     * <code>string company = 1;</code>
     */
    private void setCompanyBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        company_ = value.toStringUtf8();

    }

    public static final int DEPARTMENT_FIELD_NUMBER = 2;
    private String department_;

    /**
     * <pre>
     * The department within the company for which the contact works.
     * </pre>
     *
     * <code>string department = 2;</code>
     */
    public String getDepartment() {
        return department_;
    }

    /**
     * <pre>
     * The department within the company for which the contact works.
     * </pre>
     *
     * <code>string department = 2;</code>
     */
    public com.google.protobuf.ByteString
    getDepartmentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(department_);
    }

    /**
     * <pre>
     * The department within the company for which the contact works.
     * </pre>
     *
     * <code>string department = 2;</code>
     */
    private void setDepartment(
            String value) {
        value.getClass();

        department_ = value;
    }

    /**
     * <pre>
     * The department within the company for which the contact works.
     * </pre>
     *
     * <code>string department = 2;</code>
     */
    private void clearDepartment() {

        department_ = getDefaultInstance().getDepartment();
    }

    /**
     * <pre>
     * The department within the company for which the contact works.
     * </pre>
     *
     * <code>string department = 2;</code>
     */
    private void setDepartmentBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        department_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_;

    /**
     * <pre>
     * The title of the contact in the organization.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    public String getTitle() {
        return title_;
    }

    /**
     * <pre>
     * The title of the contact in the organization.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     * The title of the contact in the organization.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <pre>
     * The title of the contact in the organization.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     * The title of the contact in the organization.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static OrganizationInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrganizationInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrganizationInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrganizationInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationInfo parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OrganizationInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationInfo parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OrganizationInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OrganizationInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * The organization object that describes user-specific information.
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OrganizationInfo, Builder> implements
            OrganizationInfoOrBuilder {
        // Construct using com.sinch.conversationapi.type.OrganizationInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The company to which this contact belongs.
         * </pre>
         *
         * <code>string company = 1;</code>
         */
        public Builder setCompany(
                String value) {
            copyOnWrite();
            instance.setCompany(value);
            return this;
        }

        /**
         * <pre>
         * The company to which this contact belongs.
         * </pre>
         *
         * <code>string company = 1;</code>
         */
        public Builder clearCompany() {
            copyOnWrite();
            instance.clearCompany();
            return this;
        }

        @Override
        public String getCompany() {
            return instance.getCompany();
        }
        /**
         * <pre>
         * The company to which this contact belongs.
         * </pre>
         *
         * <code>string company = 1;</code>
         */
        public com.google.protobuf.ByteString
        getCompanyBytes() {
            return instance.getCompanyBytes();
        }
        /**
         * <pre>
         * The company to which this contact belongs.
         * </pre>
         *
         * <code>string company = 1;</code>
         */
        public Builder setCompanyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCompanyBytes(value);
            return this;
        }

        /**
         * <pre>
         * The department within the company for which the contact works.
         * </pre>
         *
         * <code>string department = 2;</code>
         */
        public Builder setDepartment(
                String value) {
            copyOnWrite();
            instance.setDepartment(value);
            return this;
        }

        /**
         * <pre>
         * The department within the company for which the contact works.
         * </pre>
         *
         * <code>string department = 2;</code>
         */
        public Builder clearDepartment() {
            copyOnWrite();
            instance.clearDepartment();
            return this;
        }

        @Override
        public String getDepartment() {
            return instance.getDepartment();
        }
        /**
         * <pre>
         * The department within the company for which the contact works.
         * </pre>
         *
         * <code>string department = 2;</code>
         */
        public com.google.protobuf.ByteString
        getDepartmentBytes() {
            return instance.getDepartmentBytes();
        }
        /**
         * <pre>
         * The department within the company for which the contact works.
         * </pre>
         *
         * <code>string department = 2;</code>
         */
        public Builder setDepartmentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDepartmentBytes(value);
            return this;
        }

        /**
         * <pre>
         * The title of the contact in the organization.
         * </pre>
         *
         * <code>string title = 3;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <pre>
         * The title of the contact in the organization.
         * </pre>
         *
         * <code>string title = 3;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        @Override
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <pre>
         * The title of the contact in the organization.
         * </pre>
         *
         * <code>string title = 3;</code>
         */
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <pre>
         * The title of the contact in the organization.
         * </pre>
         *
         * <code>string title = 3;</code>
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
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
                return new OrganizationInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "company_",
                        "department_",
                        "title_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OrganizationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OrganizationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrganizationInfo>(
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


    private static final OrganizationInfo DEFAULT_INSTANCE;
    static {
        OrganizationInfo defaultInstance = new OrganizationInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                OrganizationInfo.class, defaultInstance);
    }

    public static OrganizationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrganizationInfo> PARSER;

    public static com.google.protobuf.Parser<OrganizationInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
