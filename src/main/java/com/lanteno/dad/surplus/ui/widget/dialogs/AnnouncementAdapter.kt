/*
 * Binds one row of the announcement board. Each row's text, title padding, opacity and visibility
 * follow the item's status, and the item is read from the owning dialog's list by position.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.view.View
import app.adapter.BaseAdapter2 as BaseAdapter
import app.adapter.BaseViewHolder
import app.binding.AnnouncementBinding2 as AnnouncementBinding
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.aldatra.surplus.ui.activity.ItemActionHandler
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import java.util.ArrayList
import com.itxca.spannablex.spannable

class AnnouncementAdapter(
    val dialog: BigWinBoardDialog,
    activity: BaseActivity<*, *>,
    list: ArrayList<AnnouncementBean>,
    layoutId: Int,
    listener: ItemActionHandler?
) : BaseAdapter(activity, list, layoutId, listener) {
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The dialog builds this adapter over its own items list, so a row position indexes that
        // same list.
        val item = dialog.items.get(position)
        with(holder.binding as AnnouncementBinding) {
            contentText.text = this.spannable { ConsumerWrapper(item, 1)(this) }
            // Status 1 removes the title's bottom padding; any other status gets 6 dp, converted
            // to pixels against the dialog's activity.
            val bottomPadding = if(item.status == 1) 0.0f else 6.0f
            titleText.setPadding(0, 0, 0, AppUtils.dp2px(dialog.activity, bottomPadding))
            // Only status 0 is fully opaque; any other status draws the icon and title at half
            // alpha.
            val alpha = if(item.status == 0) 1.0f else 0.5f
            iconLeft.alpha = alpha
            // The title copies the icon's alpha, so the two always match.
            titleText.alpha = iconLeft.alpha
            // Status 2 hides both the group and the right icon; every other status shows them.
            group.visibility = if(item.status == 2) View.GONE else View.VISIBLE
            iconRight.visibility = if(item.status == 2) View.GONE else View.VISIBLE
        }
    }


}
