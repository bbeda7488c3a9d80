/*
 * Describes one entry of a grouped list (icons, level, parent id, tag and text) parsed from JSON
 * keys given by SerializedName. The selectFlag key maps to the selected property, and the
 * selected() function turns it into a Boolean. The index is marked transient, so Java
 * serialization skips it, and Gson skips it by default. Callers assign it through setIndex after
 * the entry is built. Because index has no default, the class has no no-argument constructor.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SecondGroupBean(
    @SerializedName("highIcon")
    val highIcon:String = "",
    @SerializedName("id")
    val id:Int = 0,
    @SerializedName("level")
    val level:Int = 0,
    @SerializedName("lowIcon")
    val lowIcon:String = "",
    @SerializedName("parentId")
    val parentId:Int = 0,
    @SerializedName("selectFlag")
    val selected:Int = 0,
    @SerializedName("sortValue")
    val sortValue:Int = 0,
    @SerializedName("status")
    val status:Int = 0,
    @SerializedName("tagFlag")
    val tagFlag:Int = 0,
    @SerializedName("tagUrl")
    val tagUrl:String = "",
    @SerializedName("textContent")
    val textContent:String = "",
    @Transient
    private var index: Int
): Serializable {
    /**
     * 选中状态
     */
    fun selected() = selected == 1

    /**
     * 索引，不参与序列化
     */
    fun getIndex() = index

    /**
     * This is the only way to change index after construction. Since equals and hashCode both
     * include index, calling this also changes the entry's equality and hash.
     */
    fun setIndex(index: Int) {
        this.index = index
    }

    override fun toString(): String {
        return "SecondGroupBean(highIcon=$highIcon, id=$id, level=$level, lowIcon=$lowIcon, parentId=$parentId, selected=$selected, sortValue=$sortValue, status=$status, tagFlag=$tagFlag, tagUrl=$tagUrl, textContent=$textContent, index=$index)"
    }

    /**
     * All twelve values are compared, including the transient index. Two entries parsed from
     * identical JSON are therefore unequal once they receive different indexes. selected is
     * compared as its raw Int, not through selected().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondGroupBean) return false

        if (highIcon != other.highIcon) return false
        if (id != other.id) return false
        if (level != other.level) return false
        if (lowIcon != other.lowIcon) return false
        if (parentId != other.parentId) return false
        if (selected != other.selected) return false
        if (sortValue != other.sortValue) return false
        if (status != other.status) return false
        if (tagFlag != other.tagFlag) return false
        if (tagUrl != other.tagUrl) return false
        if (textContent != other.textContent) return false
        if (index != other.index) return false

        return true
    }

    /**
     * For an Int, selected.hashCode() is the value itself, so this step matches how the other Int
     * fields are added directly.
     */
    override fun hashCode(): Int {
        var result = highIcon.hashCode()
        result = 31 * result + id
        result = 31 * result + level
        result = 31 * result + lowIcon.hashCode()
        result = 31 * result + parentId
        result = 31 * result + selected.hashCode()
        result = 31 * result + sortValue
        result = 31 * result + status
        result = 31 * result + tagFlag
        result = 31 * result + tagUrl.hashCode()
        result = 31 * result + textContent.hashCode()
        result = 31 * result + index
        return result
    }
}
