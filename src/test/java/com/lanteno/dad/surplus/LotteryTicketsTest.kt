package com.lanteno.dad.surplus

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.AiBotBuyReq
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import standin.Store
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * "My tickets" as a VIP user reaches it from the launcher: the tickets bought for today's Kerala
 * draw are listed, and once the draw is over the winning one's prize is claimed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LotteryTicketsTest : JobTest() {
    companion object {
        private var users = 0
    }

    @Before
    fun user() {
        AppCacheData.agreementAccepted = true
        register("tickets${++users}")
        // A deposit makes the user a VIP.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
    }

    private fun winnings(): Double = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.winAmount.toDouble()

    // ---- the job

    @Test
    fun twoTicketsAreListedAndTheWinningOneIsClaimed() {
        // Two tickets of today's Kerala draw, bought as the game's page buys them: one on the number
        // that will be drawn, one on another.
        val day = System.currentTimeMillis() / 86_400_000L
        val drawn = Store.keralaResult(day)
        val other = String.format(Locale.ENGLISH, "%06d", (drawn.toInt() + 5000) % 1_000_000)
        for (ball in listOf(other, drawn)) {
            api.payAiBotLottery(AppUtils.signRequest(AiBotBuyReq(day * 10 + 1, ball, 1))).blockingFirst()
        }
        server.store.passTime(86_400_000L)

        val main = launcherToLobby()
        tap(main.findViewById(R.id.mainRecords))
        tap(main.findViewById(R.id.myRecords))
        // The records screen holds two pages; the tickets are in the list of the one that shows.
        assertTrue(runUntil(10) { visibleList(main)?.adapter?.itemCount == 2 })
        val list = visibleList(main)!!
        val read = ArrayList<String>()
        val rows = (0 until 2).map { i ->
            list.scrollToPosition(i)
            runUntil(1) { false }
            list.findViewHolderForAdapterPosition(i)!!.itemView.also { row ->
                row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
                runUntil(1) { false }
                read += texts(row)
            }
        }
        // The newest ticket comes first: the winning one, with its prize, which waits for its claim.
        assertTrue(read.toString(), read.all { "[Kerala Lottery]" in it })
        assertEquals(read.toString(), listOf(true, true), listOf("[$drawn]" in read[0], "[$other]" in read[1]))
        assertEquals(read.toString(), listOf(true, false), read.map { "[1000]" in it })
        val claims = rows.map { it.findViewById<View>(R.id.claimBtnLay) }
        assertEquals(listOf(View.VISIBLE, View.GONE), claims.map { it.visibility })

        val before = winnings()
        tap(claims[0])
        assertTrue(runUntil(5) { winnings() == before + 1000 })
        assertEquals(View.GONE, claims[0].visibility)
    }

    @Test
    fun theTicketsOfTheDaysPickedInTheCalendarAreListed() {
        // A ticket of the Kerala draw two days ago, and one of today's.
        val today = System.currentTimeMillis() / 86_400_000L
        for (day in listOf(today - 2, today)) {
            api.payAiBotLottery(AppUtils.signRequest(AiBotBuyReq(day * 10 + 1, "123456", 1))).blockingFirst()
        }
        val main = launcherToLobby()
        tap(main.findViewById(R.id.mainRecords))
        tap(main.findViewById(R.id.myRecords))
        assertTrue(runUntil(10) { visibleList(main)?.adapter?.itemCount == 2 })

        // The calendar opens under the date button; the older ticket's day, picked as start and end.
        tap(shownView(main, R.id.selectDateImg))
        val older = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        if (older.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            tap(shownView(main, R.id.calPrevImg))
        }
        val calendar = shownView(main, R.id.calendarView)
        tapDay(calendar, older)
        tapDay(calendar, older)
        tap(shownView(main, R.id.timeOkBtn))
        assertTrue(runUntil(5) { visibleList(main)?.adapter?.itemCount == 1 })
        val row = visibleList(main)!!.findViewHolderForAdapterPosition(0)!!.itemView
        val period = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(older.time)
        assertTrue(texts(row, false), texts(row, false).contains(period))
    }

    private fun shownView(main: Activity, id: Int): View =
        main.window.decorView.allViews().first { it.id == id && it.isShown }

    private fun visibleList(main: Activity): RecyclerView? =
        main.window.decorView.allViews().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.myLotteryRec && it.isShown && it.getGlobalVisibleRect(Rect()) }

    private fun View.allViews(): Sequence<View> = sequenceOf(this) + if (this is ViewGroup) (0 until childCount).asSequence().flatMap { getChildAt(it).allViews() } else emptySequence()
}
