/*
 * Turns the result of an activity-detail lookup into queued dialogs. The string-payload
 * constructor makes a kind 0 handler, which takes a list of beans and, depending on the request
 * code, queues a first-game gift dialog or a daily gift dialog, or starts a rounded image load.
 * That image load calls back into a kind 1 handler, which takes the Bitmap, clears the loading
 * indicator and queues a multi-mode dialog. Only the first bean of a list is used.
 */
package com.lanteno.dad.surplus.utils

import android.graphics.Bitmap
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.DailyGiftDialog
import com.lanteno.dad.surplus.ui.widget.FirstGameGiftDialog
import com.lanteno.dad.surplus.ui.widget.MultiModeDialog
import com.lanteno.dad.surplus.ui.widget.ValueSupplier
import com.google.gson.JsonSyntaxException
import callback.Callback
import java.io.Serializable

class ActivityDetailHandler : Callback {
    /**
     * 0 for the string-payload constructor and 1 for the bean constructor; invoke branches on it
     * and casts its argument to match.
     */
    private val kind: Int
    private val requestCode: Int
    private val activity: BaseActivity<*, *>
    /**
     * A String for kind 0 and an ActivityDetailBean for kind 1; invoke casts it to that type.
     */
    private val payload: Serializable
    private val position: Int

    constructor(requestCode: Int, position: Int, activity: BaseActivity<*, *>, payload: String) {
        this.kind = 0
        this.requestCode = requestCode
        this.activity = activity
        this.payload = payload
        this.position = position
    }

    constructor(activity: BaseActivity<*, *>, requestCode: Int, payload: ActivityDetailBean, position: Int) {
        this.kind = 1
        this.requestCode = requestCode
        this.activity = activity
        this.payload = payload
        this.position = position
    }

    /**
     * Always returns Unit; the argument must be a List for kind 0 and a Bitmap for kind 1, or the
     * cast throws.
     */
    override fun invoke(p1: Any): Any {
        when(kind) {
            0 -> {
                val events = p1 as List<*>
                when (requestCode) {
                    11 -> {
                        if (events.isNotEmpty()) {
                            val bean = events.first() as ActivityDetailBean
                            // An empty rewardInfo skips parsing, so no gift dialog is queued.
                            if (bean.rewardInfo.length > 0) {
                                try {
                                    val type = ResListTypeToken().type
                                    val rewardList: ArrayList<*> = gson.fromJson(bean.rewardInfo, type)
                                    if (rewardList.isNotEmpty()) {
                                        // Any taskStatus other than 2 makes the dialog claimable.
                                        val isClaim = bean.taskStatus != 2
                                        DialogQueue.enqueue("FIRST_GAME_GIFT_F_", FirstGameGiftDialog(activity, rewardList as ArrayList<FirstGameGiftBean>, isClaim, true) { ActionInvoker(activity, bean, requestCode, 0).invoke() }, -1)
                                    }
                                } catch (e: JsonSyntaxException) {
                                    // Only malformed JSON is caught here: no dialog is queued, and
                                    // the queue still advances below; other exceptions escape
                                    // invoke.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    2 -> {
                        if (events.isNotEmpty()) {
                            val bean = events[0] as ActivityDetailBean
                            DialogQueue.enqueue("DAILY_GIFT_F", DailyGiftDialog(activity, bean, ValueSupplier(19)), -1)
                        }
                    }
                    12 -> {
                        if (events.isNotEmpty()) {
                            val bean = events.first() as ActivityDetailBean
                            // This showLoadingOnUiThread is paired with the hideLoadingOnUiThread in kind 1
                            // once the bitmap arrives.
                            activity.showLoadingOnUiThread()
                            // The image for the string payload goes to a kind 1 handler built
                            // around this bean, which queues the dialog once the Bitmap is ready.
                            loadRoundedCache(activity, payload as String, ActivityCallback(activity, 0), ActivityDetailHandler(activity, position, bean, requestCode))
                        }
                    }
                    else -> {
                        activity.showToast("Unknown Activity")
                    }
                }
                // Runs for every request code, including unknown ones and empty lists, so the
                // queue advances even when nothing was added; kind 1 only enqueues and never calls
                // this.
                DialogQueue.showNext()
            }
            else -> {
                    val b = p1 as Bitmap
                    activity.hideLoadingOnUiThread()
                    // With requestCode 5 the tag is "DAILY_GIFT_F_5", so each request code gets a
                    // distinct tag.
                    val tag = "DAILY_GIFT_F_" + requestCode
                    val target = payload as ActivityDetailBean
                    val divider = position
                    DialogQueue.enqueue(tag, MultiModeDialog(activity, b, ActionInvoker(activity, target, divider, 1)), -1)
                }
}
        return Unit
    }
}
