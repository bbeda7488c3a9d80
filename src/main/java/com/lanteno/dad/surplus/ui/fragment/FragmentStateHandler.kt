/*
 * Handles one of two updates on a LotteryController, selected by mode. In mode 0 it receives a
 * UserInfo: it resets load-more when the user id changes and hides the header bar only when both a
 * phone and an email are present. In any other mode it receives a Long, refreshes the controller's
 * countdown and, while the attendance dialog is showing, counts its displayed timer down by one.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.ui.widget.dialogs.AttendanceClaimedDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.SignInSuccessBinding

class FragmentStateHandler(val viewModel: LotteryController,
                           val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (mode) {
            0 -> (p1 as UserInfo).apply {
                // The no-more-data state is reset only for a different user, so repeated updates
                // for the same user leave paging unchanged.
                if (id != viewModel.userId) {
                    viewModel.userId = id
                    viewModel.binding?.refreshLayout?.setNoMoreData(false)
                }
                viewModel.binding?.headerBar?.visibility = if (hasPhone() && hasEmail()) View.GONE else View.VISIBLE
            }
            else -> {
                val p1 = (p1 as Long)
                viewModel.refreshCountdown()
                var dialog = viewModel.fourthSupplier as AttendanceClaimedDialog
                if (dialog.isShowing) {
                    (dialog.binding as SignInSuccessBinding).signInSuccessBean?.apply {
                        // The countdown stops at zero. For example, 61 becomes 60, and a copy
                        // carrying the text formatted from 60 is set on the binding so the view
                        // redraws.
                        if (countdown > 0) {
                            countdown -= 1
                            (dialog.binding as SignInSuccessBinding).setSignInSuccessBean(copy(countdownText = AppUtils.formatRemainingTime(countdown)))
                        }
                    }
                }
            }
        }
    }
}
