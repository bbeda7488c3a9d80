/*
 * Passes every constructor argument unchanged to BaseAdapter2, and its onBindViewHolder only calls
 * the parent's, so all row binding comes from BaseAdapter2 and the given presenter.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.content.Context
import presenter.ItemPresenter

class HolderAdapter : BaseAdapter2 {

    constructor(
        context: Context?,
        data: MutableList<*>?,
        layoutId: Int,
        presenter: ItemPresenter<*>?
    ) : super(context, data, layoutId, presenter)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
