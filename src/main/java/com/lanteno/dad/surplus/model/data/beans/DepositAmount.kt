package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import j5.b_2
import java.io.Serializable
import kotlin.jvm.Transient

data class DepositAmount(
    @b_2("bonusAmount") val bonusAmount: Int = 0,
    @b_2("depositAmount") val depositAmount: Int = 0,
    @b_2("tag") val tag: String = "",
    @b_2("totalAmount") val totalAmount: Int = 0
) : Serializable {

    /**
     * Transient fields stay out of Java serialization; selected resets to false and index to 1
     * when the object is rebuilt.
     */
    @Transient
    var selected: Boolean = false

    @Transient
    var index: Int = 1

    fun bonusVisibility() = if (bonusAmount > 0) View.VISIBLE else View.GONE

    fun depositRewardDes() =
        bonusAmount.toString()

    /**
     * Index picks the image, so with index 1 the name is built from index between the given prefix
     * and ".png".
     */
    fun diamondImg() =
        CommonHelper.buildWithInt(index, "https://static.example/dad/image/dad_", ".png")
}
