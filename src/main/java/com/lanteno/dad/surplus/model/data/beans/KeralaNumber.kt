/*
 * Selectable ball number whose selection flag is never serialized and chooses the hex background
 * and text colours returned for display.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeralaNumber(
    @SerializedName(value = "ballNo") val ballNo: String = "",
    @Transient var selected: Boolean = false //是否选中
) : Serializable {
    fun backGroundColor(): String {
        return if (selected) "#08C160" else "#141A57"
    }

    fun textColor(): String {
        return if (selected) "#FFFFFF" else "#CCCCCC"
    }
}
