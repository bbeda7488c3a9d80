package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Both values are required non-null strings; the SerializedName names fix the wire keys.
 */
data class UpdateFirebaseTokenReq(
    @SerializedName("firebaseToken")
    val firebaseToken: String,
    @SerializedName("appInstanceId")
    val appInstanceId: String
) : BaseRequest()
