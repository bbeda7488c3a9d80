package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The lazily built values of [OnlineGamesFragment]; [kind] selects which one: 0 the list of game
 * groups, 2 the view model, 3 the list header, 4 the tab's category id, 5 the tab's name, 6 and 8
 * the game lists, 7 the group tabs above the list.
 */
class OnlineGamesFactory(private val fragment: OnlineGamesFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 3 -> HomeGamesAdapter(
            fragment, fragment.requireActivity(), fragment.groupedGames(), R.layout.home_online_game_item,
            OnlineGamesFragment.ShowAllClickListener()
        )
        2 -> fragment.getViewModel<LotteryViewModel>()
        4 -> fragment.requireArguments().getInt("categoryId")
        5 -> fragment.requireArguments().getString("parentTabName") ?: ""
        7 -> BaseAdapter2(fragment.requireActivity(), fragment.filteredGames(), R.layout.online_tab_view, GameSelectListener(fragment))
        else -> ArrayList<AllGameBean>()
    }
}
