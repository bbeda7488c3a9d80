package com.lanteno.dad.surplus.ui.widget

import android.os.Bundle
import android.view.View
import app.binding.ActivityDetailBinding8 as DailyGiftDialogBinding
import com.aldatra.surplus.ui.activity.DailyGiftActivity
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * The daily gift pack offer queued in the lobby (daily_gift_dialog), showing the activity [detail];
 * its close button dismisses it and runs [onClose], any other button opens the daily gift page.
 */
class DailyGiftDialog(
    val activity: BaseActivity<*, *>,
    val detail: ActivityDetailBean,
    private val onClose: () -> Any?,
) : BaseDialog(activity, R.style.CustomDialog) {

    override fun getLayoutId(): Int = R.layout.daily_gift_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        setCancelable(false)
        (getBinding() as DailyGiftDialogBinding).setActivityDetail(detail)
    }

    override fun onClick(v: View) {
        dismiss()
        if (v.id == R.id.closeDialogImg) onClose() else AppUtils.startActivitySimple(activity, DailyGiftActivity::class.java, false)
    }
}
