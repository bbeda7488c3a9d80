package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import presenter.ItemPresenter

/**
 * The first row of GameSecondaryActivity: the game categories; a tap on one hands it to onPick.
 */
class AllGameAdapter(list: ArrayList<AllGameBean>, onPick: (AllGameBean) -> Unit) :
    BaseAdapter2(null, list, R.layout.game_first_category_item, CategoryPick(onPick))

/** The second row of GameSecondaryActivity: the groups of the picked category. */
class GroupGameAdapter(activity: GameSecondaryActivity, list: ArrayList<AllGameBean>, onPick: (AllGameBean) -> Unit) :
    BaseAdapter2(activity, list, R.layout.game_second_category_item, CategoryPick(onPick))

/** A tap on a category or group row of the games screen. */
class CategoryPick(private val onPick: (AllGameBean) -> Unit) : ItemPresenter<AllGameBean> {
    override fun onItemClick(data: AllGameBean) {
        onPick(data)
    }
}
