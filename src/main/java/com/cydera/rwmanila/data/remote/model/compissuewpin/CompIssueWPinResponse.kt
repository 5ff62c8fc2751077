/*
 * Response model read through Gson, whose SerializedName annotations map dotted JSON keys such as
 * comp.issue.cid onto plain Kotlin property names.
 */
package com.cydera.rwmanila.data.remote.model.compissuewpin

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must check each one before use.
 */
data class CompIssueWPinResponse(
    @SerializedName("comp.issue.cid")
    val cid: String?,
    @SerializedName("comp.issue.cnm")
    val cnm: String?,
    @SerializedName("comp.issue.cti")
    val cti: String?,
    @SerializedName("comp.issue.dno")
    val dno: String?,
    @SerializedName("txid")
    val txid: String?
)
