/*
 * Extends the shared adapter's binding so that each row's root layout gets one of two background
 * colors, chosen by whether the row position is even or odd.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Color
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.CoverPayBinding2
import presenter.ItemPresenter

/**
 * Adapter that applies different background colors to even and odd rows.
 */
class AlternatingRowAdapter(
    context: Context,
    list: MutableList<out Any>,
    layoutResId: Int,
    itemCallback: ItemPresenter<*>
) : BaseAdapter2(context, list, layoutResId, itemCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as CoverPayBinding2
        // Positions 0, 2 and 4 take the first color and 1, 3 and 5 take the second. The color is
        // set on every bind, so a recycled view shows the color for its new position.
        val color = if (position % 2 == 0) "#201A30" else "#2E293A"
        binding.rootLayout.setBackgroundColor(Color.parseColor(color))
    }
}
