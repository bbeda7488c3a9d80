/*
 * Binds each outer home row to its own inner two-column grid of lottery games. Rows read their
 * bean from the fragment's dataList, and each bind puts a new LotteryGameAdapter in the fragment's
 * shared adapters list in place of the one the row held before.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.GameItemBindingBase
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean

class HomeLotteryAdapter(
    val fragment: HomeLotteryFragment,
    context: Context,
    list: ArrayList<*>,
    layoutId: Int
) :
    BaseAdapter2(context, layoutId, list) {

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val gameBinding = holder.binding as GameItemBindingBase
        // The bean comes from the fragment's dataList, not from the list passed to the adapter, so
        // the two must agree in order and size or the index and cast can fail.
        val bean = fragment.dataList[i] as AllGameBean
        // A new two-column grid manager is attached on every bind, including for recycled rows.
        gameBinding.gameRecycler.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
        val context1 = fragment.requireContext()
        // The !! throws NullPointerException if a bean has no groupGames.
        val groupGames = bean.groupGames!!
        val itemLotteryInner = R.layout.item_lottery_inner
        // The listener holds the bean for this row, so clicks report the row that was bound last.
        val clickListener = GameItemClickListener2(
            fragment, gameBinding, bean
        )
        val lotteryAdapter = LotteryGameAdapter(
            bean,
            fragment,
            context1,
            groupGames,
            itemLotteryInner,
            clickListener
        )
        (gameBinding.gameRecycler.adapter as? LotteryGameAdapter)?.let { fragment.adapters.remove(it) }
        // The old adapter must be read from the RecyclerView before this assignment, otherwise the
        // wrong entry would be removed from the shared list.
        gameBinding.gameRecycler.adapter = lotteryAdapter
        // Every bind swaps the row's previous inner adapter for the new one in the shared list;
        // it throws if that list is null.
        fragment.adapters.add(lotteryAdapter)
    }
}
