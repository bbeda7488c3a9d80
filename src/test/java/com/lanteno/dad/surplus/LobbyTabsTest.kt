package com.lanteno.dad.surplus

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.ui.fragment.AboutFragment
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.fragment.LotteryRecordsFragment
import com.lanteno.dad.surplus.ui.fragment.MenuOwner
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro
import com.lanteno.dad.surplus.ui.fragment.RewardFragment
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.reflect.KClass

/**
 * The lobby's bottom tabs turn the pages that the user's VIP state gives (a guest, a signed-in
 * user, a VIP), and a lottery row of the lobby opens the game's web page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyTabsTest : JobTest() {
    companion object {
        private var users = 0
    }

    @Before
    fun guest() {
        // A fresh install: no session or cached user (a VIP level, say) from an earlier test.
        AppCacheData.clearUserData()
        AppCacheData.resetState()
        AppCacheData.agreementAccepted = true
    }

    private fun register() = register("lobby${++users}")

    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    // ---- the lobby's pages

    /** The page of the lobby that the user sees: the one page inside the window. */
    private fun shownPage(main: MainActivity): KClass<out Fragment>? =
        main.fragments.filter { it.view?.let(::onScreen) == true }.singleOrNull()?.let { it::class }

    /** The bottom tabs the user sees, by their labels. */
    private fun tabs(main: MainActivity) = listOf(R.id.mainHome, R.id.mainDeposit, R.id.mainRanking, R.id.mainRecords, R.id.mainActivity)
        .map { main.findViewById<TextView>(it) }.filter(::onScreen).map { it.text.toString() }

    /** Taps each tab labelled in [pages] and checks the page that shows. */
    private fun tapEach(main: MainActivity, pages: List<Pair<Int, KClass<out Fragment>>>) {
        for ((tab, page) in pages) {
            tap(main.findViewById(tab))
            runUntil(3) { shownPage(main) == page }
            assertEquals(main.findViewById<TextView>(tab).text.toString(), page, shownPage(main))
        }
    }

    @Test
    fun aGuestSeesHomeAboutAndRewardsAndTheTabsThatNeedALoginStayHome() {
        val main = launcherToLobby()
        runUntil(3) { shownPage(main) == HomeFragment::class }
        assertEquals(listOf(HomeFragment::class, AboutFragment::class, RewardFragment::class), main.fragments.map { it::class })
        assertEquals(listOf("Home", "Records", "Activity"), tabs(main))
        tapEach(main, listOf(R.id.mainActivity to HomeFragment::class, R.id.mainRecords to HomeFragment::class, R.id.mainHome to HomeFragment::class))
    }

    @Test
    fun aSignedInUserGetsTheRewardsTabAndTheVipPagesOnceADepositMakesHimVip() {
        register()
        val main = launcherToLobby()
        runUntil(3) { shownPage(main) == HomeFragment::class }
        assertEquals(listOf(HomeFragment::class, AboutFragment::class, RewardFragment::class), main.fragments.map { it::class })
        assertEquals(listOf("Home", "Records", "Activity"), tabs(main))
        tapEach(main, listOf(R.id.mainActivity to RewardFragment::class, R.id.mainHome to HomeFragment::class))

        // A deposit (made elsewhere) makes the user a VIP: back in the lobby, its user info turns the pages and tabs into the VIP ones.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
        controllers[main]!!.pause().stop().start().resume()
        assertTrue(runUntil(5) { main.fragments.size == 5 })
        runUntil(3) { tabs(main).size == 5 }
        assertEquals(listOf("Home", "Deposit", "Ranking", "Records", "Activity"), tabs(main))
        tapEach(main, vipTabs)
    }

    private val vipTabs = listOf(
        R.id.mainDeposit to RechargeFragmentPro::class, R.id.mainRanking to MenuOwner::class,
        R.id.mainRecords to LotteryRecordsFragment::class, R.id.mainActivity to RewardFragment::class,
        R.id.mainHome to HomeFragment::class,
    )

    @Test
    fun aVipFromTheStartGetsTheVipPagesOnEachTab() {
        register()
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
        val main = launcherToLobby()
        runUntil(5) { tabs(main).size == 5 }
        assertEquals(listOf(HomeFragment::class, RechargeFragmentPro::class, MenuOwner::class, LotteryRecordsFragment::class, RewardFragment::class),
            main.fragments.map { it::class })
        assertEquals(listOf("Home", "Deposit", "Ranking", "Records", "Activity"), tabs(main))
        tapEach(main, vipTabs)
    }

    // ---- the lobby's lottery tab

    @Test
    fun aLotteryRowOfTheLobbyOpensTheGamesWebPageWithTheBridge() {
        register()
        val main = launcherToLobby()
        // The home page opens on its "Lottery" tab: the Sensex group, and under it the Kerala one with its game.
        assertTrue(runUntil(10) { main.findViewById<View?>(R.id.lotteryRec)?.let { find(it, "Sensex Up/Down") } != null })
        val games = main.findViewById<View>(R.id.lotteryRec)
        runUntil(5) { find(games, "Kerala Lottery") != null || false.also { swipeUp(games) } }
        tap(find(games, "Kerala Lottery")!!)
        val web = follow(main)
        assertTrue(web.javaClass.name, web is WebViewActivity)
        web as WebViewActivity
        assertEquals(6, web.intent.getIntExtra("gameId", 0))
        assertEquals("KERALA", web.gameType)
        assertTrue(web.routeUrl, web.routeUrl.isNotEmpty())
        assertEquals(listOf(false, true, true, true), listOf(web.showTitle, web.showLobby, web.useCache, web.gameReport))
        assertTrue(web.intent.getBooleanExtra("showFullScreen", false))
        assertNotNull(shadowOf(web.binding!!.webView).getJavascriptInterface("android"))
    }
}
