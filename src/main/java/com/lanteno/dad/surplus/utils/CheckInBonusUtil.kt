package com.lanteno.dad.surplus.utils

import android.content.Context
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.UserCheckIn
import com.itxca.spannablex.spannable

object CheckInBonusUtil {

    @JvmStatic
    fun buildCheckInBonuses(context: Context): ArrayList<UserCheckIn> {
        val gifts = context.resources.getStringArray(R.array.check_in_bonus)
        val ids = ArrayList<Int>()
        val day = ArrayList<UserCheckIn>()
        val boundButt: @kotlin.Suppress("DuplicatedCode") Int = 16
        while (ids.size < HeartbeatManager.fakeVipList.size) {
            val id = HeartbeatManager.fakeVipList.random()
            if (!ids.contains(id)) {
                ids.add(id)
            }
        }
        val chargeList = mutableListOf<Int>().apply { repeat(HeartbeatManager.fakeVipList.size) { add((1..6).random()) } }
        val phoneList = mutableListOf<String>().apply { repeat(HeartbeatManager.fakeVipList.size) { add("${(60..99).random()}****${(0..99).random()}") } }
        val giftPrice = mutableListOf<String>().apply { repeat(HeartbeatManager.fakeVipList.size) { add(gifts[(0..5).random()]) } }
        val fakeDate = mutableListOf<Int>().apply { repeat(HeartbeatManager.fakeVipList.size) { add((0..boundButt).random()) } }
        return day.apply {
            ids.forEachIndexed { index, position ->
                val text = giftPrice[index]
                val lines = text.contains("\uD83D\uDC8E")
                add(UserCheckIn(position, phoneList[index], "${chargeList[index]}V", fakeDate[index].toFloat(),
                    run {
                        // Gifts containing the gem symbol are rendered as a span, others get a random amount
                        if (lines) this@CheckInBonusUtil.spannable {
                            text.image(context, R.drawable.ic_diamond, replaceRule = "\uD83D\uDC8E")
                        } else text.replace("3", "${(1..5).random()}")
                    })
                )
            }
        }
    }

    /** The check-in page's marquee: the same made-up check-in rewards. */
    fun getMarqueeList(context: Context): ArrayList<UserCheckIn> = buildCheckInBonuses(context)
}

typealias MarqueeUtils = CheckInBonusUtil
