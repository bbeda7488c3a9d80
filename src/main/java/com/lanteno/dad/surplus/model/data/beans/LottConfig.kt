/*
 * Gson-parsed lottery type entry with a @Transient selected flag, default true, that statusIcon
 * maps to a checked or unchecked drawable.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LottConfig(
    @SerializedName("lotteryType") val lotteryType:Int = 0,
    @SerializedName("name") val name:String = "",
    @SerializedName("icon") val icon:String = "",

    @Transient var selected: Boolean = true
):Serializable {

    fun statusIcon():Int{
        // The icon is chosen on each call, so toggling selected changes the icon the next time it
        // is read.
        return if (selected) {
            R.drawable.ic_checked_green
        } else {
            R.drawable.ic_uncheck_gray
        }
    }
}
