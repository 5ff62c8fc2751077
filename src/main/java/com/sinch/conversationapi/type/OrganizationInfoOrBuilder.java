package com.sinch.conversationapi.type;

/**
 * Shared by OrganizationInfo and its Builder, so code can read the fields from either. Unset
 * fields read as the empty string, never null, because the message constructor starts each one at
 * "".
 */
public interface OrganizationInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The company to which this contact belongs.
     * </pre>
     *
     * <code>string company = 1;</code>
     */
    String getCompany();
    /**
     * <pre>
     * The company to which this contact belongs.
     * </pre>
     *
     * <code>string company = 1;</code>
     */
    com.google.protobuf.ByteString
    getCompanyBytes();

    /**
     * <pre>
     * The department within the company for which the contact works.
     * </pre>
     *
     * <code>string department = 2;</code>
     */
    String getDepartment();
    /**
     * <pre>
     * The department within the company for which the contact works.
     * </pre>
     *
     * <code>string department = 2;</code>
     */
    com.google.protobuf.ByteString
    getDepartmentBytes();

    /**
     * <pre>
     * The title of the contact in the organization.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    String getTitle();
    /**
     * <pre>
     * The title of the contact in the organization.
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    com.google.protobuf.ByteString
    getTitleBytes();
}
