package logging

import android.app.Activity
import android.util.Log
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * The app's logger: debug lines to logcat under one tag, and analytics events sent to the
 * server's bury-point endpoint. Screens import it under several names (AppLogger, LogHelper,
 * Logger, CommonLog, ...). The few helpers that are not logging delegate to AppUtils.
 */
object Logger2 {
    const val TAG = "DAD_LOG"

    // ---- logcat

    @JvmStatic
    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic fun l(message: Any?) = log(message)
    @JvmStatic fun r(message: Any?) = log(message)
    @JvmStatic fun print(message: Any?) = log(message)
    @JvmStatic fun trace(message: Any?) = log(message)
    @JvmStatic fun debug(message: Any?) = log(message)
    @JvmStatic fun info(message: Any?) = log(message)

    @JvmStatic
    fun warning(message: Any?) {
        Log.w(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: Any?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic fun e(message: Any?) = error(message)
    @JvmStatic fun logE(message: Any?) = error(message)

    // ---- analytics events

    /**
     * Sends the event [event] seen on [page] (by default the activity's class name) to the
     * bury-point endpoint. Only a BaseActivity can send; for any other activity the event is
     * only logged.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(activity: Activity?, event: String, page: String = activity?.javaClass?.simpleName ?: "") {
        log("Event $event on $page")
        (activity as? BaseActivity<*, *>)?.buryPoint(BuryPointRequest(event, page)) {}
    }

    @JvmStatic
    @JvmOverloads
    fun logPageEvent(activity: Activity?, event: String, page: String = activity?.javaClass?.simpleName ?: "") =
        logEvent(activity, event, page)

    /** A tap that opens a game: the event "game_click" with the game id as its remark. */
    @JvmStatic
    fun logGameClick(activity: Activity?, gameId: Int) {
        log("Event game_click, gameId = $gameId")
        (activity as? BaseActivity<*, *>)?.buryPoint(
            BuryPointRequest(GAME_CLICK, activity.javaClass.simpleName, gameId.toString())
        ) {}
    }

    @JvmStatic fun logClick(activity: Activity?, gameId: Int) = logGameClick(activity, gameId)
    @JvmStatic fun logGame(activity: Activity?, gameId: Int) = logGameClick(activity, gameId)
    @JvmStatic fun onGameOpened(activity: Activity?, gameId: Int) = logGameClick(activity, gameId)
    @JvmStatic fun recordGameClick(activity: Activity?, gameId: Int) = logGameClick(activity, gameId)
    @JvmStatic fun logGameLaunch(activity: Activity?, gameId: Int) = logGameClick(activity, gameId)

    const val GAME_CLICK = "game_click"

    // ---- helpers that are not logging

    @JvmStatic fun dpToPx(dp: Number): Int = AppUtils.dpToPx(dp.toFloat())
    @JvmStatic fun dp(dp: Number): Int = AppUtils.dpToPx(dp.toFloat())
    @JvmStatic fun toPx(dp: Number): Int = AppUtils.dpToPx(dp.toFloat())
    @JvmStatic fun dpToPixel(dp: Number): Int = AppUtils.dpToPx(dp.toFloat())

    @JvmStatic fun isNotToday(key: String?): Boolean = AppUtils.isNotToday(key)
    @JvmStatic fun shouldSkip(key: String?): Boolean = AppUtils.isNotToday(key)
    @JvmStatic fun saveShowCount(count: Int, key: String) = AppUtils.saveShowCount(count, key)
}
