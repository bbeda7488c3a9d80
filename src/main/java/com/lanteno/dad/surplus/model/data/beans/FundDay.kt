/*
 * Serializable holder for a single day string, defaulting to "day 1".
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class FundDay(
    val day: String = "day 1"
) : Serializable{
}
