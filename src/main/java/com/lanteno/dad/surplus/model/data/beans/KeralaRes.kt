/*
 * Gson-parsed prize result. @Transient keeps matchBall out of Gson and Java serialization, and the
 * two helpers build display text.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AnalyticsHelper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KeralaRes(
    @SerializedName("ballNo") val ballNo:String = "",
    @SerializedName("bonusAmount")val bonusAmount:Double = 0.0,
    @SerializedName("bonusLevel") val bonusLevel:Int = 0,

    @Transient var matchBall:String = ""
): Serializable {

    fun bonusAmountDes():String{
        // A Double prints with its decimal part, e.g. 500.0 gives "RS.500.0".
        return "RS.$bonusAmount"
    }

    fun levelDes(): String{
        // Level names are keyed by bonusLevel as text, e.g. level 2 looks up "2".
        return AnalyticsHelper.levelNames.value[bonusLevel.toString()] + " PRIZE"
    }

}
