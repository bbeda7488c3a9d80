package com.lanteno.dad.surplus

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import com.aldatra.surplus.ui.activity.GameSecondaryActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.MyFavoriteGamesActivity
import com.aldatra.surplus.ui.activity.MyPlayedGamesActivity
import com.aldatra.surplus.ui.activity.QuizActivity
import com.aldatra.surplus.ui.activity.QuizRecordActivity
import com.aldatra.surplus.ui.activity.ScratchcardsBuyActivity
import com.aldatra.surplus.ui.activity.ScratchcardsPlayActivity
import com.lanteno.dad.surplus.ui.widget.ElephantCardView
import java.util.concurrent.ExecutorService
import com.aldatra.surplus.ui.activity.ScratchcardsRecordActivity
import com.aldatra.surplus.ui.activity.TradeGameActivity
import com.aldatra.surplus.ui.activity.TradeHistoryActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.google.android.material.tabs.TabLayout
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ScratchApi
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.model.data.beans.request.CoinRechargeRequest
import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyCountRequest
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameBuyRequest
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.fragment.OnlineGamesFragment
import com.lanteno.dad.surplus.ui.widget.AssetsSelectDialog
import com.lanteno.dad.surplus.ui.widget.BettingDialog
import com.lanteno.dad.surplus.ui.widget.TradeChartView
import com.lanteno.dad.surplus.ui.widget.TradeHistoryDialog
import com.lanteno.dad.surplus.ui.widget.TradeResultDialog
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The game jobs as a user runs them from the launcher, against the server stand-in: scratch
 * cards, the SENSEX prediction, the trade game and its history, web games and favourites. A game
 * opens as the lobby's game rows open it (AppUtils.openGame with the lobby's catalog entry).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameJobsTest : JobTest() {
    companion object {
        private var users = 0
    }

    /** A phone with a new user holding 1000 coins. */
    @Before
    fun user() {
        AppCacheData.agreementAccepted = true
        register("gamer${++users}")
        api.rechargeCoin(AppUtils.signRequest(CoinRechargeRequest(1000))).blockingFirst()
    }

    /** The next test class starts on a phone without this user (the app's own sign-out reset). */
    @After
    override fun closeTheApp() {
        super.closeTheApp()
        AppCacheData.clearAll()
        AppCacheData.scratchGameModeCache = 1
    }

    // ---- a user's hands

    /** The lobby, once it holds the catalog's games. */
    private fun gamesLobby(): MainActivity = launcherToLobby().also { runUntil(5) { AppCacheData.getAllGames().isNotEmpty() } }

    /** The game of [type] opened from the lobby as its game row opens it. */
    private fun openGame(type: String): Activity {
        val lobby = gamesLobby()
        AppUtils.openGame(lobby, null, AppCacheData.getAllGames().first { it.gameType == type })
        return follow(lobby, 20).also { runUntil(4) { false } }
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it, false) } ?: ""

    // ---- the jobs

    @Test
    fun scratchCardsTwoPurchasesScratchAPrizeBuyMoreAndTheRecords() {
        val buy = openGame("POWERBALL")
        assertTrue(buy is ScratchcardsBuyActivity)
        val counts = buy.findViewById<RecyclerView>(R.id.rvCount)
        assertEquals("[1][5][10]", texts(counts))

        tap(counts.getChildAt(1))
        assertToasts("Successful purchase!") { tap(buy.findViewById(R.id.clCardPrice)) }
        assertTrue(screen(buy, false), screen(buy, false).contains("[My Coin: 500.00]") && screen(buy, false).contains("[PLAY NOW (5)]"))
        tap(counts.getChildAt(0))
        tap(buy.findViewById(R.id.clCardPrice))
        assertTrue(screen(buy, false), screen(buy, false).contains("[My Coin: 400.00]") && screen(buy, false).contains("[PLAY NOW (6)]"))

        tap(buy.findViewById(R.id.tvPlayNow))
        val play = follow(buy)
        assertTrue(play is ScratchcardsPlayActivity)
        runUntil(3) { screen(play, false).contains("Remaining: 5") }
        // Reveal card after card until one wins.
        var won = ""
        repeat(6) {
            if (won.isEmpty()) {
                val shown = ShadowToast.shownToastCount()
                tap(play.findViewById(R.id.tvRevealBtn))
                runUntil(3) { ShadowToast.shownToastCount() > shown && (toast().contains("Congratulations") || toast().contains("Better luck")) }
                won = Regex("won ([0-9.]+)").find(toast())?.groupValues?.get(1) ?: ""
                if (won.isEmpty()) {
                    tap(play.findViewById(R.id.tvPlayBtn))
                    runUntil(3) { toast() == "[Start play]" }
                }
            }
        }
        assertTrue(toast(), won.isNotEmpty())
        // The coin label follows the prize: 400 left after the purchases, and the prize.
        fun coins() = Regex("My Coin: ([0-9.]+)").find(screen(play, false))?.groupValues?.get(1)?.toDouble() ?: 0.0
        assertTrue(screen(play, false), runUntil(3) { Math.abs(coins() - 400 - won.toDouble()) < 0.005 })

        // Buy one more card from the play page.
        tap(play.findViewById(R.id.tvBuyBtn))
        val more = dialog()!!
        tap(more.findViewById<RecyclerView>(R.id.rvCount).getChildAt(0))
        assertToasts("Successful purchase!") { tap(more.findViewById(R.id.clCardPrice)) }
        // The prize was credited: after the purchase the label shows at least 400 + the prize - 100.
        assertTrue(screen(play, false), runUntil(3) { coins() >= 300 + won.toDouble() })

        tap(buy.findViewById(R.id.tvScratchRecord))
        val records = follow(buy)
        assertTrue(records is ScratchcardsRecordActivity)
        runUntil(3) { screen(records, false).contains("prize") }
        val rows = screen(records, false)
        assertTrue(rows, rows.contains("[Scratch cards][- 500.00]") && rows.contains("[Scratch cards][- 100.00]"))
        assertTrue(rows, rows.contains("[Scratch card prize][+ %.2f]".format(won.toDouble())))

        // Sixteen more purchases make twenty lines: the second page comes as the finger reaches the end, then no more.
        api.rechargeCoin(AppUtils.signRequest(CoinRechargeRequest(2000))).blockingFirst()
        val scratch: ScratchApi = GlobalContext.get().get()
        repeat(16) { scratch.buyScratch(AppUtils.signRequest(ScratchBuyCountRequest(1, 1))).blockingFirst() }
        records.finish()
        tap(buy.findViewById(R.id.tvScratchRecord))
        val all = follow(buy)
        val pages = all.findViewById<RecyclerView>(R.id.mRecyclerView)
        swipeTo(all.window.decorView, "No More Data", pages, false)
        assertTrue(screen(all, false), screen(all, false).contains("No More Data") && pages.isShown && pages.adapter!!.itemCount == 2)
    }

    @Test
    fun scratchCardsRevealBeforeAnyCardIsBoughtTellsThereIsNoCard() {
        val buy = openGame("POWERBALL")
        tap(buy.findViewById(R.id.tvPlayNow))
        val play = follow(buy)
        assertTrue(play is ScratchcardsPlayActivity)
        assertToasts("The current scratch card information is incorrect") { tap(play.findViewById(R.id.tvRevealBtn)) }
    }

    @Test
    fun anElephantCardsPlayPageClosedStopsItsScratchAndWinThreads() {
        val buy = openGame("ELEPHANT")
        tap(buy.findViewById<RecyclerView>(R.id.rvCount).getChildAt(0))
        tap(buy.findViewById(R.id.clCardPrice))
        tap(buy.findViewById(R.id.tvPlayNow))
        val play = follow(buy) as ScratchcardsPlayActivity
        runUntil(3) { screen(play, false).contains("Remaining") }
        // The dealt card revealed, the next one played and revealed.
        tap(play.findViewById(R.id.tvRevealBtn))
        runUntil(3) { false }
        tap(play.findViewById(R.id.tvPlayBtn))
        runUntil(3) { toast() == "[Start play]" }
        tap(play.findViewById(R.id.tvRevealBtn))
        val card = play.binding!!.elephantCard
        val threads = listOf("cachedExecutor", "animExecutor").map { ElephantCardView::class.java.getDeclaredField(it).apply { isAccessible = true }.get(card) as ExecutorService }
        controllers.remove(play)!!.pause().stop().destroy()
        assertTrue(threads.all { it.isShutdown })
    }

    @Test
    fun sensexUpAndDownBetsTheEmptyAmountAndTheRecords() {
        // A round takes bets until 30 s before its end (five-minute rounds): start in an open one.
        val left = 300_000 - System.currentTimeMillis() % 300_000
        if (left < 60_000) Thread.sleep(left + 1_000)
        // Nine earlier bets of 1.00 (in the coins and the round's total below) make eleven records: more than a page.
        repeat(9) { api.createQuizOrder(AppUtils.signRequest(QuizRequest(1, "1", 1, System.currentTimeMillis() / 300_000))).blockingFirst() }
        val quiz = openGame("SENSEX")
        assertTrue(quiz is QuizActivity)

        tap(quiz.findViewById(R.id.btnQuizCurUp))
        val up = dialog() as BettingDialog
        up.findViewById<EditText>(R.id.bettingPointEdit).setText("")
        assertToasts("Please enter the amount") { tap(up.findViewById(R.id.rechargeConfirm)) }
        up.findViewById<EditText>(R.id.bettingPointEdit).setText("50")
        assertToasts("Successful betting!") { tap(up.findViewById(R.id.rechargeConfirm)); runUntil(3) { !up.isShowing } }

        tap(quiz.findViewById(R.id.btnQuizCurDown))
        val down = dialog() as BettingDialog
        down.findViewById<EditText>(R.id.bettingPointEdit).setText("30")
        assertToasts("Successful betting!") { tap(down.findViewById(R.id.rechargeConfirm)); runUntil(3) { !down.isShowing } }
        runUntil(3) { screen(quiz, false).contains("[My Coin: 911.00]") }
        assertTrue(screen(quiz, false), screen(quiz, false).contains("[My Coin: 911.00]"))

        // The round ends (the stand-in's clock goes on, and back after for the trade orders): of the
        // up and the down guess one is lost, and reads with one sign.
        server.store.passTime(10 * 60_000L)
        tap(quiz.findViewById(R.id.tvQuizRecord))
        val records = follow(quiz)
        assertTrue(records is QuizRecordActivity)
        runUntil(3) { screen(records, false).contains("30.00") }
        assertTrue(screen(records, false), screen(records, false).contains("[Guess up 30.00]") && screen(records, false).contains("[Guess up 50.00]"))
        server.store.passTime(-10 * 60_000L)
        assertTrue(screen(records, false), Regex("\\[- (30|50)\\.00]").containsMatchIn(screen(records, false)))
        // The eleventh comes as the finger reaches the end, and then no more.
        val pages = records.findViewById<RecyclerView>(R.id.mRecyclerView)
        swipeTo(records.window.decorView, "No More Data", pages, false)
        assertTrue(screen(records, false), screen(records, false).contains("No More Data") && pages.adapter!!.itemCount == 2)

        // The round's total counts all its bets when the page opens again.
        records.finish()
        quiz.finish()
        val again = openGame("SENSEX")
        runUntil(3) { screen(again, false).contains("Total Amount: 89.00") }
        assertTrue(screen(again, false), screen(again, false).contains("[Total Amount: 89.00]"))
    }

    @Test
    fun tradeAssetPickerTwoOrdersTheResultAndTheHistory() {
        val trade = openGame("PARITY") as TradeGameActivity
        val b = trade.binding!!
        // The price feed (ApiConfig.socketUrl) draws the chart.
        assertTrue(runUntil(5) { trade.currentKLine != null })

        tap(b.tabLayout)
        val assets = dialog() as AssetsSelectDialog
        tap(assets.findViewById<RecyclerView>(R.id.assetsRecycler).getChildAt(1))
        assertTrue(!assets.isShowing && screen(trade, false).contains("[ETH/USDT]"))
        // The chart's history is the market picked (ETH about 3200, BTC about 65000).
        val points = TradeChartView::class.java.getDeclaredField("points").apply { isAccessible = true }
        assertTrue(runUntil(5) { (points.get(b.chartView) as List<*>).firstOrNull().let { it is KLineData && it.price < 10_000 } })
        // The live ticks that follow are the market picked too (the first market's would end its chart).
        val picked = System.currentTimeMillis()
        fun lastPoint() = (points.get(b.chartView) as List<*>).last() as KLineData
        assertTrue(runUntil(25) { lastPoint().eventTime > picked + 1_000 })
        assertTrue("${lastPoint().price}", lastPoint().price < 10_000)
        // Volatility 100 picked, its name and its odds each read whole on one line of the 320dp screen; then back to ETH.
        tap(b.tabLayout)
        tap((dialog() as AssetsSelectDialog).findViewById<RecyclerView>(R.id.assetsRecycler).getChildAt(2))
        for (t in listOf(b.tabText, b.sellButton)) assertTrue("${t.text}: ${t.layout.lineCount} lines", t.layout.lineCount == 1 && t.paint.measureText(t.text.toString()) <= t.layout.width)
        tap(b.tabLayout)
        tap((dialog() as AssetsSelectDialog).findViewById<RecyclerView>(R.id.assetsRecycler).getChildAt(1))

        // The coin account, then an emptied amount, and an up and a down order of the amount typed.
        tap((trade.findViewById<ViewGroup>(R.id.accountGroup).getChildAt(0) as ViewGroup).getChildAt(1))
        b.amountEdit.setText("")
        assertToasts("Please enter the amount") { tap(b.panelLayout) }
        b.amountEdit.setText("40")
        tap(b.panelLayout)
        tap(b.cardLayout)
        assertTrue(runUntil(4) { screen(trade, false).contains("[920.0]") })

        tap(b.dividerView)
        val active = follow(trade)
        assertTrue(active is TradeHistoryActivity)
        runUntil(5) { Regex("\\[ETH/USDT]\\[40.0]").findAll(screen(active, false)).count() == 2 }
        assertEquals(screen(active, false), 2, Regex("\\[ETH/USDT]\\[40.0]").findAll(screen(active, false)).count())
        active.finish()

        server.store.passTime(10 * 60_000L)
        // The page asks for settled orders every tenth second of real time.
        val deadline = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < deadline && !runUntil(1) { ShadowDialog.getShownDialogs().any { it is TradeResultDialog && it.isShowing } }) continue
        assertTrue(ShadowDialog.getShownDialogs().any { it is TradeResultDialog && it.isShowing })
        val result = ShadowDialog.getShownDialogs().first { it is TradeResultDialog }
        runUntil(3) { texts(result.window!!.decorView).contains("[ETH/USDT]") }
        assertTrue(texts(result.window!!.decorView), texts(result.window!!.decorView).contains("[ETH/USDT]"))
        result.dismiss()

        tap(b.dividerView)
        val history = follow(trade)
        runUntil(3) { false }
        tap(history.findViewById(R.id.rbClosedTab))
        runUntil(3) { screen(history, false).contains("Transaction: 2") }
        assertTrue(screen(history, false), screen(history, false).contains("[Transaction: 2]"))
        val orders = history.findViewById<RecyclerView>(R.id.rvClosedItemChildrenContent)
        tap(orders.getChildAt(0))
        val order = dialog() as TradeHistoryDialog
        assertTrue(texts(order.window!!.decorView).contains("[ETH/USDT]"))
        tap(order.findViewById(R.id.ivClose))
        assertTrue(!order.isShowing)

        // Eighteen more closed orders make twenty: the second page comes as the finger reaches the end, then no more.
        repeat(18) { api.payTradeGameOrder(AppUtils.signRequest(TradeGameBuyRequest(2, bettingAmount = 1.0, orderLineTime = System.currentTimeMillis() - 120_000))).blockingFirst() }
        history.finish()
        tap(b.dividerView)
        val again = follow(trade) as TradeHistoryActivity
        tap(again.findViewById(R.id.rbClosedTab))
        val closed = again.fragments[1].requireView()
        val pages = closed.findViewById<RecyclerView>(R.id.mRecyclerView)
        swipeTo(closed, "No More Data", pages, false)
        assertTrue(texts(closed, false), texts(closed, false).contains("No More Data") && texts(closed, false).contains("[Transaction: 20]"))
    }

    @Test
    fun activeTradeOrdersListPastOnePage() {
        // 21 running coin orders, the newest first: three pages.
        (11..31).forEach { api.payTradeGameOrder(AppUtils.signRequest(TradeGameBuyRequest(1, 1, it.toDouble(), 5, 1, System.currentTimeMillis()))).blockingFirst() }
        val trade = openGame("PARITY") as TradeGameActivity
        tap((trade.findViewById<ViewGroup>(R.id.accountGroup).getChildAt(0) as ViewGroup).getChildAt(1))
        tap(trade.binding!!.dividerView)
        val active = follow(trade)
        runUntil(5) { screen(active).contains("[31.0]") }
        val list = active.findViewById<RecyclerView>(R.id.recyclerView)
        repeat(5) { if (list.adapter!!.itemCount < 21) swipeUp(list) }
        // The three pages, their countdowns running.
        assertEquals(21, list.adapter!!.itemCount)
        assertTrue(runUntil(3) { find(list.parent as View, "No More Data") != null })
        assertTrue(screen(active), screen(active).contains("[04:"))
    }

    @Test
    fun webGamesFromTheLobbyShowAllSearchLikeOpenAndTheFavouritesAndPlayedLists() {
        val lobby = gamesLobby()
        // The online games tab: a group's "Show all" opens its pageLink, the all-games page.
        runUntil(5) { find(lobby.window.decorView, "Online games") != null }
        tap(find(lobby.window.decorView, "Online games")!!)
        // The pager's smooth scroll to the tab moves as the window draws.
        val home = lobby.fragments.first() as HomeFragment
        val pager = home.binding!!.pager
        assertTrue(drawing(pager.rootView) { pager.scrollX == 3 * (pager.width + pager.pageMargin) })
        val online = home.fragmentList[3].requireView()
        assertTrue(runUntil(3) { find(online, "Show all") != null })
        // The games' names show whole under their icons.
        val name = online.findViewById<View>(R.id.titleView)
        val item = online.findViewById<RecyclerView>(R.id.homeGameList).getChildAt(0)
        val at = IntArray(2).also { name.getLocationInWindow(it) }[1] - IntArray(2).also { item.getLocationInWindow(it) }[1]
        assertTrue("$at + ${name.height} > ${item.height}", name.height > 0 && at + name.height <= item.height)
        tap(find(online, "Show all")!!)
        val all = follow(lobby)
        assertTrue(all is GameSecondaryActivity)
        val grid = all.findViewById<RecyclerView>(R.id.filterGameRec)
        runUntil(3) { grid.childCount == 3 }
        assertEquals("[Lucky Slots][Fruit Party][Teen Patti]", texts(grid))

        all.findViewById<EditText>(R.id.searchEdit).setText("teen")
        tap(all.findViewById(R.id.searchIcon))
        assertEquals("[Teen Patti]", texts(grid))

        val like = grid.getChildAt(0).findViewById<View>(R.id.likeImage)
        tap(like)
        assertTrue(runUntil(3) { grid.getChildAt(0).findViewById<View>(R.id.likeImage).isSelected })
        tap(grid.getChildAt(0).findViewById(R.id.onlineGameIcon))
        val web = follow(all)
        assertTrue(web is WebViewActivity)
        assertEquals(9, web.intent.getIntExtra("gameId", 0))
        assertTrue(web.intent.getStringExtra("routeUrl")!!.endsWith("/game/9"))
        assertNotNull(shadowOf((web as WebViewActivity).binding!!.webView).getJavascriptInterface("android"))
        web.finish()
        // A game's icon in the lobby's tab opens its page.
        val slots = online.findViewById<View>(R.id.onlineGameIcon)
        assertEquals("[Lucky Slots]", texts(slots.parent as View, false))
        tap(slots)
        val slotsPage = follow(lobby)
        assertEquals(7, slotsPage.intent.getIntExtra("gameId", 0))
        slotsPage.finish()
        // The group tabs read their names whole. A touch on "Cards" brings that group into view, Teen Patti's name into the
        // list (the page's bottom bar still covers the list's foot), and marks that tab; a touch on "Slots" brings the
        // list back.
        val list = online.findViewById<RecyclerView>(R.id.homeGameList)
        val tabs = online.findViewById<RecyclerView>(R.id.gameTabRec)
        val groups = home.fragmentList[3] as OnlineGamesFragment
        fun teenInList(onScreen: Boolean): Boolean {
            val teen = find(list, "Teen Patti") ?: return false
            val top = IntArray(2).also { teen.getLocationInWindow(it) }[1] - IntArray(2).also { list.getLocationInWindow(it) }[1]
            return (!onScreen || teen.getGlobalVisibleRect(Rect())) && top >= 0 && top + teen.height <= list.height
        }
        val cardsShown = { teenInList(false) && find(list, "Cards")?.getGlobalVisibleRect(Rect()) == true }
        for ((name, there) in listOf("Cards" to cardsShown, "Slots" to { !list.canScrollVertically(-1) })) {
            val tab = find(tabs, name) as TextView
            tab.requestRectangleOnScreen(Rect(0, 0, tab.width, tab.height), true)
            runUntil(1) { false }
            assertTrue(texts(tabs), tab.getGlobalVisibleRect(Rect()) && tab.width >= tab.paint.measureText(name))
            tap(tab)
            assertTrue(name, drawing(list.rootView) { list.scrollState == RecyclerView.SCROLL_STATE_IDLE && there() })
            assertEquals(name, groups.filteredGames().single { it.selected() }.gameTitle)
        }
        // Drags on the list reach the second group: Teen Patti's name reads inside the list.
        repeat(2) { swipeUp(list) }
        assertTrue(teenInList(true))

        // The profile's rows: favourites (the online tab) and played games list Teen Patti.
        lobby.binding!!.drawerLayout.openDrawer(Gravity.START, false)
        runUntil(1) { false }
        tap(lobby.findViewById(R.id.ivHeader))
        val profile = follow(lobby) as BasicInfoActivity
        tap(profile.findViewById(R.id.favorGameLay))
        val favourites = follow(profile)
        assertTrue(favourites is MyFavoriteGamesActivity)
        favourites.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        val favList = favourites.findViewById<RecyclerView>(R.id.favorGameList)
        assertTrue(runUntil(3) { texts(favList).contains("[Teen Patti]") })
        tap(favList.findViewById(R.id.onlineGameIcon))
        assertEquals(9, follow(favourites).intent.getIntExtra("gameId", 0))
        tap(profile.findViewById(R.id.playedGameLay))
        val played = follow(profile)
        assertTrue(played is MyPlayedGamesActivity)
        assertTrue(runUntil(3) { screen(played, false).contains("[Teen Patti]") })

        // Unlike: the favourites page, opened again, lists nothing.
        tap(like)
        assertTrue(runUntil(3) { !like.isSelected })
        favourites.finish()
        tap(profile.findViewById(R.id.favorGameLay))
        val again = follow(profile)
        again.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        assertTrue(runUntil(3) { screen(again, false).contains("[Nothing here yet]") })
        assertEquals("", texts(again.findViewById(R.id.favorGameList), false))
    }
}
