/*
 * Turns a tap on a buy-count item into the dialog's new selection. It marks the matching items
 * selected, redraws the grid and has the dialog recompute its price summary.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean
import app.binding.ListPanelBinding
import presenter.ItemPresenter

/**
 * 刮刮卡购买数量列表项处理器
 *
 * 点击某一项时更新选中项和列表选中状态，并刷新底部价格。
 *
 * @see ScratchcardBuyCountDialog 外部类
 */
internal class ScratchBuyCountItemListener(
    private val outer: ScratchcardBuyCountDialog
) : ItemPresenter<ScratchBuyCountBean> {

    override fun onBind(data: ScratchBuyCountBean) {
        // 列表项无需额外绑定
    }

    override fun onItemClick(child: View, data: ScratchBuyCountBean) {
        // 更新选中项
        outer.selectCountBean = data
        // 更新列表选中状态（仅选中当前项）
        outer.countList.forEach {
            // Matching is by count, so two items with equal counts would both end up selected.
            it.selected = (it.count == data.count)
        }
        val binding = outer.binding as ListPanelBinding
        binding.listView.adapter?.notifyDataSetChanged()
        // 刷新底部价格
        outer.updateSummary()
    }

}
