package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AnalyticsHelper

import j5.b_2

import java.io.Serializable

data class KeralaRes(
    @b_2("ballNo") val ballNo:String = "",
    @b_2("bonusAmount")val bonusAmount:Double = 0.0,
    @b_2("bonusLevel") val bonusLevel:Int = 0,

    @Transient var matchBall:String = ""
): Serializable {

    fun bonusAmountDes():String{
        return "RS.$bonusAmount"
    }

    fun levelDes(): String{
        // Level names are keyed by the level as a decimal string, so level 2 looks up "2".
        return AnalyticsHelper.levelNames.value[bonusLevel.toString()] + " PRIZE"
    }

}
