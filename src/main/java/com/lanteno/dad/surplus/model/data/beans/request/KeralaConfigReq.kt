package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * The serialized name comes from the b_2 annotation, so renaming the Kotlin property leaves the
 * wire key unchanged.
 */
data class KeralaConfigReq(@b_2("keralaType") val keralaType: String) : BaseRequest()
