/*
 * Shows a list of markets in a dialog that slides in from the side, with its list adapter built
 * lazily by LazyAdapterProvider from this dialog and the item handler. onCreate creates that
 * adapter and sizes the window, and each show() refreshes the list so that changes to marketList
 * appear. In compact mode the panel is narrower and darker and has no title row.
 */
package com.lanteno.dad.surplus.ui.widget

import app.adapter.BaseAdapter2
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lanteno.dad.surplus.R
import com.aldatra.surplus.ui.activity.ItemActionHandler
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.EnvelopClickListener as LazyAdapterProvider
import com.lanteno.dad.surplus.utils.AppUtils
import databinding.AssetsSelectDialogBinding

class AssetsSelectDialog(private val context: Context,private val compact:Boolean,val marketList: ArrayList<Any>,s: ItemActionHandler) : BaseDialog(context,R.style.CustomDialog) {
    /**
     * The adapter is built on the first .value, which onCreate reaches; it must be a BaseAdapter2
     * or the casts below throw.
     */
    private val marketAdapter = lazy(LazyAdapterProvider(this, s, 1))
    /** The context and the markets under the names the list's adapter factory (EnvelopClickListener kind 1) reads. */
    val dialogContext: Context get() = context
    val markets: ArrayList<Any> get() = marketList
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.closeAssetsImg) {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.assets_select_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val rv = (getBinding() as AssetsSelectDialogBinding).recycler
        AppUtils.setLinearOrientation(rv!!,true)
        rv.adapter = marketAdapter.value as BaseAdapter2
        val gravity = Gravity.START
        val dimAmount = 0f
        // Compact mode uses a 320 dp panel; otherwise the panel spans the whole screen width. The
        // height is full screen in both cases.
        val width = if (compact) {
            AppUtils.dpToPx(context,320f)
        } else context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels
        val animStyle = R.style.dialog_window_anim_left_in_out
        updateWindow(gravity, dimAmount, width, height, animStyle)
        if (compact){
            (getBinding() as AssetsSelectDialogBinding).apply {
                container.setBackgroundColor(Color.parseColor("#1B0029"))
                val view = assetsTitleLayout
                AppUtils.makeGone(view)
            }
        }

    }

    override fun show() {
        // super.show() comes first because on the first show Android calls onCreate, which sets
        // the adapter this refresh uses.
        super.show()
        (marketAdapter.value as BaseAdapter2).notifyDataSetChanged()
    }
}
