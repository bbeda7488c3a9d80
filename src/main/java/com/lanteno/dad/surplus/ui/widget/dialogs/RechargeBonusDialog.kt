package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import com.itxca.spannablex.spannable
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ExpectedDepositRewards
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * The deposit page's bonus details (deposit_bonus_dialog): the extra rewards the chosen amount
 * earns, listed, over the tip line built from the page's rewards text.
 */
class RechargeBonusDialog(val activity: BaseActivity<*, *>) : BaseDialog(activity, R.style.CustomDialog) {

    val bonusItems = ArrayList<ExpectedDepositRewards>()

    private var rewardsText = ""

    private val adapter by lazy { DialogActionRunner(this, 5).invoke() as BaseAdapter2 }

    override fun getLayoutId(): Int = R.layout.deposit_bonus_dialog

    /** Shows [rewards] and the tip for [text] (the amount part of the page's rewards line). */
    fun show(rewards: List<ExpectedDepositRewards>, text: String) {
        bonusItems.clear()
        bonusItems.addAll(rewards)
        rewardsText = text
        show()
        adapter.notifyDataSetChanged()
        getBinding().root.firstOfType(TextView::class.java)?.text = spannable {
            DepositTipsText(this@RechargeBonusDialog, Color.parseColor("#FFBD00"), text, " ")(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        getBinding().root.firstOfType(RecyclerView::class.java)?.let {
            AppUtils.setLinearOrientation(it, true)
            it.adapter = adapter
        }
    }

    override fun onClick(v: View) {
        dismiss()
    }
}

/** The same dialog under the name the deposit page gives it. */
typealias DepositTipsDialog = RechargeBonusDialog
