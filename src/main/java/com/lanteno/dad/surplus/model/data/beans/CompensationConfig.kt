/*
 * Holds compensation rates and timing values read from JSON, and turns the three rate tiers into
 * strings for display.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CompensationConfig(
    @SerializedName("compensation1001To10000") val compensation1001To10000: Double,
    @SerializedName("compensationGt10000") val compensationGt10000: Double,
    @SerializedName("compensationIntervalHours") val compensationIntervalHours: Double,
    @SerializedName("compensationLe1000") val compensationLe1000: Double,
    @SerializedName("eachCompensationPercent") val eachCompensationPercent: Double,
    @SerializedName("maxCompensationPercent") val maxCompensationPercent: Double,
    @SerializedName("startCompensationAfterHours") val startCompensationAfterHours: Double
):Serializable{
    /**
     * String templating keeps the Double form, so 5.0 yields "5.0", with no rounding or percent
     * sign.
     */
    fun below1000Rate():String{
        return "$compensationLe1000"
    }

    /**
     * Returns the compensation1001To10000 tier, the one between the other two.
     */
    fun between1000And100000Rate():String{
        return "$compensation1001To10000"
    }

    fun above100000Rate():String{
        return "$compensationGt10000"
    }
}
