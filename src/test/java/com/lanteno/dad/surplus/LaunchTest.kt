package com.lanteno.dad.surplus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.widget.ImageView
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.youth.banner.Banner
import org.junit.Assert.assertFalse
import com.aldatra.surplus.ui.activity.MainActivity
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.fragment.HomeLotteryFragment
import com.lanteno.dad.surplus.ui.fragment.HomeScratchcardFragment
import com.lanteno.dad.surplus.ui.fragment.HomeWinTradeFragment
import com.lanteno.dad.surplus.ui.fragment.OnlineGamesFragment
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.ActivityStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import java.io.File

/**
 * The app as a user starts it: the launcher activity from the manifest, with the server
 * stand-in, through the splash to the lobby. Each screen reached is written to target/screens/.
 * This is also the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest : JobTest() {
    private fun launcher(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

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

    /** The texts of the lists with [id] in the window: what the user reads there. */
    private fun textsIn(root: View, id: Int): String = when {
        root.id == id -> texts(root, false)
        root is ViewGroup -> (0 until root.childCount).joinToString("") { textsIn(root.getChildAt(it), id) }
        else -> ""
    }

    private fun splashToNext(splash: Activity): Intent? {
        var next: Intent? = null
        runUntil(20) { next = shadowOf(splash).nextStartedActivity; next != null }
        return next
    }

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

        val main = start(next)
        runUntil(10) { "[Lottery]" in textsIn(main.window.decorView, R.id.bannerRec) }
        screenshot(main.window.decorView, "3-lobby")
        // The home page's category row lists the stand-in's game tabs.
        assertTrue(textsIn(main.window.decorView, R.id.bannerRec).contains("[Lottery]"))
        // The pages and the bottom tab row lie one under the other, both inside the window.
        val pager = main.findViewById<View>(R.id.mainViewPager)
        val home = main.findViewById<View>(R.id.mainHome)
        assertTrue(pager.height > 0 && home.isShown && home.width > 0)
        assertTrue(onScreen(home).top >= onScreen(pager).bottom && onScreen(home).bottom <= main.window.decorView.height)
        // The splash finished itself under the lobby; destroyed as the system destroys it, it leaves the app's stack.
        controllers.remove(splash)!!.pause().stop().destroy()
        assertFalse(ActivityStack.activities.contains(splash))
        assertEquals(main, ActivityStack.activities.lastElement())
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
        val main = start(splashToNext(launcher())!!) as MainActivity
        val home = main.fragments.first() as HomeFragment
        runUntil(10) { home.fragmentList.size == 4 }
        // One tab and one page a category of the stand-in's catalog, in its order.
        assertEquals(listOf("Lottery", "Scratch", "Win Trade", "Online games"), home.tabList.map { it.name })
        assertEquals(listOf(HomeLotteryFragment::class, HomeScratchcardFragment::class, HomeWinTradeFragment::class, OnlineGamesFragment::class),
            home.fragmentList.map { it::class })
        // The lottery page lists its groups, the first with its game; the home page holds the banners of its positions.
        val lottery = home.fragmentList[0] as HomeLotteryFragment
        runUntil(5) { "[Sensex Up/Down]" in texts(lottery.requireView(), false) }
        assertEquals(listOf("Sensex", "Kerala"), lottery.dataList.map { it.categoryName })
        // A guest's header: the sign-in entries, no balance.
        assertTrue(runUntil(3) { home.binding!!.headerContainer.isShown && !home.binding!!.rootLayout.isShown })
        assertTrue(texts(lottery.requireView(), false).contains("[Sensex Up/Down]"))
        // The home banner shows the HOME_BANNER notices' pictures (the stand-in's plain banners); the info banner takes no room.
        val banner = main.findViewById<Banner<*, *>>(R.id.homeBanner)
        assertTrue(runUntil(10) { picture(banner) == Color.rgb(0x2E, 0x7D, 0x32) })
        assertEquals(2, banner.realCount)
        assertEquals(0, main.findViewById<View>(R.id.infoBanner).height)
        assertEquals(listOf("HOME_BANNER", "CT", "XFK_1", "SYTP"), AppCacheData.adBanners.map { it.noticeCode })
        screenshot(main.window.decorView, "4-lobby-games")
    }

    /** The centre colour of the first picture shown in [v]. */
    private fun picture(v: View): Int? = when {
        v is ImageView && v.isShown -> (v.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { picture(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aSignedInUsersLobbyShowsTheBalanceAndOpensTheDrawerAndTheDeposit() {
        AppCacheData.agreementAccepted = true
        register("launch${System.nanoTime()}")
        val main = lobby()
        val home = (main.fragments.first() as HomeFragment).binding!!
        assertTrue(runUntil(5) { home.rootLayout.isShown })
        assertTrue(home.ticker.isShown && main.findViewById<View>(R.id.addBalanceImg).isShown)
        // The header reads the balance once: the ticker's, over the bound text that sizes it.
        assertTrue(runUntil(3) { home.ticker.text == "0.00" })
        assertEquals("", texts(main.findViewById(R.id.amountLayout)))
        screenshot(main.window.decorView, "5-lobby-signed-in")
        // The float banner shows the pack's picture at its size, and closes by its close view.
        val float: View = home.topBanner
        assertTrue(runUntil(5) { float.findViewById<ImageView?>(R.id.floatImg)?.drawable != null })
        assertEquals(float.height, float.findViewById<View>(R.id.floatImg).height)
        tap(float.findViewById(R.id.floatImgClose))
        assertTrue(runUntil(2) { home.topBanner.adapter.itemCount == 0 })
        assertFalse(home.headerContainer.isShown || main.findViewById<View>(R.id.homeRegisterBtn).isShown || main.findViewById<View>(R.id.homeSignInBtn).isShown)
        // The drawer opens by the lobby's drawer button, and its "Add cash" opens the deposit page.
        val drawer = main.binding!!.drawerLayout
        tap(main.findViewById(R.id.openDrawerLay))
        assertTrue(drawing(main.window.decorView) { drawer.isDrawerOpen(Gravity.START) })
        tap(main.findViewById(R.id.rlAddCache))
        assertEquals(RechargeProActivity::class.java, follow(main).javaClass)
        assertTrue(drawing(main.window.decorView) { !drawer.isDrawerVisible(Gravity.START) })
        // The balance's add button turns the lobby to its Deposit tab.
        tap(main.findViewById(R.id.addBalanceImg))
        assertTrue(runUntil(2) { main.binding!!.mainRadioGroup.checkedId == R.id.mainDeposit })
    }
}
