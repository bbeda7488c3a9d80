/*
 * Binds one game tile per item and styles the game flagged recommend as the selected one. Items
 * are read from the host dialog's games list by position, so that list must match the adapter data
 * in size and order. GameSelectListener changes the flags and refreshes the list, and this binding
 * then redraws every tile.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.GameItemBinding2
import java.util.ArrayList

class GameListAdapter(@JvmField val host: DiamondCollectedDialog,
                      activity: BaseActivity<*, *>, data: ArrayList<AllGameBean>, layoutId: Int, listener: GameSelectListener
) : BaseAdapter2(activity, data, layoutId, listener) {

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val item = host.games[position]
        (holder.binding as GameItemBinding2).apply {
            (rootLayout.layoutParams as RecyclerView.LayoutParams).also {
                // Only the last tile has no end margin: with three games, positions 0 and 1 get 8
                // dp and position 2 gets 0.
                it.marginEnd = if (position == host.games.size - 1) 0 else AppUtils.dpToPx(host.activity, 8f)
                rootLayout.layoutParams = it
            }

            // A recommended tile is fully opaque with a visible action view and a bold orange
            // title, while every other tile is dimmed to half alpha with a plain white title.
            iconImage.alpha = if (item.recommend) 1.0f else 0.5f
            actionView.visibility = if (item.recommend) View.VISIBLE else View.GONE
            titleText.setTextColor(if (item.recommend) Color.parseColor("#FFAC39") else Color.WHITE)
            titleText.typeface = if (item.recommend) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
