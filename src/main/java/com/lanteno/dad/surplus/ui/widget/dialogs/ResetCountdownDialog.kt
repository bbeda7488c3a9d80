/*
 * Works out, at construction, how many seconds remain until the weekly or monthly reset, shows
 * them as formatted time in the layout's label, and listens to the app's UI event stream while
 * open. The observer is added against the activity's lifecycle in onCreate and removed in dismiss,
 * so these two must stay paired.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import app.binding.ItemCardBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.TimeUtils
import java.util.Calendar

/**
 * Tells the player that the weekly or monthly VIP bonus ([period] "weekly" or "monthly") was
 * claimed and counts down to its reset (next Monday 00:00, or the first of next month), one second
 * per lobby tick, closing itself at zero.
 */
class ResetCountdownDialog(val activity: BaseActivity<*, *>, val period: String) :
    BaseDialog(activity, R.style.CustomDialog) {

    /**
     * Computed once, when the dialog is built, not when it is shown.
     */
    var secondsUntilReset: Long = secondsUntilReset(period)

    private val observer by lazy { DialogActionRunner(this, 3).invoke() as CountdownObserver }

    override fun getLayoutId(): Int = R.layout.dialog_deposit_bonus_confirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        (getBinding() as ItemCardBinding).labelText.text = TimeUtils.formatTime(secondsUntilReset)
        AppCacheData.getUiEventLiveData().observe(activity, observer)
    }

    override fun dismiss() {
        super.dismiss()
        AppCacheData.getUiEventLiveData().removeObserver(observer)
    }

    override fun onClick(v: View) {
        dismiss()
    }

    private companion object {
        fun secondsUntilReset(period: String): Long {
            val now = Calendar.getInstance()
            val reset = (now.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                if (period == "monthly") {
                    set(Calendar.DAY_OF_MONTH, 1)
                    // The day is set to 1 before a month is added: 15 March 10:00 gives 1 April
                    // 00:00.
                    add(Calendar.MONTH, 1)
                } else {
                    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    // Setting DAY_OF_WEEK stays within the current calendar week; on a Wednesday
                    // that Monday is already past, so a week is added.
                    if (!after(now)) add(Calendar.WEEK_OF_YEAR, 1)
                }
            }
            // Integer division drops leftover milliseconds: 90500 ms gives 90.
            return (reset.timeInMillis - now.timeInMillis) / 1000
        }
    }
}
