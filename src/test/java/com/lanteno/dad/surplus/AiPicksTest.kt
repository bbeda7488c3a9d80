/*
 * Walks a VIP user from the launcher through My tickets to the AI bots, opens a bot's chat and
 * checks the messages it builds up. The chat adds typed messages: a question, a rate list, picks,
 * then a second round after "Ask again". A pick is bought at double quantity, and the balance and
 * the ticket are checked through the API. Waits use runUntil until the expected rows or toasts
 * appear.
 */
package com.lanteno.dad.surplus

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.AiChatActivity
import com.aldatra.surplus.ui.activity.AiRecActivity
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.MyLotteryHisQueryRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.ui.widget.AiConfirmDialog
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * AI picks, as a VIP user reaches them from the launcher: My tickets, the bots, the bot chat, a pick
 * bought twice over, and a second round asked.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiPicksTest : JobTest() {
    /**
     * Runs before the test. It registers through the inherited helper, which leaves a session for
     * the deposit request below.
     */
    @Before
    fun user() {
        AppCacheData.agreementAccepted = true
        register("aipicks")
        // Deposits make the user a VIP.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
    }

    // ---- a user's hands

    // ---- the job

    @Test
    fun aBotsPickIsBoughtTwiceOverFromTheChatAndASecondRoundAsked() {
        val main = launcherToLobby()
        tap(main.findViewById(R.id.mainRecords))
        tap(main.findViewById(R.id.myRecords))
        // The picks entry appears only after the records page has loaded.
        runUntil(3) { main.findViewById<View>(R.id.aiPicksLay)?.isShown == true }
        tap(main.findViewById(R.id.aiPicksLay))
        val bots = follow(main)
        assertTrue(bots is AiRecActivity)
        runUntil(5) { screen(bots).contains("Lucky Bot") }
        // The screen text is passed as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(screen(bots), screen(bots).contains("[Lucky Bot][1520.5]"))
        tap(find(bots.window.decorView, "Chat")!!)
        val chat = follow(bots) as AiChatActivity
        runUntil(3) { screen(chat).contains("Lucky Bot") }
        assertEquals("[Hi, I am Ai Lucky Bot🥰🥰][1520.5][35%]", screen(chat))

        // The user asks about the bot's game; the bot answers with three picks.
        val rows = chat.findViewById<RecyclerView>(R.id.chatRecycler)
        // Tapping the first game in the bot's rate list asks about that game.
        tap(chat.findViewById<RecyclerView>(R.id.aiRateRecycler).getChildAt(0))
        // Waits until the picks list has a row as well as a Buy button, because both load
        // asynchronously.
        runUntil(5) { find(chat.window.decorView, "Buy") != null && rows.findViewById<RecyclerView>(R.id.aiRecRecyclerView)?.getChildAt(0) != null }
        assertEquals(listOf(0, 1, 2, 3), chat.messages.map { it.type })
        assertTrue(screen(chat), screen(chat).contains("[KERALA winning rate:][35%][Ask again]"))
        val pick = rows.findViewById<RecyclerView>(R.id.aiRecRecyclerView).getChildAt(0)
        // Removes the Buy label and the brackets, leaving only the ball digits, so six balls make
        // a string of length 6.
        val balls = texts(pick).removeSuffix("[Buy]").replace("[", "").replace("]", "")
        assertEquals(6, balls.length)

        // Bought twice over: 2 x 10.
        tap(find(pick, "Buy")!!)
        val confirm = dialog()
        assertTrue(confirm is AiConfirmDialog)
        assertEquals("10.0", confirm!!.findViewById<TextView>(R.id.totalPrice).text.toString())
        tap(confirm.findViewById(R.id.twoTimes))
        assertEquals("20.0", confirm.findViewById<TextView>(R.id.totalPrice).text.toString())
        // Toasts are counted first, so only the ones raised by this purchase are compared below.
        val shown = ShadowToast.shownToastCount()
        tap(confirm.findViewById(R.id.confirmButBtn))
        runUntil(5) { ShadowToast.shownToastCount() > shown }
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.drop(shown).map { t -> t.view?.let { texts(it, false) } ?: "" }
        assertEquals(listOf("[The lottery ticket purchase is successful]"), toasts)
        assertFalse(confirm.isShowing)
        // 5000 deposited minus 2 x 10 leaves 4980.
        assertEquals(4980.0, api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.totalBalanceDiamond.toDouble(), 0.001)
        val ticket = api.getMyLotteryHistory(AppUtils.signRequest(MyLotteryHisQueryRequest())).blockingFirst().data!!.single()
        // The single ticket holds the same balls as the pick and a multiple of 2.
        assertEquals(balls to 2, ticket.ballNo to ticket.mulNum)

        // A second round: the bot offers its games again, and answers about one.
        tap(find(rows, "Ask again")!!)
        // "Ask again" adds two messages, from 4 to 6.
        runUntil(3) { chat.messages.size == 6 }
        assertEquals(listOf(0, 1, 2, 3, 4, 5), chat.messages.map { it.type })
        // Lets the new rows lay out before the last one's rate list is tapped.
        runUntil(1) { false }
        tap(rows.getChildAt(rows.childCount - 1).findViewById<RecyclerView>(R.id.aiRateRecycler).getChildAt(0))
        runUntil(5) { chat.messages.size == 9 }
        // The second answer repeats types 1 to 3 after the round's two new ones, for nine messages
        // in all.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 1, 2, 3), chat.messages.map { it.type })
        runUntil(1) { false }
        assertTrue(screen(chat), screen(chat).contains("[KERALA winning rate:][35%][Ask again]"))
    }
}
