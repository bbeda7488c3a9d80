/*
 * Shows a trade-history dialog built by data binding. The dialog sets itself as the layout's click
 * handler and stretches its container to the full screen width. Requests to show loading or a
 * toast go on to the owning activity. Back-key cancellation is turned off, so only the two close
 * views dismiss it.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ClickHandler
import databinding.TradeHisDialogBinding

class TradeHistoryDialog(act: BaseActivity<*, *>) : Dialog(act, R.style.CustomDialog), ClickHandler {

    val activity = act
    lateinit var mBinding: TradeHisDialogBinding

    override fun showLoading() {
        activity.showLoading()
    }

    override fun hideLoading() {
        activity.hideLoading()
    }

    override fun showToast(s: String) {
        activity.showToast(s)
    }

    /**
     * `viewClose` and `ivClose` both dismiss the dialog, and any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewClose -> {
                dismiss()
            }

            R.id.ivClose -> {
                dismiss()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and `setContentView` below attaches its root to
        // the dialog.
        mBinding = DataBindingUtil.inflate<TradeHisDialogBinding>(LayoutInflater.from(context), R.layout.trade_his_dialog, null, false)
        // binds this dialog as the layout's click handler variable
        mBinding.setVariable(15, this)
        mBinding.executePendingBindings()
        // A lifecycle owner is set only if the caller gave the dialog an owner activity. That
        // owner must be a `BaseActivity`, or the cast throws.
        if (ownerActivity != null) {
            mBinding.lifecycleOwner = ownerActivity as BaseActivity<*, *>
        }
        setContentView(mBinding.root)
        // The width comes from the system's display metrics, so it is the full screen width,
        // whatever the dialog's theme.
        mBinding.containerLayout.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
        // Back-key cancellation is turned off, so only `viewClose` and `ivClose` close the dialog.
        setCancelable(false)
    }
}
