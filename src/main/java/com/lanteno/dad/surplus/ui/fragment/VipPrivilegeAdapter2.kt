/*
 * Binds VIP upgrade bonus rows, reading each row's bean from the fragment's bonusList rather than
 * from the adapter's own data, so both lists must keep the same order and size.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.content.Context
import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import app.binding.VipPrivilegeItemBinding

class VipPrivilegeAdapter2(
    val fragment: VipUpgradeBonusFragment,
    context: Context,
    data: java.util.ArrayList<*>,
    itemLayout: Int,
    actionHandler: ItemActionHandler,
) : BaseAdapter2(context, data, itemLayout, actionHandler) {

    override fun onBindItem(holder: BaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val binding = holder.binding as VipPrivilegeItemBinding
        val data = (fragment.bonusList.value as List<*>)[position] as VipPrivilegeBean
        // Rows alternate two background shades, even positions taking the first.
        binding.rootLayout.setBackgroundColor(Color.parseColor(if (position % 2 == 0) "#201A30" else "#2E293A"))
        binding.iconView.setImageResource(data.vipLevelIcon())
        // The bonus label shows only on the row whose vl equals currentLevel.
        binding.bonusText.visibility =
            if (data.vl == data.currentLevel) View.VISIBLE else View.GONE

        // The gradient is rebuilt after each colour change
        val priceText = binding.priceText
        val startGradient = priceText.gradientHelper
        // claimedStatus 1 gives a grey gradient and "Claimed"; any other value gives green and
        // "Claim".
        startGradient.startColor = Color.parseColor(if (data.claimedStatus == 1) "#999999" else "#01C945")
        startGradient.buildDrawable()
        val endGradient = priceText.gradientHelper
        endGradient.endColor = Color.parseColor(if (data.claimedStatus == 1) "#666666" else "#01A542")
        endGradient.buildDrawable()
        // Both colours sit on the same gradientHelper, so the drawable built last carries the
        // start and the end colour.
        priceText.background = endGradient.buildDrawable()
        priceText.text = if (data.claimedStatus == 1) "Claimed" else "Claim"
    }
}
