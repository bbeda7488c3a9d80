package com.lanteno.dad.surplus.ui.widget.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.widget.DialogCheckedListener
import com.lanteno.dad.surplus.utils.AppUtils
import logging.Logger2

/**
 * The market frame for players who deposited less than 500 (recharge_below_500_dialog), pushed
 * over the socket: its button opens the deposit page, its check box stops it for good (keyed by
 * this class's simple name), and each showing is counted under [key] ([showCount] so far) when
 * [recordTime] is set.
 */
class RechargeBelow500Dialog(
    val act: Activity,
    val key: String,
    val showCount: Int,
    val recordTime: Boolean,
    val message: DadMarketMessage,
) : BaseDialog(act, R.style.CustomDialog) {

    override fun getLayoutId(): Int = R.layout.recharge_below_500_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        getBinding().root.firstOfType(CheckBox::class.java)?.apply {
            isChecked = !AppCacheData.isDialogEnabled(RechargeBelow500Dialog::class.java.simpleName)
            setOnCheckedChangeListener(DialogCheckedListener(this@RechargeBelow500Dialog, 3))
        }
    }

    override fun show() {
        super.show()
        if (recordTime) Logger2.saveShowCount(showCount + 1, key)
        (act as? BaseActivity<*, *>)?.notifyMarketMessageShown { Unit }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.dialogOkBtn) {
            if (act is MainActivity) {
                AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_DEPOSIT))
            } else {
                AppUtils.startActivitySimple(act, RechargeProActivity::class.java, false)
            }
        }
        dismiss()
    }
}
