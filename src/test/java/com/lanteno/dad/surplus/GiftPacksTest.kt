package com.lanteno.dad.surplus

import android.app.Activity
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldatra.surplus.ui.activity.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.lanteno.dad.surplus.model.FirebaseService
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.ui.fragment.MenuOwner
import com.lanteno.dad.surplus.ui.widget.FirstGameGiftDialog
import com.lanteno.dad.surplus.ui.widget.NewUserActPackDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.DiamondCollectedDialog
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import standin.StandInServer
import java.time.Duration

/**
 * The new user's gifts as a user meets them from the launcher, against the server stand-in: the
 * new-user pack in the lobby, the first-game gift of its lottery task, and the daily tasks that a
 * push opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: the pack dialog lists its tasks one under another.
@Config(qualifiers = "w360dp-h800dp")
class GiftPacksTest {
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

    @org.junit.After
    fun closeTheApp() {
        // The dialogs go with the app's task: the pack dialog stops following the user's pack.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        closeWindows()
    }

    @Before
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME")
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Pixel")
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
        // The reward dialogs play a sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        AppCacheData.agreementAccepted = true
        // A fresh install: no dialog of an earlier test's lobby counts as on screen.
        DialogManager.isShowing = false
        val token = api.register(AppUtils.signRequest(UserLoginV4(account = "gifts${++users}", password = "secret1"))).blockingFirst()
        AppCacheData.saveToken(token.data)
    }

    // ---- a user's hands

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun launcherToLobby(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        return follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), 20) as MainActivity
    }

    /** The lobby that the notification of push record [id] opens. */
    private fun pushToLobby(id: String): MainActivity {
        val service = Robolectric.setupService(FirebaseService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("dad@fcm").addData("pushMethod", "MARKET_PUSH").addData("pushRecordId", id).build())
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        return follow(start(shadowOf(notices.last().contentIntent).savedIntent), 20) as MainActivity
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

    /** The texts a user reads in [v]. */
    private fun texts(v: View): String {
        if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return ""
        val own = if (v is TextView && v.text.isNotEmpty()) "[${v.text}]" else ""
        return own + if (v is ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) } else ""
    }

    /** The views with [id] in [v], in the order a user reads them. */
    private fun all(v: View, id: Int): List<View> =
        (if (v.id == id) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), id) } else emptyList()

    /** The new-user pack dialog that the lobby shows the new user, with its two tasks' claim buttons. */
    private fun packInTheLobby(): List<View> {
        launcherToLobby()
        assertTrue(runUntil(20) { dialog() is NewUserActPackDialog })
        val pack = dialog()!!
        runUntil(3) { all(pack.window!!.decorView, R.id.claimActImg).size == 2 }
        assertTrue(texts(pack.window!!.decorView).endsWith("[Free lottery tickets][Claim][Free diamonds][Claim]"))
        return all(pack.window!!.decorView, R.id.claimActImg)
    }

    private fun diamonds(): String = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.diamondBalance()

    // ---- the jobs

    @Test
    fun aNewUserSeesThePackInTheLobbyAndClaimsItsDiamonds() {
        val claims = packInTheLobby()
        tap(claims[1])
        assertTrue(runUntil(5) { dialog() is DiamondCollectedDialog })
        assertTrue(texts(dialog()!!.window!!.decorView).contains("[30]"))
        assertEquals("30.00", diamonds())
    }

    @Test
    fun thePacksLotteryTaskShowsTheFirstGameGiftAndClaimsItsTickets() {
        val claims = packInTheLobby()
        tap(claims[0])
        assertTrue(runUntil(5) { dialog() is FirstGameGiftDialog })
        val gift = dialog()!!
        val tickets = texts(gift.window!!.decorView)
        assertTrue(tickets.contains("[Kerala Lottery]") && tickets.contains("[03   11   17   25   32   41]") && tickets.endsWith("[1/2]"))
        tap(gift.findViewById(R.id.claimBtnLay))
        assertTrue(runUntil(5) { api.getNewUserActivityPack(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.activities.first().taskStatus == 2 })
    }

    @Test
    fun theDailyTasksPushTurnsTheLobbyToTheRankingsDailyTasks() {
        val main = pushToLobby("85")
        val pager = main.binding!!.mainViewPager
        assertTrue(runUntil(10) { main.binding!!.mainRadioGroup.checkedRadioButtonId == R.id.mainRanking })
        assertTrue(runUntil(3) { main.fragments[pager.currentItem] is MenuOwner })
    }
}
