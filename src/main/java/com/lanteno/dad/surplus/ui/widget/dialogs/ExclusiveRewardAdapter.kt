/*
 * Binds exclusive reward rows for ExclusiveDepositDialog. BaseAdapter2 does the base binding
 * first, then each row's title gets a bold Rubik typeface and spannable text built from that row's
 * position.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import com.aldatra.surplus.ui.activity.ClaimAction
import com.aldatra.surplus.ui.activity.ItemActionHandler
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.TypefaceCache
import com.itxca.spannablex.spannable
import app.binding.ExclusiveRewardBinding

class ExclusiveRewardAdapter(val dialog: ExclusiveDepositDialog, activity: BaseActivity<*, *>, dataList: ArrayList<Any>, layoutId: Int, handler: ItemActionHandler) :
    BaseAdapter2(activity, dataList, layoutId, handler) {

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        // Base binding runs first, so the typeface and text set below come after anything it sets
        // on titleText.
        super.bindItem(holder, position)
        (holder.binding as ExclusiveRewardBinding).run {
            titleText.apply {
                typeface = TypefaceCache.getTypeface(context, "fonts/Rubik-Bold.ttf")
                // ClaimAction, given the dialog, this row's position and type 9, is invoked on the
                // span builder.
                text = this.spannable { ClaimAction(dialog, position, 9)(this) }
            }
        }
    }
}
