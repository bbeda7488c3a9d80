/*
 * Runs one deferred UI action, chosen by an integer kind, against an untyped target: refreshing a
 * progress bar, scrolling a view to its bottom or by 100dp, dismissing a dialog, showing the
 * keyboard, or expanding the first FAQ row. Each kind casts target to the class it expects, so the
 * caller must pair kind and target; a mismatch throws ClassCastException when run, and any kind
 * outside 0 to 6 takes the FAQ branch.
 */
package com.lanteno.dad.surplus.ui.widget

import app.binding.FirstGameGiftBinding
import app.binding.InputFieldsBinding
import app.binding.RoundRecyclerBinding
import databinding.LotteryTicketDialogBinding
import app.binding.UserLoginBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

class DispatchRunnable(val target:Any,val type:Int):Runnable {
    override fun run() {
        when(type){
            0 -> (target as CircularProgressBar).refreshProgress()
            1 -> (target as FirstGameGiftBinding).scrollView.let {
                // Scrolling to the content child's measured height brings the bottom into view;
                // that height is only known after a layout pass.
                it.scrollTo(0, it.getChildAt(0).measuredHeight)
            }
            2 -> (target as PromoDialog).dismiss()
            3 -> {
                (target as InfoEditDialog).activity2.showSoftInput((target.binding as InputFieldsBinding).inputEdit)
            }
            4 -> {
                val targetBinding = (target as ChoiceDialog).binding as UserLoginBinding
                targetBinding.scrollView.scrollTo(0, AppUtils.dp2px(target.context,100F))
            }
            5 -> (target as LotteryTicketDialogBinding).scrollView.let {it.scrollTo(0, it.getChildAt(0).measuredHeight)}
            6 -> (target as ProgressDialog).dismiss()
            else -> {
                val t = (target as FaqDialog2).getBinding() as RoundRecyclerBinding
                val line = t.recyclerView.getChildAt(0)
                if (line != null){
                    line.run {
                        findViewById<ExpandableTextView>(R.id.vipRuleExpTv)?.let {
                            if (it.isExpandable) it.getToggleView().performClick()
                        }
                    }
                }
            }
        }
    }
}

// The same runnable under the names its posting call sites give it (PromoDialog's barcode
// scroll, kind 5; ProgressDialog's delayed dismiss, kind 6).
typealias DelayedTask = DispatchRunnable
typealias DialogTask = DispatchRunnable
