/*
 * Builds one value for a MyLotteryFragment, chosen by the index fixed at construction. Index 0
 * gives the game type argument, 1 the activity's view model, 2 a CountdownDialog with a
 * DismissResetListener bound to the fragment, 3 the month names, 4 an AttendanceClaimedDialog, 5
 * the prize list adapter, and 6 a history query request spanning the last two weeks. Any other
 * index yields Unit.
 */
package com.lanteno.dad.surplus.ui.fragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.request.MyLotteryHisQueryRequest
import com.lanteno.dad.surplus.ui.widget.CountdownDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.AttendanceClaimedDialog

class FragmentValueSupplier2(private val owner: MyLotteryFragment, private val index:Int) : () -> Any {
    override fun invoke(): Any {
        owner.run {
            return when(index){
                // Falls back to an empty string when there are no arguments or no "gameType" key.
                0->arguments?.getString("gameType")?:""
                1-> baseActivity.viewModel
                2-> CountdownDialog(requireActivity()).apply {
                    this.setOnDismissListener(DismissResetListener(this@run))
                }
                3-> resources.getStringArray(R.array.month_array)
                4-> AttendanceClaimedDialog(baseActivity)
                5-> LotteryPrizeAdapter(requireActivity(), resultList, R.layout.my_lottery_item, LotteryResultClickHandler(this@run))
                6-> MyLotteryHisQueryRequest().apply {
                    // The window is 14 days back from today: if today is the 20th, endTime is the
                    // 20th at 23:59:59 and startTime is the 6th at 00:00:00, both formatted with
                    // the fragment's tenthSupplier, which must be a SimpleDateFormat or the cast
                    // throws.
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    calendar[Calendar.HOUR_OF_DAY] = 23
                    calendar[Calendar.MINUTE] = 59
                    calendar[Calendar.SECOND] = 59
                    endTime = (tenthSupplier as SimpleDateFormat).format(calendar.time)
                    // The same calendar is reused, so this shift has to come after endTime is
                    // formatted.
                    calendar.add(Calendar.DAY_OF_YEAR, -14)
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    startTime = (tenthSupplier as SimpleDateFormat).format(calendar.time)
                    // An empty game type leaves the request's own gameType untouched.
                    if ((firstSupplier as String).length > 0) {
                        this.gameType = firstSupplier as String
                    }
                }
                else->Unit
            }
        }
    }

}
