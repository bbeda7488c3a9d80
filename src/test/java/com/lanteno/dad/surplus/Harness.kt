package com.lanteno.dad.surplus

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.aldatra.surplus.ui.activity.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/**
 * A test class of the app's jobs: the server stand-in for the class, a phone for each test, and the
 * app closed after it. A subclass's own @Before (a user to register, say) runs after [phone].
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    companion object {
        lateinit var server: StandInServer
            private set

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

    /** What a phone has and Robolectric leaves unset; Robolectric creates no content providers: Firebase's starts as the system would. */
    @Before
    open fun phone() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME")
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Pixel")
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
        forgetDroppedPosts()
        // Frames come only with the clock that the test runs (runUntil), as on a phone: the lottery
        // results' sale marquees run for as long as their page shows, and would otherwise keep a
        // single idle of the looper (a screen's start) drawing frames.
        ShadowChoreographer.setPaused(true)
    }

    @After
    open fun closeTheApp() = closeWindows()
}

val app: Application get() = RuntimeEnvironment.getApplication()
val api: ApiService get() = GlobalContext.get().get()

/** The screens started (by [start]), for their lifecycle; forgotten when the windows close. */
val controllers = HashMap<Activity, ActivityController<*>>()

/**
 * Closes every window a test opened, as a phone does when the app's task goes away: a late answer
 * of the stand-in would otherwise lay out a screen of this test while the next one starts.
 */
fun closeWindows() {
    // The dialogs go with the app's task (the lobby's pack dialog stops following the user's pack).
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
    // Its screens stop and are destroyed, so they no longer hear the app's LiveData (the next test's
    // lobby does), and their timers (the lobby's ticker, whose ticks ask the server) end with them.
    controllers.values.forEach { runCatching { it.pause().stop().destroy() } }
    WindowManagerGlobal.getInstance().closeAll(null, null, null)
    shadowOf(Looper.getMainLooper()).idle()
    controllers.clear()
}

/**
 * The app's LiveData take posts again as in a new process: a post that came as an earlier test
 * ended had its message dropped with that test's main looper, and LiveData sends no further post
 * while one is pending.
 */
private fun forgetDroppedPosts() {
    val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    for (field in AppCacheData::class.java.declaredFields) {
        field.isAccessible = true
        val held = runCatching { field.get(AppCacheData) }.getOrNull()
        val data = if (held is Lazy<*> && held.isInitialized()) held.value else held
        if (data is LiveData<*>) pending.set(data, notSet)
    }
}

/** A new user of the stand-in, signed in as the sign-in dialog signs one in. */
fun register(account: String, password: String = "secret1", invitationCode: String = "") {
    val token = api.register(AppUtils.signRequest(UserLoginV4(account = account, password = password, invitationCode = invitationCode))).blockingFirst()
    assertTrue(token.message, token.isSuccess)
    AppCacheData.saveToken(token.data)
}

// ---- a user's hands

fun start(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    val controller = Robolectric.buildActivity(type, intent).setup()
    controllers[controller.get()] = controller
    return controller.get()
}

/** The launcher from the manifest, through the splash, to the lobby. */
fun launcherToLobby(): MainActivity = follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), 20) as MainActivity

/** The lobby from the launcher, its popups closed. */
fun lobby(): MainActivity {
    val main = launcherToLobby()
    runUntil(3) { false }
    shown().forEach { it.dismiss() }
    return main
}

/** Runs the main looper (and lets the app's background requests finish) until [done]. */
fun runUntil(seconds: Int, done: () -> Boolean): Boolean {
    repeat(seconds * 10) {
        if (done()) return true
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    return done()
}

/** The screen that [from] opened last, started as the system would. */
fun follow(from: Activity, seconds: Int = 10): Activity {
    var next: Intent? = null
    runUntil(seconds) { next = shadowOf(from).nextStartedActivity?.takeIf { it.component != null }; next != null }
    return start(next ?: error("${from.javaClass.simpleName} opened nothing"))
}

/**
 * Runs the clock with [window] drawing its frames, as a phone does, until [done]: Robolectric draws
 * none, and a drawer's slide or a pager's smooth scroll moves only as the window draws.
 */
fun drawing(window: View, done: () -> Boolean): Boolean {
    val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
    return runUntil(3) { window.draw(frame); done() }.also { window.draw(frame) }
}

/** Scrolls [area] of [v] (all of it unless given) into the window and touches it at its centre. */
fun tap(v: View, area: Rect = Rect(0, 0, v.width, v.height)) {
    v.requestRectangleOnScreen(Rect(area), true)
    runUntil(1) { false }
    val loc = IntArray(2).also { v.getLocationInWindow(it) }
    val x = loc[0] + area.exactCenterX()
    val y = loc[1] + area.exactCenterY()
    val t = SystemClock.uptimeMillis()
    v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    runUntil(1) { false }
}

/** Drags the finger up [list] until [root] holds [text] (15 drags at most). */
fun swipeTo(root: View, text: String, list: View = root, onScreen: Boolean = true) {
    repeat(15) { if (!texts(root, onScreen).contains("[$text]")) swipeUp(list) }
    assertTrue("$text not in ${texts(root, onScreen)}", texts(root, onScreen).contains("[$text]"))
}

/** Scrolls [v] into the window and drags a finger up over it, half its height. */
fun swipeUp(v: View) {
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    runUntil(1) { false }
    val loc = IntArray(2).also { v.getLocationInWindow(it) }
    val x = loc[0] + v.width / 2f
    val y = loc[1] + v.height * 3 / 4f
    val t = SystemClock.uptimeMillis()
    v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    for (step in 1..10) {
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 30L, MotionEvent.ACTION_MOVE, x, y - step * v.height / 20f, 0))
    }
    v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - v.height / 2f, 0))
    runUntil(1) { false }
}

/** The first shown view in [root] that reads [label]. */
fun find(root: View, label: String): View? {
    if (root is TextView && root.text.toString() == label && root.isShown) return root
    if (root is ViewGroup) for (k in 0 until root.childCount) find(root.getChildAt(k), label)?.let { return it }
    return null
}

/** Scrolls the day [day] of the month that [calendar] shows into the window and touches it. */
fun tapDay(calendar: View, day: java.util.Calendar) {
    // The month grid under the week bar: seven columns from Sunday, a row a week.
    val month = ((calendar as ViewGroup).getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) }
    val first = (day.clone() as java.util.Calendar).apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
    val index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day.get(java.util.Calendar.DAY_OF_MONTH) - 1
    val rows = (first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7
    val cellW = month.width / 7
    val cellH = month.height / rows
    tap(month, Rect(index % 7 * cellW, index / 7 * cellH, (index % 7 + 1) * cellW, (index / 7 + 1) * cellH))
}

fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

/** The newest dialog that shows (a screen's loading spinner aside: it comes and goes with each request). */
fun dialog(): Dialog? = shown().lastOrNull { it !is ProgressDialog }

/** The newest dialog of type [T], once it shows. */
@JvmName("dialogOf")
inline fun <reified T : Dialog> dialog(): T {
    runUntil(5) { shown().any { it is T } }
    runUntil(1) { false }
    return shown().last { it is T } as T
}

/** The texts a user reads in [v] (with [onScreen], only those inside the window). */
fun texts(v: View, onScreen: Boolean = true): String {
    if (onScreen && (!v.isShown || !v.getGlobalVisibleRect(Rect()))) return ""
    val own = if (v is TextView && v.text.isNotEmpty()) "[${v.text}]" else ""
    return own + if (v is ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it), onScreen) } else ""
}

fun screen(a: Activity, onScreen: Boolean = true) = texts(a.window.decorView, onScreen)

/** Asserts that [step] toasts [message] (the lobby behind may toast on its own meanwhile). */
fun assertToasts(message: String, step: () -> Unit) {
    val shown = ShadowToast.shownToastCount()
    step()
    runUntil(3) { false }
    // A text toast has no view: its text stands in its shadow.
    val toasts = shadowOf(app).shownToasts.drop(shown).map { t -> t.view?.let { texts(it, false) }
        ?: "[${ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadowOf(t))}]" }
    assertTrue("$message not in $toasts", "[$message]" in toasts)
}
