/*
 * Describes a points-history statement returned by the remote API, for Gson to map from JSON into
 * a Kotlin object. The JSON uses labels with spaces and symbols as keys, so each one is tied to a
 * Kotlin-style property name.
 */
package com.cydera.rwmanila.data.remote.model.getpointshistory

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property to the exact key string in its SerializedName annotation. Renaming a
 * property is harmless, but editing an annotation string stops that value from being filled.
 * Dates, times and values all arrive as Strings, so callers must parse them. Numbered entries are
 * separate fixed properties rather than a list, and Gson ignores any keys not declared here.
 */
data class GetPointsHistoryResponse(
    @SerializedName("Address City")
    val addressCity: String,
    @SerializedName("Address Country")
    val addressCountry: String,
    @SerializedName("Address Line 1")
    val addressLine1: String,
    @SerializedName("Address State")
    val addressState: String,
    @SerializedName("Currency Code")
    val currencyCode: String,
    @SerializedName("Customer Id")
    val customerId: String,
    @SerializedName("Customer Name")
    val customerName: String,
    @SerializedName("Customer Title")
    val customerTitle: String,
    @SerializedName("Expiry Profile #")
    val expiryProfileNum: String,
    @SerializedName("Expiry Profile 1")
    val expiryProfile1: String,
    @SerializedName("Expiry Profile 2")
    val expiryProfile2: String,
    @SerializedName("Expiry Profile 3")
    val expiryProfile3: String,
    @SerializedName("Statement Date")
    val statementDate: String,
    @SerializedName("Statement Time")
    val statementTime: String,
    @SerializedName("Statement Type")
    val statementType: String,
    @SerializedName("Transaction #")
    val transactionNum: String,
    @SerializedName("Transaction 1")
    val transaction1: String,
    @SerializedName("Transaction 2")
    val transaction2: String,
    @SerializedName("Transaction Close - Date")
    val transactionCloseDate: String,
    @SerializedName("Transaction Close - Value")
    val transactionCloseValue: String,
    @SerializedName("Transaction Open - Date")
    val transactionOpenDate: String,
    @SerializedName("Transaction Open - Value")
    val transactionOpenValue: String
)
