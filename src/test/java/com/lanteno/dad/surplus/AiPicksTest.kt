package com.lanteno.dad.surplus

import android.app.Activity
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
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.AiChatActivity
import com.aldatra.surplus.ui.activity.AiRecActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.MyLotteryHisQueryRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.ui.widget.AiConfirmDialog
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * AI picks, as a VIP user reaches them from the launcher: My tickets, the bots, the bot chat, a pick
 * bought twice over, and a second round asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiPicksTest {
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

    private val api: ApiService get() = GlobalContext.get().get()

    @org.junit.After
    fun closeTheApp() = closeWindows()

    @Before
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME")
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Pixel")
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
        AppCacheData.agreementAccepted = true
        val token = api.register(AppUtils.signRequest(UserLoginV4(account = "aipicks", password = "secret1"))).blockingFirst()
        AppCacheData.saveToken(token.data)
        // Deposits make the user a VIP.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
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

    /** The newest dialog that shows (a screen's loading spinner aside). */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is ProgressDialog }

    /** The texts a user reads in [v] (with [onScreen], only those inside the window). */
    private fun texts(v: View, onScreen: Boolean = true): String {
        if (onScreen && (!v.isShown || !v.getGlobalVisibleRect(Rect()))) return ""
        val own = if (v is TextView && v.text.isNotEmpty()) "[${v.text}]" else ""
        return own + if (v is ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it), onScreen) } else ""
    }

    private fun screen(a: Activity) = texts(a.window.decorView)

    /** The first shown view in [root] that reads [label]. */
    private fun find(root: View, label: String): View? {
        if (root is TextView && root.text.toString() == label && root.isShown) return root
        if (root is ViewGroup) for (k in 0 until root.childCount) find(root.getChildAt(k), label)?.let { return it }
        return null
    }

    // ---- the job

    @Test
    fun aBotsPickIsBoughtTwiceOverFromTheChatAndASecondRoundAsked() {
        val main = launcherToLobby()
        tap(main.findViewById(R.id.mainRecords))
        tap(main.findViewById(R.id.myRecords))
        runUntil(3) { main.findViewById<View>(R.id.aiPicksLay)?.isShown == true }
        tap(main.findViewById(R.id.aiPicksLay))
        val bots = follow(main)
        assertTrue(bots is AiRecActivity)
        runUntil(5) { screen(bots).contains("Lucky Bot") }
        assertTrue(screen(bots), screen(bots).contains("[Lucky Bot][1520.5]"))
        tap(find(bots.window.decorView, "Chat")!!)
        val chat = follow(bots) as AiChatActivity
        runUntil(3) { screen(chat).contains("Lucky Bot") }
        assertEquals("[Hi, I am Ai Lucky Bot🥰🥰][1520.5][35%]", screen(chat))

        // The user asks about the bot's game; the bot answers with three picks.
        val rows = chat.findViewById<RecyclerView>(R.id.chatRecycler)
        tap(chat.findViewById<RecyclerView>(R.id.aiRateRecycler).getChildAt(0))
        runUntil(5) { find(chat.window.decorView, "Buy") != null }
        assertEquals(listOf(0, 1, 2, 3), chat.messages.map { it.type })
        assertTrue(screen(chat), screen(chat).contains("[KERALA winning rate:][35%][Ask again]"))
        val pick = rows.findViewById<RecyclerView>(R.id.aiRecRecyclerView).getChildAt(0)
        val balls = texts(pick).removeSuffix("[Buy]").replace("[", "").replace("]", "")
        assertEquals(6, balls.length)

        // Bought twice over: 2 x 10.
        tap(find(pick, "Buy")!!)
        val confirm = dialog()
        assertTrue(confirm is AiConfirmDialog)
        assertEquals("10.0", confirm!!.findViewById<TextView>(R.id.totalPrice).text.toString())
        tap(confirm.findViewById(R.id.twoTimes))
        assertEquals("20.0", confirm.findViewById<TextView>(R.id.totalPrice).text.toString())
        val shown = ShadowToast.shownToastCount()
        tap(confirm.findViewById(R.id.confirmButBtn))
        runUntil(5) { ShadowToast.shownToastCount() > shown }
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.drop(shown).map { t -> t.view?.let { texts(it, false) } ?: "" }
        assertEquals(listOf("[The lottery ticket purchase is successful]"), toasts)
        assertFalse(confirm.isShowing)
        assertEquals(4980.0, api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.totalBalanceDiamond.toDouble(), 0.001)
        val ticket = api.getMyLotteryHistory(AppUtils.signRequest(MyLotteryHisQueryRequest())).blockingFirst().data!!.single()
        assertEquals(balls to 2, ticket.ballNo to ticket.mulNum)

        // A second round: the bot offers its games again, and answers about one.
        tap(find(rows, "Ask again")!!)
        runUntil(3) { chat.messages.size == 6 }
        assertEquals(listOf(0, 1, 2, 3, 4, 5), chat.messages.map { it.type })
        runUntil(1) { false }
        tap(rows.getChildAt(rows.childCount - 1).findViewById<RecyclerView>(R.id.aiRateRecycler).getChildAt(0))
        runUntil(5) { chat.messages.size == 9 }
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 1, 2, 3), chat.messages.map { it.type })
        runUntil(1) { false }
        assertTrue(screen(chat), screen(chat).contains("[KERALA winning rate:][35%][Ask again]"))
    }
}
