package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonField

/**
 * coinEnumValue is sent as 1 when the caller passes no value.
 */
data class ClaimInvitationReq(
    @JsonField("coinEnumValue")
    val coinEnumValue: Int = 1
): BaseRequest()
