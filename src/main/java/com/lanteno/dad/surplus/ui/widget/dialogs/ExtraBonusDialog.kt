/*
 * Shows the extra deposit bonus list in a dialog that closes from its close button or from a tap
 * outside. The item list and the adapter are lazy, so each is built on first read. onCreate first
 * reads the adapter, casts it to BaseAdapter2 and attaches it to bonusRec after setting its
 * orientation.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import app.adapter.BaseAdapter2
import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.widget.ValueSupplier
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.BonusRecordBindingBase

class ExtraBonusDialog(@JvmField val activity: BaseActivity<*, *>) : BaseDialog(activity, R.style.CustomDialog) {

    val bonusItems by lazy(ValueSupplier(4))

    val bonusAdapter by lazy(DialogActionRunner(this, 5))

    override fun getLayoutId() = R.layout.dialog_deposit_extra_bonus

    override fun onClick(v: View) {
        if (v.id == R.id.tvClose) {
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(marginDp = 25f)
        setCanceledOnTouchOutside(true)
        (binding as BonusRecordBindingBase).bonusRec.let {
            AppUtils.setLinearOrientation(it, true)
            it.adapter = bonusAdapter as BaseAdapter2
        }

    }
}
