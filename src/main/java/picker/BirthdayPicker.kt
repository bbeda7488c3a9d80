package picker

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import java.util.Calendar

/**
 * The birthday picker of the basic info page: a date wheel that slides up from the bottom over
 * the page (the way Android-PickerView's TimePickerView shows without a dialog). BasicInfoActivity
 * shows it itself: it adds [editLay] to [options]' decor view, sets [outToIn] and starts
 * [startAnimation] on [showView]. "Confirm" stores the date (ms since the epoch, as text) as the
 * user's birthday and submits it; "Cancel" or a tap outside the panel closes it.
 */
class BirthdayPicker(private val activity: BasicInfoActivity) {

    /** Where the picker is attached: the activity's content frame. */
    class Options(val decorView: ViewGroup)

    val options = Options(activity.findViewById<ViewGroup>(android.R.id.content)!!)

    /** True from the moment the picker is attached until it is closed. */
    var outToIn = false

    /** Slides the panel in from below. */
    val startAnimation: Animation = slide(1f, 0f)

    private val datePicker = DatePicker(activity).apply {
        calendarViewShown = false
        maxDate = System.currentTimeMillis()
        val shown = Calendar.getInstance().apply {
            activity.infoRequest.birthday.toLongOrNull()?.let { timeInMillis = it } ?: add(Calendar.YEAR, -18)
        }
        init(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH), null)
    }

    /** The panel at the bottom: the Cancel / Confirm bar above the date wheels. */
    val showView: View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        isClickable = true
        addView(LinearLayout(activity).apply {
            addView(button("Cancel") { dismiss() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(button("Confirm") { confirm() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        })
        addView(datePicker)
    }

    /** The full-screen layer (dimmed) that holds the panel; a tap on it outside the panel closes it. */
    val editLay: ViewGroup = FrameLayout(activity).apply {
        setBackgroundColor(0x60000000)
        isFocusable = true
        isFocusableInTouchMode = true
        setOnClickListener { dismiss() }
        addView(showView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun button(label: String, onClick: () -> Unit) = TextView(activity).apply {
        text = label
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.parseColor("#333333"))
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }

    private fun confirm() {
        val picked = Calendar.getInstance().apply {
            clear()
            set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }
        activity.infoRequest.birthday = picked.timeInMillis.toString()
        activity.binding?.setCompleteInfo(activity.infoRequest)
        dismiss()
        activity.submitInfo()
    }

    /** Slides the panel out and detaches the picker. */
    fun dismiss() {
        if (!outToIn) return
        showView.startAnimation(slide(0f, 1f).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    options.decorView.post { options.decorView.removeView(editLay) }
                    outToIn = false
                }
            })
        })
    }

    private fun slide(fromY: Float, toY: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 250 }
}
