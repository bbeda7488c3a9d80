/*
 * Builds one of the main screen's lazily created objects, picked by the index fixed at
 * construction. It returns a banner adapter, a tab adapter, four tip helpers, a cover popup, the
 * fragment pager adapter, or, for any other index, the tab titles from resources.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.PagerAdapter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.widget.CoverPopup
import com.lanteno.dad.surplus.ui.widget.MarkTipHelper

class MainLazyInit(
    private val activity: MainActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            // The result is typed Any, so each caller must cast it to the type its index produces.
            return when (index) {
                0 -> BaseAdapter2(activity, pendingList as List<*>, R.layout.drawer_banner_item, ItemActionHandler(activity, 3))
                1 -> MainTabAdapter(activity, R.layout.item_drawer_invite_friends)
                2 -> MarkTipHelper( R.drawable.ic_drawer_add_cash,activity, getString(R.string.str_deposit_amount), getString(R.string.str_deposit_amount_tips))
                3 -> MarkTipHelper(R.drawable.ic_drawer_withdraw, activity, getString(R.string.str_winnings_wallet),  getString(R.string.str_winnings_wallet_tips))
                4 -> MarkTipHelper(R.drawable.ic_bonus_collect,activity,getString(R.string.str_bonus), getString(R.string.str_drawer_bonus_tips))
                // Index 5 passes -1 instead of an icon resource, and its tip text is written
                // inline with explicit line breaks rather than read from resources.
                5 -> MarkTipHelper(-1,activity,getString(R.string.str_total_cash), "This is all your money in the account. It \nincludes: Deposit Amount, Bonus and \nWinnings Amount.")
                6 -> CoverPopup(activity,R.drawable.ic_drawer_cover)
                // tabAdapter must already hold a List; the element type is not checked by this
                // cast, so wrong elements fail only when they are read.
                7 -> PagerAdapter(fragments, tabAdapter as List<String>, supportFragmentManager)
                else -> resources.getStringArray(R.array.main_tab_array).asList()
            }
        }
    }
}
