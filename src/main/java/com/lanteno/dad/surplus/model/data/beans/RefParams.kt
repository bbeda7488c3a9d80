package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

/**
 * With no values given, type defaults to 1 and id to 0.
 */
data class RefParams(
    @b_2("id") val id: Int = 0,
    @b_2("type") val type: Int = 1
):Serializable
