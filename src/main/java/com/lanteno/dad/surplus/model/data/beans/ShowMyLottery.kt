/*
 * Pairs a source label with a list of LotteryResBean entries so both can travel together as one
 * Serializable value.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable
import java.util.ArrayList

data class ShowMyLottery(
    val fromWhere: String,
    val gameList: ArrayList<LotteryResBean>
):Serializable{
    /**
     * gameList is compared with ArrayList.equals, which requires the same size and equal elements
     * in the same order, using each element's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowMyLottery) return false

        if (fromWhere != other.fromWhere) return false
        if (gameList != other.gameList) return false

        return true
    }

    /**
     * The list's hash depends on every element in order, so adding to or changing gameList later
     * changes this hash.
     */
    override fun hashCode(): Int {
        var result = fromWhere.hashCode()
        result = 31 * result + gameList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowMyLottery(fromWhere=$fromWhere, gameList=$gameList)"
    }
}
