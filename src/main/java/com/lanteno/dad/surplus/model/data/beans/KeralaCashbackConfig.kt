/*
 * Describes one cashback stage range parsed by Gson, plus a UI-only row index and current-stage
 * flag that set the row colour and marker visibility.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeralaCashbackConfig(
    @SerializedName(value = "higher") val higher: Int, //此阶段购彩最高量
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "lower") val lower: Int, //此阶段购彩最低量
    @SerializedName(value = "reward") val reward: Double, //此阶段最高可获取的奖金
    @SerializedName(value = "stage") val stage: Int, //阶段
) : Serializable {
    @Transient
    var index: Int = 0

    @Transient
    var isCurrent: Boolean = false

    /**
     * Alternates row colours: indexes 0, 2 and 4 take rebate_color2, while odd indexes, including
     * negative odd ones, take rebate_color1.
     */
    fun backgroundColor(): Int {
        return when{
            index % 2 == 0 -> R.color.rebate_color2
            else -> R.color.rebate_color1
        }
    }

    fun currentVisibility(): Int {
        return when (isCurrent) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
