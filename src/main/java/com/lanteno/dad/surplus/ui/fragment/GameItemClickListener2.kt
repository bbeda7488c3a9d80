/*
 * Handles clicks inside a home lottery game item: the like icon runs a like task only for a
 * logged-in user, and any other child opens the game and records the click. Both paths drop rapid
 * repeat clicks.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import logging.Logger2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.aldatra.surplus.ui.activity.GameLikeTask
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.GameItemBindingBase
import presenter.ItemPresenter

class GameItemClickListener2(
    @JvmField val fragment: HomeLotteryFragment,
    @JvmField val holder: GameItemBindingBase,
    @JvmField val game: AllGameBean,
) : ItemPresenter<AllGameBean> {

    override fun onItemBound(data: AllGameBean) {
        // Nothing to bind for this item
    }

    override fun onItemChildClick(child: View, data: AllGameBean) {
        when (child.id) {
            R.id.ivLike -> {
                if (!AppUtils.isFastClick(child)) {
                    // GameLikeTask receives both the clicked item and the game given at
                    // construction, together with the item binding and the fragment.
                    AppCacheData.runIfLoggedIn(
                        GameLikeTask(data, holder, game, fragment, 1)
                    )
                }
            }

            else -> {
                if (!AppUtils.isFastClick(child)) {
                    AppUtils.openGame(fragment.requireActivity(), child, data)
                    Logger2.recordGameClick(fragment.baseActivity, data.gameId)
                }
            }
        }
    }
}
