/*
 * Holds one share option as an icon, name, link and position index. The class is Serializable, and
 * its equality and hash cover all four fields.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class ShareWay(
    val icon:Int,
    val name:String,
    val link:String,
    val index:Int
): Serializable {
    override fun toString(): String {
        return "ShareWay(icon=$icon, name=$name, link=$link, index=$index)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareWay) return false

        if (icon != other.icon) return false
        if (name != other.name) return false
        if (link != other.link) return false
        if (index != other.index) return false

        return true
    }

    /**
     * The hash is seeded with the icon Int itself, then mixes in name, link and index with the
     * 31-multiplier chain.
     */
    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + name.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + index
        return result
    }
}
