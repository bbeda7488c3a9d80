package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both values are required non-null strings; the JsonKey names fix the wire keys.
 */
data class UpdateFirebaseTokenReq(
    @JsonKey("firebaseToken")
    val firebaseToken: String,
    @JsonKey("appInstanceId")
    val appInstanceId: String
) : BaseRequest()
