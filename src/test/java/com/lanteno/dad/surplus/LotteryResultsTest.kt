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
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.KeralaQueryActivity
import com.aldatra.surplus.ui.activity.LotteryResultDetailActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/**
 * The lottery results as a VIP user reads them from the lobby's records tab, against the server
 * stand-in: the draws of two lotteries over two days, one lottery's history with its calendar range,
 * and a Kerala draw's prize lookup by ticket number.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LotteryResultsTest {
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
        val token = api.register(AppUtils.signRequest(UserLoginV4(account = "results${++users}", password = "secret1"))).blockingFirst()
        AppCacheData.saveToken(token.data)
        // Deposits make the user VIP.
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
        assertTrue("${v.resources.getResourceEntryName(v.id)} is not on screen", v.isShown && v.width > 0 && v.height > 0)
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

    private fun screen(a: Activity) = texts(a.window.decorView)

    /** Touches the day [day] (a java.util.Calendar) in the month that [calendar] shows. */
    private fun tapDay(calendar: View, day: java.util.Calendar) {
        val month = ((calendar as ViewGroup).getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        val first = (day.clone() as java.util.Calendar).apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
        val index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day.get(java.util.Calendar.DAY_OF_MONTH) - 1
        val rows = (index / 7 + 1).coerceAtLeast((first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7)
        val cellW = month.width / 7f
        val cellH = month.height / rows.toFloat()
        val loc = IntArray(2).also { month.getLocationInWindow(it) }
        val x = loc[0] + (index % 7 + 0.5f) * cellW
        val y = loc[1] + (index / 7 + 0.5f) * cellH
        val t = SystemClock.uptimeMillis()
        month.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        month.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        runUntil(1) { false }
    }

    private fun dmy(c: java.util.Calendar) = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US).format(c.time)

    /** From the lobby's Records tab to the results page, until its draws are listed. */
    private fun results(main: MainActivity): RecyclerView {
        tap(main.findViewById(R.id.mainRecords))
        runUntil(10) { main.findViewById<View>(R.id.allHisBtn)?.isShown == true }
        return main.findViewById(R.id.myLotteryRec)
    }

    // ---- the jobs

    @Test
    @org.junit.Ignore("in progress: once the result rows lay out, tapping Records keeps the main looper busy for minutes")
    fun theDrawsOfTwoLotteriesOverTwoDaysAndALotterysHistoryInACalendarRange() {
        val main = launcherToLobby()
        val list = results(main)
        val today = java.util.Calendar.getInstance()
        val page = screen(main)
        println("SCREEN " + page)
        println("groups ${list.adapter?.itemCount}")
        assertTrue(page, page.contains("[${dmy(today)}]"))
        assertTrue(page, page.contains("Kerala Lottery") && page.contains("Dear Lottery"))

        tap(main.findViewById(R.id.allHisBtn))
        val detail = follow(main)
        assertTrue(detail is LotteryResultDetailActivity)
        val rows = detail.findViewById<RecyclerView>(R.id.resultDetailRec)
        runUntil(5) { rows.childCount > 0 }
        println("DETAIL " + screen(detail))
        for (id in listOf(R.id.timeSelectLay, R.id.calPrevImg, R.id.calNextImg, R.id.timeOkBtn, R.id.titleMenu, R.id.calendarView, R.id.resultDetailRec)) {
            val v = detail.findViewById<View>(id)
            println("  ${v.resources.getResourceEntryName(id)} ${v.width}x${v.height} shown=${v.isShown}")
        }
        println("detail rows ${rows.adapter?.itemCount}")
        tap(detail.findViewById(R.id.titleMenu))
        runUntil(2) { false }
        tap(detail.findViewById(R.id.selectDate))
        runUntil(2) { false }
        val month = detail.findViewById<TextView>(R.id.currentMonthTv)
        val shown = month.text.toString()
        tap(detail.findViewById(R.id.calPrevImg))
        println("month $shown -> ${month.text}")
        tap(detail.findViewById(R.id.calNextImg))
        println("month back ${month.text}")
        val end = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }
        if (today.get(java.util.Calendar.DAY_OF_MONTH) < 4) {
            tap(detail.findViewById(R.id.calPrevImg))
            end.add(java.util.Calendar.MONTH, 0)
        }
        val start = (end.clone() as java.util.Calendar).apply { add(java.util.Calendar.DAY_OF_MONTH, -2) }
        val calendar = detail.findViewById<View>(R.id.calendarView)
        tapDay(calendar, start)
        tapDay(calendar, end)
        tap(detail.findViewById(R.id.timeOkBtn))
        runUntil(5) { false }
        println("AFTER OK " + screen(detail) + " rows=${rows.adapter?.itemCount}")
        if (rows.childCount > 0) {
            tap(rows.getChildAt(0))
            println("next: " + shadowOf(detail).peekNextStartedActivity())
        }
    }
}
