package com.lanteno.dad.surplus

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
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
import com.aldatra.surplus.ui.activity.ScratchcardsRecordActivity
import com.aldatra.surplus.ui.activity.TradeGameActivity
import com.aldatra.surplus.ui.activity.TradeHistoryActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.request.CoinRechargeRequest
import com.lanteno.dad.surplus.ui.fragment.OnlineGamesFragment
import com.lanteno.dad.surplus.ui.widget.AssetsSelectDialog
import com.lanteno.dad.surplus.ui.widget.BettingDialog
import com.lanteno.dad.surplus.ui.widget.TradeHistoryDialog
import com.lanteno.dad.surplus.ui.widget.TradeResultDialog
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/**
 * The game jobs as a user runs them from the launcher, against the server stand-in: scratch
 * cards, the SENSEX prediction, the trade game and its history, web games and favourites. A game
 * opens as the lobby's game rows open it (AppUtils.openGame with the lobby's catalog entry).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameJobsTest {
    companion object {
        private lateinit var server: StandInServer
        private var users = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiConfig.HOST_PROPERTY, server.host())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiConfig.HOST_PROPERTY)
            server.close()
        }
    }

    private val api: ApiService get() = GlobalContext.get().get()

    /** A phone with a new user holding 1000 coins. */
    @Before
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME")
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Pixel")
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
        AppCacheData.agreementAccepted = true
        val token = api.register(AppUtils.signRequest(UserLoginV4(account = "gamer${++users}", password = "secret1"))).blockingFirst()
        AppCacheData.saveToken(token.data)
        api.rechargeCoin(AppUtils.signRequest(CoinRechargeRequest(1000))).blockingFirst()
    }

    /** The next test class starts on a phone without this user (the app's own sign-out reset). */
    @After
    fun signOut() {
        closeWindows()
        AppCacheData.clearAll()
        AppCacheData.scratchGameModeCache = 1
    }

    // ---- a user's hands

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun runUntil(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return done()
    }

    /** The screen that [from] opened last, started as the system would. */
    private fun follow(from: Activity, seconds: Int = 10): Activity {
        var next: Intent? = null
        runUntil(seconds) { next = shadowOf(from).nextStartedActivity?.takeIf { it.component != null }; next != null }
        return start(next ?: error("${from.javaClass.simpleName} opened nothing"))
    }

    private fun launcherToLobby(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val lobby = follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), 20) as MainActivity
        runUntil(5) { AppCacheData.getAllGames().isNotEmpty() }
        return lobby
    }

    /** The game of [type] opened from the lobby as its game row opens it. */
    private fun openGame(type: String): Activity {
        val lobby = launcherToLobby()
        AppUtils.openGame(lobby, null, AppCacheData.getAllGames().first { it.gameType == type })
        return follow(lobby, 20).also { runUntil(4) { false } }
    }

    /** Scrolls [v] into the window and touches it. */
    private fun tap(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        runUntil(1) { false }
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val x = loc[0] + v.width / 2f
        val y = loc[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        runUntil(1) { false }
    }

    /** The newest dialog that shows (a screen's loading spinner aside: it comes and goes with each request). */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is ProgressDialog }

    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it, false) } ?: ""

    /** The texts a user reads in [v] (with [onScreen], only those inside the window). */
    private fun texts(v: View, onScreen: Boolean = true): String {
        if (onScreen && (!v.isShown || !v.getGlobalVisibleRect(Rect()))) return ""
        val own = if (v is TextView && v.text.isNotEmpty()) "[${v.text}]" else ""
        return own + if (v is ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it), onScreen) } else ""
    }

    private fun screen(a: Activity) = texts(a.window.decorView, false)

    // ---- the jobs

    @Test
    fun scratchCardsTwoPurchasesScratchAPrizeBuyMoreAndTheRecords() {
        val buy = openGame("POWERBALL")
        assertTrue(buy is ScratchcardsBuyActivity)
        val counts = buy.findViewById<RecyclerView>(R.id.rvCount)
        assertEquals("[1][5][10]", texts(counts))

        tap(counts.getChildAt(1))
        tap(buy.findViewById(R.id.clCardPrice))
        assertEquals("[Successful purchase!]", toast())
        assertTrue(screen(buy), screen(buy).contains("[My Coin: 500.00]") && screen(buy).contains("[PLAY NOW (5)]"))
        tap(counts.getChildAt(0))
        tap(buy.findViewById(R.id.clCardPrice))
        assertTrue(screen(buy), screen(buy).contains("[My Coin: 400.00]") && screen(buy).contains("[PLAY NOW (6)]"))

        tap(buy.findViewById(R.id.tvPlayNow))
        val play = follow(buy)
        assertTrue(play is ScratchcardsPlayActivity)
        runUntil(3) { screen(play).contains("Remaining: 5") }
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

        // Buy one more card from the play page.
        tap(play.findViewById(R.id.tvBuyBtn))
        val more = dialog()!!
        tap(more.findViewById<RecyclerView>(R.id.rvCount).getChildAt(0))
        tap(more.findViewById(R.id.clCardPrice))
        assertEquals("[Successful purchase!]", toast())
        // The prize was credited: after the purchase the label shows at least 400 + the prize - 100.
        fun coins() = Regex("My Coin: ([0-9.]+)").find(screen(play))?.groupValues?.get(1)?.toDouble() ?: 0.0
        assertTrue(screen(play), runUntil(3) { coins() >= 300 + won.toDouble() })

        tap(buy.findViewById(R.id.tvScratchRecord))
        val records = follow(buy)
        assertTrue(records is ScratchcardsRecordActivity)
        runUntil(3) { screen(records).contains("prize") }
        val rows = screen(records)
        assertTrue(rows, rows.contains("[Scratch cards][- 500.00]") && rows.contains("[Scratch cards][- 100.00]"))
        assertTrue(rows, rows.contains("[Scratch card prize][+ %.2f]".format(won.toDouble())))
    }

    @Test
    fun sensexUpAndDownBetsTheEmptyAmountAndTheRecords() {
        // A round takes bets until 30 s before its end (five-minute rounds): start in an open one.
        val left = 300_000 - System.currentTimeMillis() % 300_000
        if (left < 60_000) Thread.sleep(left + 1_000)
        val quiz = openGame("SENSEX")
        assertTrue(quiz is QuizActivity)

        tap(quiz.findViewById(R.id.btnQuizCurUp))
        val up = dialog() as BettingDialog
        up.findViewById<EditText>(R.id.bettingPointEdit).setText("")
        tap(up.findViewById(R.id.rechargeConfirm))
        assertEquals("[Please enter the amount]", toast())
        up.findViewById<EditText>(R.id.bettingPointEdit).setText("50")
        tap(up.findViewById(R.id.rechargeConfirm))
        runUntil(3) { !up.isShowing }
        assertEquals("[Successful betting!]", toast())

        tap(quiz.findViewById(R.id.btnQuizCurDown))
        val down = dialog() as BettingDialog
        down.findViewById<EditText>(R.id.bettingPointEdit).setText("30")
        tap(down.findViewById(R.id.rechargeConfirm))
        runUntil(3) { !down.isShowing }
        assertEquals("[Successful betting!]", toast())
        runUntil(3) { screen(quiz).contains("[My Coin: 920.00]") }
        assertTrue(screen(quiz), screen(quiz).contains("[My Coin: 920.00]"))

        tap(quiz.findViewById(R.id.tvQuizRecord))
        val records = follow(quiz)
        assertTrue(records is QuizRecordActivity)
        runUntil(3) { screen(records).contains("30.00") }
        assertTrue(screen(records), screen(records).contains("[Guess up 30.00]") && screen(records).contains("[Guess up 50.00]"))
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
        assertTrue(!assets.isShowing && screen(trade).contains("[ETH/USDT]"))

        // The coin account, then an up and a down order of 50.
        tap((trade.findViewById<ViewGroup>(R.id.accountGroup).getChildAt(0) as ViewGroup).getChildAt(1))
        tap(b.panelLayout)
        tap(b.cardLayout)
        assertTrue(runUntil(4) { screen(trade).contains("[900.0]") })

        tap(b.dividerView)
        val active = follow(trade)
        assertTrue(active is TradeHistoryActivity)
        runUntil(3) { false }
        assertEquals(2, Regex("\\[ETH/USDT]\\[50.0]").findAll(screen(active)).count())
        active.finish()

        server.store.passTime(10 * 60_000L)
        // The page asks for settled orders every tenth second of real time.
        val deadline = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < deadline && !runUntil(1) { ShadowDialog.getShownDialogs().any { it is TradeResultDialog && it.isShowing } }) continue
        assertTrue(ShadowDialog.getShownDialogs().any { it is TradeResultDialog && it.isShowing })
        val result = ShadowDialog.getShownDialogs().first { it is TradeResultDialog }
        assertTrue(texts(result.window!!.decorView), texts(result.window!!.decorView).contains("[ETH/USDT]"))
        result.dismiss()

        tap(b.dividerView)
        val history = follow(trade)
        runUntil(3) { false }
        tap(history.findViewById(R.id.rbClosedTab))
        runUntil(3) { screen(history).contains("Transaction: 2") }
        assertTrue(screen(history), screen(history).contains("[Transaction: 2]"))
        val orders = history.findViewById<RecyclerView>(R.id.rvClosedItemChildrenContent)
        tap(orders.getChildAt(0))
        val order = dialog() as TradeHistoryDialog
        assertTrue(texts(order.window!!.decorView).contains("[ETH/USDT]"))
        tap(order.findViewById(R.id.ivClose))
        assertTrue(!order.isShowing)
    }

    @Test
    fun webGamesSearchLikeOpenAndTheFavouritesAndPlayedLists() {
        val lobby = launcherToLobby()
        // The online games tab's "show all" of a group follows its pageLink.
        val group = AppCacheData.getAllGames().first { it.categoryId == 410 }
        OnlineGamesFragment.ShowAllClickListener().onChildClick(TextView(lobby).apply { id = R.id.showAllTv }, group)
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
        assertTrue(runUntil(3) { texts(favList).contains("[Cards]") })
        tap(profile.findViewById(R.id.playedGameLay))
        val played = follow(profile)
        assertTrue(played is MyPlayedGamesActivity)
        assertTrue(runUntil(3) { screen(played).contains("[Cards]") })

        // Unlike: the favourites page, opened again, lists nothing.
        tap(like)
        assertTrue(runUntil(3) { !like.isSelected })
        favourites.finish()
        tap(profile.findViewById(R.id.favorGameLay))
        val again = follow(profile)
        again.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        assertTrue(runUntil(3) { screen(again).contains("[Nothing here yet]") })
        assertEquals("", texts(again.findViewById(R.id.favorGameList), false))
    }
}
