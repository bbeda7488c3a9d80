/*
 * Handles taps on a betting-percent row in BettingDialog: the tapped item becomes the selected
 * one, the owner applies it, and the options list redraws.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.View
import presenter.ItemPresenter
import com.lanteno.dad.surplus.model.data.beans.BettingPercent
import databinding.BettingDialogBinding

class BettingPercentCallback(private val owner: BettingDialog) : ItemPresenter<BettingPercent> {
    override fun onItemBound(data: BettingPercent) {}
    override fun onChildClick(child: View, data: BettingPercent) {
        owner.percents.forEach {
            // Items are matched by id, so items with equal ids are selected together.
            it.selected = it.id == data.id
        }
        owner.applyPercent(data)
        (owner.getBinding() as BettingDialogBinding).optionsRv?.let {
            it.adapter?.notifyDataSetChanged()
        }

    }
}
