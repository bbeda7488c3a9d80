package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.Gson
import com.lanteno.dad.surplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RedDotTest {
    private val gson = Gson()

    @Test
    fun serverKeysFillTheDotsAndTheLowestPendingTabWins() {
        val dot = gson.fromJson("""{"vc":2,"vb":1,"vp":5,"zlx":3}""", RedDot::class.java)
        assertEquals(2, dot.cashbackDot)
        assertEquals(3, dot.innerMailDot)
        assertEquals(3, dot.getActTabIndex())
        assertEquals(7, gson.fromJson("""{"vp":1,"vc":-1}""", RedDot::class.java).getActTabIndex())
        assertEquals(0, gson.fromJson("{}", RedDot::class.java).getActTabIndex())
    }

    @Test
    fun clientStateIsNotSerialised() {
        val json = gson.toJson(RedDot(keralaDot = 1, hasData = true))
        assertEquals(true, json.contains("\"vk\":1"))
        assertFalse(json.contains("hasData"))
    }

    @Test
    fun resourceIdsKeepTheFirstCommitsNumbers() {
        assertEquals(2131492892, R.layout.about_us_item)
        assertEquals(2130903042, R.array.check_in_bonus)
        assertEquals(2132017155, R.xml.network_security_config)
    }
}
