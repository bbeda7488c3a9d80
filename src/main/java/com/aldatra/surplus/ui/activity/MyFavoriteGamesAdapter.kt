/*
 * Binds each favourite group row by building a nested list for its groupGames. The activity's
 * currentFilter chooses the layout manager, the item layout and the click listener. "1" and "3"
 * use a linear list, "2" a two-column grid with GameCardAdapter, and any other value a four-column
 * grid of online game items. Rows whose groupGames is null or empty get no new adapter, so a
 * reused holder keeps the nested adapter it already had.
 */
package com.aldatra.surplus.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.AllGameItemBinding10
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.aldatra.surplus.ui.activity.MyFavoriteGamesClickListener as LotteryGameItemListener
import com.aldatra.surplus.ui.activity.MyFavoriteGamesClickListener2 as ScratchCardItemListener
import com.aldatra.surplus.ui.activity.MyFavoriteGamesItemListener as HomeGameItemListener
import com.aldatra.surplus.ui.activity.FavoriteGameClickListener as OnlineGameItemListener
import com.aldatra.surplus.ui.activity.GameCardAdapter as ScratchCardAdapter

class MyFavoriteGamesAdapter(@JvmField val activity: MyFavoriteGamesActivity, list: ArrayList<AllGameBean>, layoutId: Int) : BaseAdapter2(activity, layoutId, list) {
  
  override fun bind(holder: BaseViewHolder, position: Int) {
    super.bind(holder, position)
    val binding = holder.binding as AllGameItemBinding10
    val r = binding.item?.groupGames
    if (!r.isNullOrEmpty()) {
      // The filter is read at bind time, so a change of currentFilter shows only in rows that are
      // bound again.
      when (activity.currentFilter) {
        "1" -> {
          AppUtils.initLinearLayout(binding.favorGameGroup, true)
          binding.favorGameGroup.adapter = BaseAdapter2(
            activity, r, R.layout.lottery_game_list_item,
            LotteryGameItemListener(activity, r, binding.favorGameGroup),
          )
        }
        
        "2" -> {
          // Scratch cards are laid out two per row; the trailing 0 is passed unchanged to
          // GameCardAdapter.
          binding.favorGameGroup.layoutManager = GridLayoutManager(binding.favorGameGroup.context, 2)
          binding.favorGameGroup.adapter = ScratchCardAdapter(
            activity, r, R.layout.scratch_cards_list_item,
            ScratchCardItemListener(activity, r, binding.favorGameGroup), 0,
          )
          
        }
        
        "3" -> {
          AppUtils.initLinearLayout(binding.favorGameGroup, true)
          binding.favorGameGroup.adapter = BaseAdapter2(
            activity, r, R.layout.home_game_list_item,
            HomeGameItemListener(activity, r, binding.favorGameGroup),
          )
        }
        
        else -> {
          // The nested list's context is cast to BaseActivity; it becomes the adapter's activity
          // and is also handed to the listener next to activity.
          val context = binding.favorGameGroup.context as BaseActivity<*, *>
          // Online games are laid out four per row.
          binding.favorGameGroup.layoutManager = GridLayoutManager(binding.favorGameGroup.context, 4)
          binding.favorGameGroup.adapter = BaseAdapter2(context, r, R.layout.online_game_item, OnlineGameItemListener(activity, context, r, binding.favorGameGroup))
        }
      }
    }
  }
  
  
  /**
   * All binding goes through bind, which expects every holder to be a BaseViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bind(holder as BaseViewHolder, position)
  }
}
