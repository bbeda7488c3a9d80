/*
 * Gson request body whose coinEnumValue is 1 unless the caller passes another.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ClaimInvitationReq(
    @SerializedName("coinEnumValue")
    val coinEnumValue: Int = 1
): BaseRequest()
