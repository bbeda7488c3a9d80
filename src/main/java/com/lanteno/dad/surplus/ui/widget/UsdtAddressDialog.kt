/*
 * Lets the user add or edit their USDT address. On show, the title depends on whether the cached
 * bitBankLink is empty, and an empty field is pre-filled with that value. Saving a non-empty entry
 * sends an addBank request on an IO thread and observes it on the main thread. The request is
 * wrapped with subscribe, terminate and error hooks tied to the activity and filtered through
 * ResponseCheck. Passing results go to a DialogAction on this dialog, and the subscription is
 * handed to the activity through addDisposableSafe.
 */
package com.lanteno.dad.surplus.ui.widget

import android.os.Bundle
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AddBankBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import functions.FilterPredicate
import app.binding.FormBinding

class UsdtAddressDialog(val activity: BaseActivity<*, *>, private val viewModel: LotteryViewModel) :
    BaseDialog(activity, R.style.CustomDialog) {
    override fun getLayoutId(): Int = R.layout.usdt_address_dialog

    override fun onClick(v: View) {
        if (v.id == R.id.saveLayout) {
            val statusBar = binding as FormBinding
            val text = statusBar.inputEdit.text.toString()
            if (text.isEmpty()) {
                showToast("Please enter USDT address")
            } else {
                val observable = viewModel
                    .repository
                    .addBank(AppUtils.prepareRequest(AddBankBean(text, text, text, text, text, 2)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The subscribe hook wraps the raw observable, the terminate hook wraps that, and
                // the error callback wraps the result, so the filter and subscribe see the fully
                // decorated stream.
                val tracked = CommonHelper.doOnTerminateDismiss(
                    true,
                    activity,
                    CommonHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), observable)
                )
                val handled = CommonHelper.doOnErrorCallback(RequestCallback(true, activity, 1), tracked)
                activity.addDisposableSafe(
                    handled
                        .filter(FilterPredicate(ResponseCheck(activity, 5), 14))
                        .subscribe(
                            ConsumerAdapter(DialogAction(this, 4), 15),
                            ConsumerAdapter(ApiResponseMapper(20), 16)
                        )
                )
            }
        } else if (v.id == R.id.rootLayout || v.id == R.id.closeImage) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(height = activity.resources.displayMetrics.heightPixels)
    }

    override fun show() {
        super.show()
        val userInfo = AppCacheData.getUserInfo()
        val info = userInfo.bitBankLink
        val statusBar = binding as FormBinding
        statusBar.titleText.text = if (info.isEmpty()) {
            "Add USDT address"
        } else {
            "Edit USDT address"
        }
        val p = statusBar.inputEdit
        // Fills the field only when it is empty, so text typed before a re-show of the same dialog
        // is kept.
        if (p.text.isEmpty()) {
            p.setText(info)
        }
    }
}
