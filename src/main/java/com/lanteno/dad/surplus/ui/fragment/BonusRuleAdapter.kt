/*
 * A list adapter that hands its context, data, item layout and action handler to BaseAdapter2 and
 * binds each row only through the base class.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.content.Context
import presenter.ItemPresenter

class BonusRuleAdapter(
    context: Context,
    data: List<*>,
    itemLayout: Int,
    actionHandler: ItemPresenter<*>,
) : BaseAdapter2(
    context,
    data,
    itemLayout,
    actionHandler
) {

    override fun onBindItem(holder: BaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
    }
}
