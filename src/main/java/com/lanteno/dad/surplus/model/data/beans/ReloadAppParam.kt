package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

/**
 * With no value given, type is an empty string.
 */
data class ReloadAppParam(
    @b_2("type") val type: String = ""
):Serializable
