/*
 * Gson-mapped deposit option with bonus, deposit and total amounts and a tag, plus transient
 * selection and index state that drive its view helpers.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class DepositAmount(
    @SerializedName("bonusAmount") val bonusAmount: Int = 0,
    @SerializedName("depositAmount") val depositAmount: Int = 0,
    @SerializedName("tag") val tag: String = "",
    @SerializedName("totalAmount") val totalAmount: Int = 0
) : Serializable {

    /**
     * Marked transient, so Gson and Java serialization skip it.
     */
    @Transient
    var selected: Boolean = false

    @Transient
    var index: Int = 1

    /**
     * Shows the bonus view only for a positive bonus; zero or below gives GONE.
     */
    fun bonusVisibility() = if (bonusAmount > 0) View.VISIBLE else View.GONE

    fun depositRewardDes() =
        bonusAmount.toString()

    /**
     * Passes index with a URL prefix and suffix to CommonHelper.buildWithInt.
     */
    fun diamondImg() =
        CommonHelper.buildWithInt(index, "https://static.example/dad/image/dad_", ".png")
}
