/*
 * Pairs a number with a hit flag.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

/**
 * Both properties are var, defaulting to empty text and false.
 */
data class PowerEuroHeadBean(
        var num: String = "",
        var isHit: Boolean = false
) : Serializable
