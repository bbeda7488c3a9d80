package app.popup

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.CalendarBindingBase
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity
import java.text.DateFormatSymbols
import java.util.Locale
import a2.e_2 as PopupBuilder
import i3.a_2 as PopWindow

/** The date popup's holder under the name the merged click/month listeners (ClickDispatcher kind 0, DispatchingCallback) give it. */
typealias CalendarHolder = LotteryListAdapter

/**
 * The lottery results' date popup (layout date_select_pop): a month calendar with range
 * selection, previous/next month arrows, the month title ("Month , year") and a confirm button.
 * Confirming closes the popup and hands the chosen range, as yyyy-MM-dd strings, to [onClick]
 * (start, end); a single tapped day is a one-day range. A tap on the backdrop closes it.
 */
class LotteryListAdapter(
    val activity: BaseActivity<*, *>,
    val onClick: (String, String) -> Unit,
) : View.OnClickListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener {

    val binding: CalendarBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.date_select_pop, null, false)

    /** The range start, yyyy-MM-dd ("" while nothing is chosen). */
    var defaultId: String = ""

    /** The range end, yyyy-MM-dd ("" while only a start is chosen). */
    var monthText: String = ""

    /** The calendar height seen at the last month change (the title is re-laid out when it changes). */
    var lastHeight = 0

    private val monthNames: Array<String> = DateFormatSymbols(Locale.US).months

    val popup: PopWindow

    /** [popup] under the name ClickDispatcher kind 0 uses. */
    val dialog: PopWindow get() = popup

    init {
        binding.setOnClick(this)
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setOnCalendarRangeSelectListener(this)
        // Draws can be looked up from one month back to one month ahead, as the results' default
        // request window (LotteryFragmentSupplier mode 5).
        val from = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }
        val to = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, 1) }
        binding.calendarView.setRange(
            from.get(java.util.Calendar.YEAR), from.get(java.util.Calendar.MONTH) + 1, from.get(java.util.Calendar.DAY_OF_MONTH),
            to.get(java.util.Calendar.YEAR), to.get(java.util.Calendar.MONTH) + 1, to.get(java.util.Calendar.DAY_OF_MONTH)
        )
        val today = java.util.Calendar.getInstance()
        onMonthChange(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1)
        val builder = PopupBuilder(activity)
        builder.b.d = binding.root
        popup = builder.C()
    }

    override fun onClick(view: View) {
        when {
            view === binding.prevButton -> binding.calendarView.e()
            view === binding.nextButton -> binding.calendarView.d()
            // binding_4, the confirm button
            view === binding.titleText -> {
                if (defaultId.isEmpty()) {
                    activity.showToast("Please select a date")
                    return
                }
                if (monthText.isEmpty()) monthText = defaultId
                popup.dismiss()
                onClick(defaultId, monthText)
            }
            // the backdrop
            view === binding.weekLayout -> popup.dismiss()
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        binding.monthText.text = monthNames[month - 1] + " , " + year
        val height = binding.calendarView.height
        if (height != lastHeight) {
            lastHeight = height
            binding.titleLayout.requestLayout()
        }
    }

    override fun onCalendarSelectPrepared(calendar: Calendar) {
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
        activity.showToast("Out of range")
    }

    override fun onDateSelected(calendar: Calendar, isEnd: Boolean) {
        val day = String.format(Locale.US, "%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
        if (isEnd) {
            monthText = day
        } else {
            defaultId = day
            monthText = ""
        }
        binding.yearText.text = if (monthText.isEmpty()) defaultId else "$defaultId ~ $monthText"
    }
}
