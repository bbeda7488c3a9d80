/*
 * Handles clicks on a game item of the attendance screen: the like icon starts a like task, and
 * any other view records the click.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import logging.Logger2
import app.binding.GameItemBindingBase
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class DailyAttendanceItemClickListener(
    val activity: DailyAttendanceActivity,
    val game: GameItemBindingBase,
    val item: AllGameBean
) : ItemPresenter<Any> {
    override fun onBind(data: Any) {
        val item = data as AllGameBean
    }

    override fun onItemClick(v: View, data: Any) {
        val item = data as AllGameBean
        if (v.id == R.id.ivLike) {
            // The task gets the clicked bean, the bean given at construction and the binding;
            // rapid repeat taps are dropped.
            if (!AppUtils.isFastClick(v)) AppCacheData.runTask(GameLikeTask(item, game, this.item, activity, 0))
        }
        else {
            if (!AppUtils.isFastClick(v)) {
                AppUtils.trackClick(activity, v, item)
                Logger2.logClick(activity, item.gameId)
            }
        }
    }
}
