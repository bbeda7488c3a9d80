package com.lanteno.dad.surplus

import android.content.ClipboardManager
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.MainActivity
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.ui.widget.dialogs.FindUsDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailDetailsDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailListDialog
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.app.NotificationManager
import com.aldatra.surplus.ui.activity.AboutUsActivity
import com.aldatra.surplus.ui.activity.DailyGiftActivity
import com.aldatra.surplus.ui.activity.UnityAdsActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.lanteno.dad.surplus.model.FirebaseService
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import java.io.File

/**
 * The service jobs as a user runs them from the launcher, against the server stand-in: inner mail,
 * customer chat, rewarded ads, push notifications, app update, find us, feedback and about.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceJobsTest : JobTest() {
    companion object {
        private var users = 0
    }

    @Before
    fun user() {
        // A fresh install with a registered user.
        AppCacheData.clearUserData()
        AppCacheData.resetState()
        AppCacheData.agreementAccepted = true
        register("service${++users}")
    }

    // ---- a user's hands

    /** The app started again from the launcher: its update offer, once the popups before it are closed. */
    private fun updateOffer(): PromoDialog {
        follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), 20)
        repeat(10) {
            runUntil(3) { shown().any { it is PromoDialog && it.type == 1 } }
            shown().firstOrNull { it is PromoDialog && it.type == 1 }?.let { return it as PromoDialog }
            shown().lastOrNull()?.dismiss()
        }
        error("no update offered")
    }

    /** Opens the lobby's drawer and taps [entry]. */
    private fun drawer(main: MainActivity, entry: Int) {
        main.binding!!.drawerLayout.openDrawer(Gravity.START, false)
        runUntil(1) { false }
        tap(main.findViewById(entry))
    }

    private fun gold() = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.balanceGold

    private fun diamonds() = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.diamondBalance()

    // ---- the jobs

    /** The drawer's mail: rows read, one claimed (a second claim refused), claim all, clear read; the dot follows. */
    @Test
    fun innerMailFromTheDrawer() {
        val main = lobby()
        val dot = main.findViewById<TextView>(R.id.mailDot)
        assertTrue(runUntil(5) { dot.visibility == View.VISIBLE && dot.text == "3" })

        drawer(main, R.id.tvDrawerMail)
        var list = dialog<InnerMailListDialog>()
        val rows = list.findViewById<RecyclerView>(R.id.mailListRec)
        runUntil(3) { rows.childCount == 3 }
        assertTrue(texts(rows), texts(rows).startsWith("[Welcome][Thanks for joining. Claim your welcome gift."))
        assertTrue(texts(rows.getChildAt(0)).endsWith("[10]"))

        // A mail without rewards is read when it is opened.
        tap(rows.getChildAt(1))
        var details = dialog<InnerMailDetailsDialog>()
        assertFalse(list.isShowing)
        assertTrue(texts(details.window!!.decorView).contains("[How to play]"))
        assertTrue(runUntil(5) { dot.text == "2" })
        tap(details.findViewById(R.id.tapCloseTv))
        assertFalse(details.isShowing)

        // The welcome gift, claimed from its mail; a second claim is refused.
        drawer(main, R.id.tvDrawerMail)
        list = dialog<InnerMailListDialog>()
        runUntil(3) { list.findViewById<RecyclerView>(R.id.mailListRec).childCount == 3 }
        tap(list.findViewById<RecyclerView>(R.id.mailListRec).getChildAt(0))
        details = dialog<InnerMailDetailsDialog>()
        tap(details.findViewById(R.id.claimMailTv))
        assertTrue(runUntil(5) { diamonds() == "10.00" })
        assertTrue(runUntil(5) { dot.text == "1" })
        assertToasts("Already claimed") { tap(details.findViewById(R.id.claimMailTv)) }
        assertEquals("10.00", diamonds())
        tap(details.findViewById(R.id.tapCloseTv))

        // Claim all takes the rest; clear read empties the box.
        drawer(main, R.id.tvDrawerMail)
        list = dialog<InnerMailListDialog>()
        runUntil(3) { list.findViewById<RecyclerView>(R.id.mailListRec).childCount == 3 }
        tap(list.findViewById(R.id.claimAllTv))
        assertTrue(runUntil(5) { diamonds() == "15.00" })
        assertTrue(runUntil(5) { dot.visibility != View.VISIBLE })
        tap(list.findViewById(R.id.clearReadTv))
        assertTrue(runUntil(5) { list.findViewById<RecyclerView>(R.id.mailListRec).childCount == 0 })
        assertTrue(list.findViewById<View>(R.id.noDataTv).isShown)
        tap(list.findViewById(R.id.tapCloseTv))
        assertFalse(list.isShowing)
    }

    /** Support from the drawer and from the splash: the chat opens for the signed-in user. */
    @Test
    fun customerChatFromTheDrawerAndTheSplash() {
        val main = lobby()
        val user = AppCacheData.getUserInfo()
        assertToasts("Customer chat is not available in this build") { drawer(main, R.id.tvDrawerContact) }
        assertEquals("${user.id}V${user.currentVipLevel}", Freshchat.getInstance(app).user.firstName)
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertToasts("Customer chat is not available in this build") { tap(splash.findViewById(R.id.serviceImg)) }
    }

    /** Two ads from the web page's watchAds: each one shown to its end credits its coins once. */
    @Test
    fun rewardedAdsFromTheWebPage() {
        lobby()
        var page = start(Intent(app, WebViewActivity::class.java).putExtra("routeUrl", server.baseUrl() + "game/1").putExtra("gameId", 1)) as WebViewActivity
        // The page on the server gets the user's token; a page that a link leads to elsewhere gets neither it nor the user.
        val token = AppCacheData.getLoginInfo().accessToken
        assertTrue(page.jsBridge.getRequestHeader().contains(token))
        shadowOf(page.binding!!.webView).performSuccessfulPageLoadClientCallbacks()
        page.binding!!.webView.loadUrl("https://elsewhere.example/HDGame?x=1")
        runUntil(1) { false }
        assertFalse(page.jsBridge.getRequestHeader().contains(token))
        assertEquals("", page.jsBridge.getInfoFromApp("{\"type\":\"user\"}"))
        repeat(2) { n ->
            page.jsBridge.watchAds()
            runUntil(1) { false }
            tap(dialog<BonusExplainDialog>().findViewById(R.id.promptRightBtn))
            val ads = follow(page) as UnityAdsActivity
            page = follow(ads) as WebViewActivity
            assertTrue(runUntil(5) { gold() == "${(n + 1) * 100}.00" })
        }
    }

    /** A new FCM token reaches the server; of two pushes, the older one tapped opens its own record. */
    @Test
    fun pushTokenAndNotifications() {
        lobby()
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // The lobby may still be loading the user: its id is read as the token arrives.
        assertTrue(runUntil(10) { synchronized(server.store) { server.store.pushTokens[AppCacheData.getUserInfo().id] } != null })
        val sent = synchronized(server.store) { server.store.pushTokens[AppCacheData.getUserInfo().id]!! }
        assertEquals("fcm-token-1", sent["firebaseToken"].asString)
        assertEquals(AppCacheData.appInstanceId, sent["appInstanceId"].asString)
        assertTrue(AppCacheData.appInstanceId.isNotEmpty())

        val manager = app.getSystemService(NotificationManager::class.java)
        for (record in listOf("7", "8")) {
            // The service takes a notification's id from the (real) clock's lowest byte: the second
            // push comes a few milliseconds past the first's id, so that it has an id of its own.
            manager.activeNotifications.firstOrNull()?.let { first ->
                while (((System.currentTimeMillis() - first.id) and 0xFF) !in 1L..8L) Thread.sleep(1)
            }
            service.onMessageReceived(RemoteMessage.Builder("app").addData("pushMethod", "MARKET_PUSH").addData("pushRecordId", record).build())
        }
        val notifications = shadowOf(manager).allNotifications
        assertEquals(2, notifications.size)
        val older = shadowOf(notifications.minBy { it.`when` }.contentIntent).savedIntent
        val main = follow(start(older), 20)
        assertTrue(follow(main) is DailyGiftActivity)
    }

    /** An offered update downloads with its progress; a later offer with a dead link tells its failure. */
    @Test
    fun appUpdateOffers() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        server.store.downloads["lottery-3101.apk"] = ByteArray(200_000) { it.toByte() }
        publish(3101, server.baseUrl() + "download/lottery-3101.apk")
        var offer = updateOffer()
        assertTrue(runUntil(3) { texts(offer.window!!.decorView).contains("[Faster draws]") })
        tap(offer.findViewById(R.id.appUpdateTv))
        val progress = offer.findViewById<TextView>(R.id.tvProgress)
        assertTrue(progress.text.toString(), runUntil(10) { progress.text == "100%" })
        assertTrue(offer.findViewById<View>(R.id.appUpdateTv).isEnabled)
        assertEquals(200_000L, File(app.externalCacheDir, "Daily Lottery-3101.apk").length())
        tap(offer.findViewById(R.id.closeDialogImg))
        assertFalse(offer.isShowing)

        publish(3102, server.baseUrl() + "download/lottery-3102.apk")
        offer = updateOffer()
        tap(offer.findViewById(R.id.appUpdateTv))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(runUntil(10) { nm.allNotifications.any { shadowOf(it).contentTitle == "Download failed" } })
        assertTrue(offer.findViewById<View>(R.id.appUpdateTv).isEnabled)
    }

    /** Find us from the drawer: the operator's two addresses, the second copied; its close closes it. */
    @Test
    fun findUsFromTheDrawer() {
        val main = lobby()
        drawer(main, R.id.findUsTv)
        val findUs = dialog<FindUsDialog>()
        assertEquals("[https://dailylottery.example/find-us][Copy][Open][https://dailylottery.example/mirror][Copy][Open][Save image]", texts(findUs.window!!.decorView))
        assertToasts("Successfully copied") { tap(findUs.findViewById(R.id.copyUrl2)) }
        assertEquals("https://dailylottery.example/mirror", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        tap(findUs.findViewById(R.id.closeDialogImg))
        assertFalse(findUs.isShowing)
    }

    /** About us from the drawer lists the app's entries. */
    @Test
    fun aboutUsFromTheDrawer() {
        val main = lobby()
        drawer(main, R.id.imgDrawerAbout)
        val about = follow(main) as AboutUsActivity
        val list = about.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(runUntil(3) { list.childCount > 0 })
        assertEquals(AnalyticsHelper.aboutUsList.size, list.adapter!!.itemCount)
        assertTrue(texts(list), texts(list).contains(AnalyticsHelper.aboutUsList[0].title))
    }

    private fun publish(version: Int, link: String) = synchronized(server.store) {
        server.store.release = JsonObject().apply {
            addProperty("link", link)
            addProperty("linkFrom", 1)
            addProperty("newVersion", true)
            addProperty("systemVersion", "$version")
            addProperty("updateType", 0)
            addProperty("version", version)
            addProperty("versionDescription", "Faster draws")
        }
    }
}
