/*
 * Asks for confirmation before leaving and can list exit perks. showPerks displays the dialog,
 * fills it for either the perks case or the plain case, and records which one in hasPerks. onClick
 * uses hasPerks to decide whether continuing opens RechargeProActivity, and the back button
 * dismisses the dialog and then runs onBackAction.
 */
package com.lanteno.dad.surplus.ui.widget

import app.adapter.BaseAdapter2
import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ExitGamePerks
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import databinding.OnlineTipsDialogBinding

class OnlineTipsDialog(private val activity: BaseActivity<*, *>,private val onBackAction: () -> Unit) : BaseDialog(activity,R.style.CustomDialog) {

    private var hasPerks = false

    override fun getLayoutId(): Int {
        return R.layout.online_tips_dialog
    }

    fun showPerks(list: List<Any>) {
        // show() runs first; on the first show Android calls onCreate, which sets up the window
        // before the views are filled.
        show()
        hasPerks = list.isNotEmpty()
        if (hasPerks){
            AppUtils.makeVisible((getBinding() as OnlineTipsDialogBinding).perksGroup)
            // Numbers the items from 1 in list order and writes into the caller's objects; each
            // element must be an ExitGamePerks or the cast throws.
            list.forEachIndexed { index, any ->
                (any as ExitGamePerks).index  = index + 1
            }
            val adapter = BaseAdapter2(context,R.layout.item_exit_game_perks,list)
            val rv = (getBinding() as OnlineTipsDialogBinding).perksRec
            AppUtils.setLinearOrientation(rv,false)
            (getBinding() as OnlineTipsDialogBinding).apply {
                perksRec.adapter = adapter
                subtitleText.text = context.getString(R.string.str_deposit_now)
                titleText.text = context.getString(R.string.str_back_home)
            }
        }else{
            // With no perks the list is hidden and the buttons read confirm and cancel.
            AppUtils.makeGone((getBinding() as OnlineTipsDialogBinding).perksGroup)
            (getBinding() as OnlineTipsDialogBinding).apply {
                subtitleText.text = context.getString(R.string.str_cancel)
                titleText.text = context.getString(R.string.str_confirm)
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.continueLay){
            // Without perks, continue only closes the dialog.
            dismiss()
            if (hasPerks) AppUtils.startActivitySimple(activity,RechargeProActivity::class.java,false)
        }else if (id == R.id.goBackLay){
            dismiss()
            onBackAction()
        }else if (id == R.id.closeDialogImg) dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(marginDp = 0f)
        setCanceledOnTouchOutside(true)
    }
}
