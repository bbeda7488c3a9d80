package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R

import j5.b_2

import java.io.Serializable

data class LottConfig(
    @b_2("lotteryType") val lotteryType:Int = 0,
    @b_2("name") val name:String = "",
    @b_2("icon") val icon:String = "",

    @Transient var selected: Boolean = true
):Serializable {

    /**
     * Because selected is transient, a Java-deserialized copy reads false and shows the unchecked
     * icon.
     */
    fun statusIcon():Int{
        return if (selected) {
            R.drawable.ic_checked_green
        } else {
            R.drawable.ic_uncheck_gray
        }
    }
}
