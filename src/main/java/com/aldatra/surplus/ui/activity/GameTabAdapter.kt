/*
 * Styles each game-category tab so that only the row whose classify equals the activity's selected
 * classify is highlighted, with a bold white title, while every other row gets regular text in a
 * muted purple.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.AllGameBinding4
import com.lanteno.dad.surplus.model.data.beans.AllGameBean

class GameTabAdapter(
    private val activity: GameSecondaryActivity,
    data: ArrayList<*>,
    layoutId: Int,
    bindingListener: GameSecondaryListener
) : BaseAdapter2(activity, data, layoutId, bindingListener) {

    override fun bindHolder(holder: BaseViewHolder, i: Int) {
        super.bindHolder(holder, i)

        val binding = holder.binding as AllGameBinding4

        // The row's classify comes from activity.gameTypes() at the same position, so that list
        // needs the adapter data's order and length.
        val type = (activity.gameTypes()[i] as AllGameBean).gameClassify
        val selectIndex = type == activity.selectedClassify

        binding.titleView.isSelected = selectIndex
        val typeface = if (selectIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.titleView.typeface = typeface
        val colorCode = if (selectIndex) "#FFFFFF" else "#AE96B7"
        binding.titleView.setTextColor(Color.parseColor(colorCode))
    }
}
