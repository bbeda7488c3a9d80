package com.lanteno.dad.surplus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldatra.surplus.ui.activity.MainActivity
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.fragment.HomeLotteryFragment
import com.lanteno.dad.surplus.ui.fragment.HomeScratchcardFragment
import com.lanteno.dad.surplus.ui.fragment.HomeWinTradeFragment
import com.lanteno.dad.surplus.ui.fragment.OnlineGamesFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.ApiConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app as a user starts it: the launcher activity from the manifest, with the server
 * stand-in, through the splash to the lobby. Each screen reached is written to target/screens/.
 * This is also the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    companion object {
        private lateinit var server: StandInServer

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

    private fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates no content providers: start Firebase's as the system would.
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper (and lets the app's background requests finish) until [done]. */
    private fun runUntil(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return done()
    }

    private fun screenshot(root: View, name: String) {
        if (root.width == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun onScreen(v: View): android.graphics.Rect {
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        return android.graphics.Rect(loc[0], loc[1], loc[0] + v.width, loc[1] + v.height)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the lists with [id] in the window: what the user reads there. */
    private fun textsIn(root: View, id: Int): List<String> = when {
        root.id == id -> texts(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { textsIn(root.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun splashToNext(splash: Activity): Intent? {
        var next: Intent? = null
        runUntil(20) { next = shadowOf(splash).nextStartedActivity; next != null }
        return next
    }

    @org.junit.After
    fun closeTheApp() = closeWindows()

    /** A new guest: no user of an earlier test class stays in the app's memory. */
    @org.junit.Before
    fun guest() = AppCacheData.clearUserData()

    @Test
    fun launchingReachesTheLobbyWithTheServersGames() {
        AppCacheData.agreementAccepted = true
        val splash = launcher()
        screenshot(splash.window.decorView, "1-splash")
        val next = splashToNext(splash)
        assertNotNull("the splash opens the next screen", next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        runUntil(10) { "Lottery" in textsIn(main.window.decorView, R.id.bannerRec) }
        screenshot(main.window.decorView, "3-lobby")
        // The home page's category row lists the stand-in's game tabs.
        assertTrue(textsIn(main.window.decorView, R.id.bannerRec).contains("Lottery"))
        // The pages and the bottom tab row lie one under the other, both inside the window.
        val pager = main.findViewById<View>(R.id.mainViewPager)
        val home = main.findViewById<View>(R.id.mainHome)
        assertTrue(pager.height > 0 && home.isShown && home.width > 0)
        assertTrue(onScreen(home).top >= onScreen(pager).bottom && onScreen(home).bottom <= main.window.decorView.height)
    }

    @Test
    fun beforeTheAgreementIsAcceptedItShowsFirstAndAgreeingGoesOn() {
        AppCacheData.agreementAccepted = false
        val splash = launcher()
        runUntil(20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is BonusExplainDialog && dialog.isShowing)
        screenshot(dialog.window!!.decorView, "2-agreement")
        assertNull(shadowOf(splash).nextStartedActivity)

        dialog.findViewById<View>(R.id.promptRightBtn).performClick()
        assertTrue(AppCacheData.agreementAccepted)
        assertEquals(MainActivity::class.java.name, splashToNext(splash)?.component?.className)
    }

    @Test
    fun theLobbyShowsItsGameTabsWithTheirPagesAndTheHomeBanners() {
        AppCacheData.agreementAccepted = true
        val main = Robolectric.buildActivity(MainActivity::class.java, splashToNext(launcher())).setup().get()
        val home = main.fragments.first() as HomeFragment
        runUntil(10) { home.fragmentList.size == 4 }
        // One tab and one page a category of the stand-in's catalog, in its order.
        assertEquals(listOf("Lottery", "Scratch", "Win Trade", "Online games"), home.tabList.map { it.name })
        assertEquals(listOf(HomeLotteryFragment::class, HomeScratchcardFragment::class, HomeWinTradeFragment::class, OnlineGamesFragment::class),
            home.fragmentList.map { it::class })
        // The lottery page lists its groups, the first with its game; the home page holds the banners of its positions.
        val lottery = home.fragmentList[0] as HomeLotteryFragment
        runUntil(5) { "Sensex Up/Down" in texts(lottery.requireView()) }
        assertEquals(listOf("Sensex", "Kerala"), lottery.dataList.map { it.categoryName })
        assertTrue(texts(lottery.requireView()).contains("Sensex Up/Down"))
        assertEquals(listOf("HOME_BANNER", "CT", "XFK_1", "SYTP"), AppCacheData.adBanners.map { it.noticeCode })
        screenshot(main.window.decorView, "4-lobby-games")
    }
}
