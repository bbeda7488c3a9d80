/*
 * Adapter for the scratch card groups of a HomeScratchcardFragment. Each row shows a horizontal
 * list of its group's games through KeralaNumberAdapter, with a GameItemClickListener3 that holds
 * the fragment, the row binding and the group.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.adapter.KeralaNumberAdapter
import app.binding.GameListBaseBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean

class ScratchCardsAdapter(
    private val fragment: HomeScratchcardFragment,
    activity: FragmentActivity,
    data: ArrayList<AllGameBean>,
    itemLayoutRes: Int
) : BaseAdapter2(activity, itemLayoutRes, data) {

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val binding=holder.binding as GameListBaseBinding
        // The row is read from fragment.scratchList by position, so that list has to line up with
        // the data given to the adapter.
        val item=fragment.scratchList[position]
        fragment.requireActivity()
        // Orientation 0 is horizontal, and the list is not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), 0, false)
        binding.recyclerView.adapter =
            KeralaNumberAdapter(fragment,fragment.requireActivity(), item.groupGames, R.layout.scratch_cards_list_item,
                GameItemClickListener3(fragment,binding,item))
    }

    /**
     * Every bind is routed to bindItem. A holder that is not a BaseViewHolder makes the cast
     * throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }
}
