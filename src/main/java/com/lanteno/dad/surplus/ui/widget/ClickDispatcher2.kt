/*
 * Click listener whose kind selects the action. Kinds 0 and 1 both forward the click to the toggle
 * view of a VipRuleItemBinding. Any other kind runs a PromoDialog's stored callback and then posts
 * a follow-up task.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.View
import app.binding.VipRuleItemBinding
import com.lanteno.dad.surplus.model.data.AppCacheData

class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val ruleView = (target as VipRuleItemBinding).ruleTv.toggleView
                ruleView?.performClick()

            }

            1 -> {
                val ruleView = (target as VipRuleItemBinding).ruleTv.toggleView
                ruleView?.performClick()

            }

            else -> {
                // The dialog's data must hold a (View) -> Unit, and the clicked view must be
                // non-null.
                val dialog = target as PromoDialog
                (dialog.data as (View) -> Unit).invoke(v!!)
                // For logged-in users, the DispatchRunnable with code 2 runs after 1000 ms. For
                // other users it is posted with no delay.
                val duration = if (AppCacheData.isLogin()) 1000L else 0L
                val dismissTask = DispatchRunnable(dialog, 2)
                v.postDelayed(dismissTask, duration)
            }
        }

    }
}
