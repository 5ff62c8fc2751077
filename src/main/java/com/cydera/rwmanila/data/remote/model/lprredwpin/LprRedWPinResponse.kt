/*
 * Holds the LprRedWPin reply, with Gson mapping JSON keys onto short nullable String fields.
 */
package com.cydera.rwmanila.data.remote.model.lprredwpin

import com.google.gson.annotations.SerializedName

data class LprRedWPinResponse(
    @SerializedName("comp.issue.cid") val cid: String?,
    @SerializedName("comp.issue.cnm") val cnm: String?,
    @SerializedName("comp.issue.cti") val cti: String?,
    @SerializedName("comp.issue.dno") val dno: String?,
    @SerializedName("txid") val txid: String?
)
