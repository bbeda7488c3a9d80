/*
 * Binds rows of games, each optionally holding a nested grid of sub-games. After the base binding
 * fills the row, a row with a non-empty group list gets a fresh four-column grid showing each
 * sub-game with the played-game layout. Each item reports clicks through AiChatListener with kind
 * 2 and the owning activity.
 */
package com.aldatra.surplus.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.AllGameItemBinding10
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity

class PlayedGamesAdapter(
    private val activity: MyPlayedGamesActivity,
    data: ArrayList<AllGameBean>,
    layoutId: Int,
) : BaseAdapter2(activity, layoutId, data) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder's binding must be this row binding type and already hold the item, so the
        // base call has to run first.
        val holderBidingData = holder.binding as AllGameItemBinding10
        val recyclerView = holderBidingData.favorGameGroup
        val item = holderBidingData.item
        val subGames = item?.groupGames
        val tabIndex = MyPlayedGamesActivity.DEFAULT_TAB_INDEX
        val playedActivity = activity

        if (subGames != null) {
            if (subGames.isNotEmpty()) {
                val context = recyclerView.context
                // The list's context must be a BaseActivity, because the nested adapter is built
                // with it.
                val baseActivity = context as BaseActivity<*, *>
                // A new layout manager and adapter are made on every bind, so a recycled row never
                // shows the previous row's sub-games.
                val layoutManager = GridLayoutManager(context, 4)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = BaseAdapter2(
                    baseActivity,
                    subGames,
                    R.layout.played_game_item,
                    AiChatListener(baseActivity, playedActivity, 2)
                )
            }
        }
    }
}
