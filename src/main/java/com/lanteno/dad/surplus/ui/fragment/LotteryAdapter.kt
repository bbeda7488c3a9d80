/*
 * Adapter for lottery lists whose binding behaviour comes entirely from BaseAdapter2, with the
 * constructor passing context, list, layout and click handler straight through.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import presenter.ItemPresenter

class LotteryAdapter(
    context: Context,
    list: MutableList<Any>?,
    layoutId: Int,
    clickHandler: ItemPresenter<*>,
) : BaseAdapter2(context, list, layoutId, clickHandler) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
