package com.lanteno.dad.surplus

import android.app.Activity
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
import com.aldatra.surplus.ui.activity.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.request.AiBotBuyReq
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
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
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import standin.Store
import java.time.Duration
import java.util.Locale

/**
 * "My tickets" as a VIP user reaches it from the launcher: the tickets bought for today's Kerala
 * draw are listed, and once the draw is over the winning one's prize is claimed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LotteryTicketsTest {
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
        val token = api.register(AppUtils.signRequest(UserLoginV4(account = "tickets1", password = "secret1"))).blockingFirst()
        AppCacheData.saveToken(token.data)
        // A deposit makes the user a VIP.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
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

    /** The texts a user reads in [v] (only those inside the window). */
    private fun texts(v: View): String {
        if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return ""
        val own = if (v is TextView && v.text.isNotEmpty()) "[${v.text}]" else ""
        return own + if (v is ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) } else ""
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

        val app = RuntimeEnvironment.getApplication()
        val main = follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), 20) as MainActivity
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

    private fun visibleList(main: Activity): RecyclerView? =
        main.window.decorView.allViews().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.myLotteryRec && it.isShown && it.getGlobalVisibleRect(Rect()) }

    private fun View.allViews(): Sequence<View> = sequenceOf(this) + if (this is ViewGroup) (0 until childCount).asSequence().flatMap { getChildAt(it).allViews() } else emptySequence()
}
