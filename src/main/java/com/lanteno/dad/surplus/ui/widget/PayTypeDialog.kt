/*
 * Shows a centred dialog that lists payment types in a vertical RecyclerView. `onCreate` sets the
 * window width to the screen width minus 45dp on each side and attaches the adapter. `show` then
 * loads the adapter again from `AppCacheData`, so each showing lists the current cached types.
 */
package com.lanteno.dad.surplus.ui.widget

import app.adapter.BaseAdapter2
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import callback.Callback
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.PayTypeBindingBase

class PayTypeDialog(context: Context, val callback: Callback?) : BaseDialog(context, R.style.CustomDialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_type
    }

    /**
     * Lazy, so the adapter is built on first use in `onCreate`, once the dialog's context exists.
     * It starts with an empty list, and `show` fills it. Item clicks go to a `ClaimClickListener`
     * that holds this dialog and 1.
     */
    private val payTypeAdapter by lazy { BaseAdapter2(context, ArrayList<Any>(), R.layout.item_pay_type, ClaimClickListener(this, 1)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val display: Display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, context.resources.displayMetrics).toInt()
        // For example, a 1080 px wide display at density 3 gives a margin of 135 px and a width of
        // 1080 - 270 = 810 px.
        lp.width = display.width - margin * 2
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp
        window?.setWindowAnimations(R.style.dialog_window_anim_modal_in_out)

        AppUtils.initLinearLayout((binding as PayTypeBindingBase).payTypeRecycler, true)
        (binding as PayTypeBindingBase).payTypeRecycler.adapter = payTypeAdapter
    }
    override fun show() {
        super.show()
        // This runs after `super.show()`, which creates the dialog on its first showing, so
        // `onCreate` has already attached the adapter when the data arrives.
        payTypeAdapter.setData(AppCacheData.getPayTypeList())
    }
}
