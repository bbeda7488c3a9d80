package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * The serialized name comes from the SerializedName annotation, so renaming the Kotlin property leaves the
 * wire key unchanged.
 */
data class KeralaConfigReq(@SerializedName("keralaType") val keralaType: String) : BaseRequest()
