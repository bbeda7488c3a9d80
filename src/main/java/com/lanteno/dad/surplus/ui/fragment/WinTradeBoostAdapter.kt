/*
 * Binds each WinTradeBoost row by letting BaseAdapter2 do its default binding and then replacing
 * tvValue's text. The new text is built by running a GameRewardCallback of type 2, which receives
 * the highlight color, the owning fragment and the item position, on the span builder.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import android.graphics.Color
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.WinTradeBoostBinding
import com.aldatra.surplus.ui.activity.GameRewardCallback
import com.itxca.spannablex.spannable

class WinTradeBoostAdapter(
    val fragment: WinTradeBoostFragment,
    context: Context, list: ArrayList<*>, layoutId: Int, onItemClick: ItemActionHandler
) : BaseAdapter2(context, list, layoutId, onItemClick) {

    override fun bindItem(holder: BaseViewHolder, item: Int) {
        super.bindItem(holder, item)

        val color = Color.parseColor("#FFBD00")
        val binding = holder.binding as WinTradeBoostBinding
        binding.apply {

            // This runs after super.bindItem, so it overrides any tvValue text set by the base
            // binding.
            tvValue.text = (this@WinTradeBoostAdapter).spannable { GameRewardCallback(color, fragment, item, 2)(this) }
        }
    }
}
