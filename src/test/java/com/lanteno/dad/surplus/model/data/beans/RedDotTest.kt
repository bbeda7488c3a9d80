/*
 * Checks how beans map to and from JSON. RedDot takes short server keys and ranks its pending
 * tabs, and it leaves client-only state out of the JSON. The app's shared Gson fills in lists that
 * a reply leaves out and writes dates in a fixed pattern. The last test pins generated resource
 * ids to set values.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.Gson
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.api.ApiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class RedDotTest {
    private val gson = Gson()

    @Test
    fun serverKeysFillTheDotsAndTheLowestPendingTabWins() {
        // The short keys vc and zlx fill cashbackDot and innerMailDot; vb and vp mark further
        // pending tabs.
        val dot = gson.fromJson("""{"vc":2,"vb":1,"vp":5,"zlx":3}""", RedDot::class.java)
        assertEquals(2, dot.cashbackDot)
        assertEquals(3, dot.innerMailDot)
        // With vc, vb and vp all set, the lowest tab index among them wins, here 3.
        assertEquals(3, dot.getActTabIndex())
        // A vc of -1 does not count as pending, so only vp is left, and its tab is index 7.
        assertEquals(7, gson.fromJson("""{"vp":1,"vc":-1}""", RedDot::class.java).getActTabIndex())
        // With no key set, the index falls back to 0.
        assertEquals(0, gson.fromJson("{}", RedDot::class.java).getActTabIndex())
    }

    @Test
    fun clientStateIsNotSerialised() {
        // keralaDot goes out under the key "vk", while hasData stays on the client and never
        // appears in the JSON.
        val json = gson.toJson(RedDot(keralaDot = 1, hasData = true))
        assertEquals(true, json.contains("\"vk\":1"))
        assertFalse(json.contains("hasData"))
    }

    @Test
    fun theAppsGsonFillsListsThatAReplyLeavesOutAndWritesDatesInItsPattern() {
        // This is the app's configured instance, not the plain Gson field above, and it alone
        // carries the list and date rules below.
        val gson = ApiUtils.GSON
        // A list field that is absent from the reply comes back as an empty list rather than null.
        assertEquals(emptyList<DepositAmount>(), gson.fromJson("""{"currentStage":1}""", CashDeposit::class.java).chargingPoints)
        assertEquals(emptyList<CashbackClaim>(), gson.fromJson("""{"id":1}""", CashbackBean::class.java).claims)
        assertEquals(emptyList<SupportFundClaim>(), gson.fromJson("""{"id":1}""", SupportFundBean::class.java).claims)
        assertEquals(emptyList<PrizeRecord>(), gson.fromJson("""{"current":1}""", GamePrizeBean::class.java).records)
        // The date is parsed in the default time zone, so writing it back in the same zone must
        // give the same text.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2024-05-01 10:20:30")
        assertEquals("\"2024-05-01 10:20:30\"", gson.toJson(date))
    }

    @Test
    fun resourceIdsKeepTheFirstCommitsNumbers() {
        // These ids must keep exactly these values; any renumbering of these resources makes the
        // test fail.
        assertEquals(2131492892, R.layout.about_us_item)
        assertEquals(2130903042, R.array.check_in_bonus)
        assertEquals(2132017155, R.xml.network_security_config)
    }
}
