package com.lanteno.dad.surplus

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.KeralaQueryActivity
import com.aldatra.surplus.ui.activity.LotteryResultDetailActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The lottery results as a VIP user reads them from the lobby's records tab, against the server
 * stand-in: the draws of two lotteries over two days, one lottery's history in a calendar range,
 * and a Kerala draw's prize lookup by ticket number.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LotteryResultsTest : JobTest() {
    companion object {
        private var users = 0
    }

    @Before
    fun user() {
        AppCacheData.agreementAccepted = true
        register("results${++users}")
        // A deposit makes the user a VIP.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
    }

    private fun day(daysAgo: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }

    private fun dmy(c: Calendar) = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(c.time)

    /** From the lobby's Records tab to the results page, until its draws are listed. */
    private fun results(main: MainActivity) {
        tap(main.findViewById(R.id.mainRecords))
        assertTrue(runUntil(10) { main.findViewById<View>(R.id.allHisBtn)?.isShown == true })
    }

    /** From the lobby's results to the first lottery's history, until its draws are listed. */
    private fun history(): Pair<LotteryResultDetailActivity, RecyclerView> {
        val main = launcherToLobby()
        results(main)
        tap(main.findViewById(R.id.allHisBtn))
        val detail = follow(main) as LotteryResultDetailActivity
        val rows = detail.findViewById<RecyclerView>(R.id.resultDetailRec)
        assertTrue(runUntil(5) { rows.childCount > 0 })
        return detail to rows
    }

    private fun ymd(c: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time)

    // ---- the jobs

    @Test
    fun theDrawsOfTwoLotteriesOverTwoDaysAreListedAndOneIsBoughtAgain() {
        val main = launcherToLobby()
        results(main)
        val list = main.findViewById<View>(R.id.myLotteryRec)
        var seen = texts(list)
        // A row's "Quick buy" opens its lottery's game.
        tap(main.findViewById(R.id.quickBuyBtn))
        val game = follow(main)
        assertTrue(game.javaClass.name, game is WebViewActivity)
        assertEquals("KERALA", (game as WebViewActivity).gameType)
        game.finish()
        runUntil(1) { false }
        // The list runs from today back: read it as the finger moves it up.
        runUntil(1) { seen.contains("Dear Lottery(${ymd(day(1))})") && seen.contains("[Results Out]") || false.also { swipeUp(list); seen += texts(list) } }
        for (d in listOf(day(0), day(1))) {
            assertTrue(seen, seen.contains("[${dmy(d)}]") && seen.contains("[Kerala Lottery(${ymd(d)})]") && seen.contains("[Dear Lottery(${ymd(d)})]"))
        }
        // Yesterday's draws are over.
        assertTrue(seen, seen.substringAfter("[${dmy(day(1))}]").contains("[Results Out]"))
    }

    @Test
    fun aLotterysHistoryIsListedInACalendarRange() {
        val (detail, rows) = history()
        assertTrue(screen(detail).contains("[Within 30]"))
        // Within 30: each draw a row of its own height, with its draw time.
        assertTrue(runUntil(3) { texts(rows).contains("[Draw Time: ${ymd(day(1))} 23:00:00]") })
        assertTrue(rows.getChildAt(0).height < rows.height / 2)
        // The month's draws run past the first page: the next page comes as the finger reaches the end.
        assertTrue(runUntil(10) { rows.adapter!!.itemCount > 10 || false.also { swipeUp(rows) } })
        // And the third one as the finger reaches the end again.
        assertTrue(runUntil(10) { rows.adapter!!.itemCount > 20 || false.also { swipeUp(rows) } })

        tap(detail.findViewById(R.id.titleMenu))
        tap(detail.findViewById(R.id.selectDate))
        val month = detail.findViewById<TextView>(R.id.currentMonthTv)
        val shown = month.text.toString()
        tap(detail.findViewById(R.id.calPrevImg))
        assertTrue(shown != month.text.toString())
        tap(detail.findViewById(R.id.calNextImg))
        assertEquals(shown, month.text.toString())
        // Three days that have been drawn, in one month.
        val end = day(2)
        if (end.get(Calendar.DAY_OF_MONTH) < 3) {
            tap(detail.findViewById(R.id.calPrevImg))
            end.add(Calendar.DAY_OF_MONTH, -3)
        }
        val start = (end.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -2) }
        val calendar = detail.findViewById<View>(R.id.calendarView)
        tapDay(calendar, start)
        tapDay(calendar, end)
        tap(detail.findViewById(R.id.timeOkBtn))
        runUntil(5) { rows.adapter?.itemCount == 3 }
        assertEquals(3, rows.adapter?.itemCount)
        assertTrue(screen(detail).contains("[${ymd(start).replace("-0", "-")} ~ ${ymd(end).replace("-0", "-")}]"))
        assertTrue(texts(rows).contains("[Issue: ${ymd(end)}]"))
    }

    @Test
    fun aKeralaDrawsPrizeIsLookedUpByTicketNumber() {
        val (detail, rows) = history()
        tap(rows.getChildAt(0))
        val query = follow(detail) as KeralaQueryActivity
        // The draw's first prize number stands in its prize list.
        assertTrue(runUntil(5) { Regex("\\[KL (\\d{6})]").find(screen(query)) != null })
        val drawn = Regex("\\[KL (\\d{6})]").find(screen(query))!!.groupValues[1]
        val number = query.findViewById<EditText>(R.id.ballsEdit)
        number.setText("")
        assertToasts("Please enter correct number") { tap(query.findViewById(R.id.searchImg)) }
        val level = query.findViewById<TextView>(R.id.levelTv)
        val prize = query.findViewById<TextView>(R.id.prizeTv)
        number.setText("12345678")
        tap(query.findViewById(R.id.searchImg))
        assertTrue(runUntil(3) { level.text.toString() == "No Win" })
        assertEquals("+ 0", prize.text.toString())
        number.setText("12$drawn")
        tap(query.findViewById(R.id.searchImg))
        assertTrue(runUntil(3) { level.text.toString() == "I PRIZE" })
        assertEquals("+ 100,000", prize.text.toString())
    }
}
