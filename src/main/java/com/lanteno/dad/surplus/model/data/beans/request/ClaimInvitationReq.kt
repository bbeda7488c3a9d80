package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * coinEnumValue is sent as 1 when the caller passes no value.
 */
data class ClaimInvitationReq(
    @JsonField("coinEnumValue")
    val coinEnumValue: Int = 1
): BaseRequest()
