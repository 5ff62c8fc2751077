/*
 * Holds common-config fields read by Gson: SerializedName maps the MerchantName, comp_cil and
 * comp_pci keys, the other properties use their own names, and every field may be null.
 */
package com.cydera.rwmanila.data.remote.model.getcommonconfig

import com.google.gson.annotations.SerializedName

data class GetCommonConfigResponse(
    @SerializedName("MerchantName")
    val merchantName: String?,
    @SerializedName("comp_cil")
    val compCil: String?,
    @SerializedName("comp_pci")
    val compPci: String?,
    val device: String?,
    val email: String?,
    val mobile: String?,
)
