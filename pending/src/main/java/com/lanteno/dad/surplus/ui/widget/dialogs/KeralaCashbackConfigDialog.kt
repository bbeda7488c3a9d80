package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.model.vm.CashbackViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.GameListBinding

class KeralaCashbackConfigDialog(
    private val act: BaseActivity<*, *>,
    private val viewModel: CashbackViewModel,
) : BaseDialog(act, R.style.CustomDialog){

    val bonusTiers by lazy { ArrayList<KeralaCashbackConfig>() }
    val tierAdapter by lazy { CashbackTierAdapter(this) }

    /**
     * Shows the dialog before binding so the layout exists; the tier list is cleared and redrawn
     * empty first, so tiers from an earlier category never show while the new request is pending.
     */
    fun showKeralaConfig(data: KeralaCashback, someCashback: Double){
        show()
        val binding = getBinding() as GameListBinding
        val heading = "${data.keralaType} Bonus tiers"
        binding.timeText.text = heading
        this.bonusTiers.clear()
        tierAdapter.notifyDataSetChanged()
        // The adapter gets a flag that is true only when the total, rounded to two places, exceeds
        // someCashback; for example, 10.005 rounds to 10.01 and beats 10.0.
        viewModel.getKeralaCashbackConfig(data.keralaType).request(
            onT = {
                this.bonusTiers.addAll(it)
                tierAdapter.updateData(data, data.total.round(2) > someCashback)
            }
        )
    }

    override fun getLayoutId(): Int = R.layout.kerala_cashback_config_dialog
    override fun onClick(v: View) {
        when(v.id){
            R.id.closeDialogImg, R.id.gotItBtn -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(gravity = Gravity.BOTTOM, animStyle = R.style.dialog_window_anim_bottom_in_out)
        (getBinding() as GameListBinding).itemList.apply {
            AppUtils.initRecyclerView(this, true)
            adapter = tierAdapter
        }
    }
}
