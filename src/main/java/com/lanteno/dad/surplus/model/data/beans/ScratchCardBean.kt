/*
 * Models a scratch card parsed by Gson, with body cells, head numbers and a total bonus, and
 * converts it into the item lists the card views use. Build the PowerEuro body list first. The
 * head conversion takes that list and marks each head number as hit by matching its text against
 * the body beans' values.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ScratchCardBean(
    @field:SerializedName("scratchId")
    val scratchId: Int = 0,
    @field:SerializedName("card")
    val card: Card
) : Serializable {
    class Card(
        val body: List<BodyItem>,
        val totalBonus: Double,
        val head: ArrayList<Int>,
    ) : Serializable {
        /**
         * One card cell: its bonus, whether it wins, and the shown value and heavy mark that only
         * the PowerEuro conversion uses. The last two default to empty and false.
         */
        class BodyItem(
            val bonus: Double,
            val award: Boolean,
            val value: String = "",
            val heavyMark: Boolean = false,
        ) : Serializable
    }

    fun transformToEleBeanList(): ArrayList<ElpBean> {
        val bodyList = card.body
        val eleBeanList = arrayListOf<ElpBean>()
        if (bodyList.isNotEmpty()) {
            for (item in bodyList) {
                // The bonus becomes Double text, so 10 becomes "10.0". This conversion drops value
                // and heavyMark.
                eleBeanList.add(ElpBean(item.bonus.toString(), item.award))
            }
        }
        return eleBeanList
    }

    fun transformToPowerEuroBeanList(): java.util.ArrayList<PowerEuroBean> {
        val bodyList = card.body
        val beanList = arrayListOf<PowerEuroBean>()
        if (bodyList.isNotEmpty()) {
            for (item in bodyList) {
                beanList.add(PowerEuroBean(item.bonus.toString(), item.award, item.value, item.heavyMark))
            }
        }
        return beanList
    }

    // A head number is marked as hit when any body item shows the same value.
    fun transformToPowerEuroHeadBeanList(powerEuroList: ArrayList<PowerEuroBean>): java.util.ArrayList<PowerEuroHeadBean> {
        val beanList = arrayListOf<PowerEuroHeadBean>()
        for (item in card.head) {
            // The head Int becomes plain text, so 7 becomes "7" with no padding.
            val headItem = PowerEuroHeadBean(item.toString())
            for (powerEuroItem in powerEuroList) {
                // This is a text comparison, so head "7" matches a body value of "7" but not "07".
                // The first match ends the inner scan.
                if (headItem.num == powerEuroItem.value) {
                    headItem.isHit = true
                    break
                }
            }
            beanList.add(headItem)
        }
        return beanList
    }
}
