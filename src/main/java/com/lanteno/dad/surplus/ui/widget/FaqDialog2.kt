package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.binding.RoundRecyclerBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * The rules sheet of the bonus pages (vip_rule_exp_dialog): [title] over the list of [vipRules],
 * each row expanding to its text. It slides in from the bottom, and the first rule is opened once
 * the list is laid out.
 */
class FaqDialog2(val title: String, val vipRules: List<VipRuleBean>, context: Context) :
    BaseDialog(context, R.style.CustomDialog) {

    /**
     * The weekly bonus page's form (VipWeeklyBonusFragment): its FAQ title over the weekly bonus
     * rule (the same rule its WeeklyBonusFactory kind 0 gives).
     */
    constructor(context: Context, title: String) : this(
        title,
        listOf(
            VipRuleBean(
                "VIP Weekly Bonus",
                "Your weekly bonus is based on your VIP level. Higher level gets a bigger bonus!" +
                    "\nTo claim this reward, you must complete the weekly deposit task." +
                    "\nYou can claim this bonus one time each week."
            )
        ),
        context
    )

    private val adapter by lazy { DeferredValueProvider(this, 6).invoke() as BoundListAdapter }

    override fun getLayoutId(): Int = R.layout.vip_rule_exp_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(gravity = Gravity.BOTTOM, animStyle = R.style.dialog_window_anim_bottom_in_out)
        val binding = getBinding() as RoundRecyclerBinding
        binding.titleView.text = title
        AppUtils.setLinearOrientation(binding.recyclerView, true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.post(DispatchRunnable(this, 7))
    }

    override fun onClick(v: View) {
        dismiss()
    }
}

/** The same sheet under the name the weekly bonus page gives it. */
typealias VipRulePopup = FaqDialog2
