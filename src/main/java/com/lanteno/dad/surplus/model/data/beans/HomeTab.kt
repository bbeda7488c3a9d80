/*
 * Gson-mapped home tab entry whose helpers turn its flag fields into the icon to draw and Android
 * visibility values for its badge and red dot. The badge and red dot depend on each other:
 * hotVisibility calls redDotVisibility and yields to it.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeTab(
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("textContent")
    val name: String,
    @SerializedName("tagUrl")
    val tagUrl: String? = null,
    @SerializedName("lowIcon")
    val icon: Any,
    @SerializedName("highIcon")
    val iconSelected: Any,
    @SerializedName("tagFlag")
    val isHot: Int = 0,
    //是否是选择状态
    @SerializedName("selectFlag")
    var selected: Int = 0,
    @SerializedName("gameGroup")
    var gameGroup: Int = 0,
    @SerializedName("secondGroups")
    val secondGroups: ArrayList<SecondGroupBean>? = null,
    //自定义
    @Transient
    var redDot: Int = 0,
    //自定义
    @Transient
    var index:Int=0
) : Serializable {

    /**
     * icon and iconSelected are typed Any, so toString gives whatever value Gson parsed.
     */
    fun getTabIcon() = if (selected()) iconSelected.toString() else icon.toString()

    fun hotVisibility(): Int {
        // INVISIBLE keeps the badge's layout space; for example, gameGroup 2 with redDot 3 shows
        // the dot, which hides the badge.
        return if (isHot == 1 && tagUrl.isNullOrEmpty().not() && redDotVisibility() == View.GONE) View.VISIBLE else View.INVISIBLE
    }

    fun redDotDes() = redDot.toString()

    fun redDotVisibility() = if (gameGroup == 2 && redDot > 0) View.VISIBLE else View.GONE

    fun selected() = selected == 1
}
