/*
 * Routes clicks inside a game list item to a GameActionHandler, behind the fast-click guard and
 * the activity's login requirement. The like image uses handler index 0, while the game icon and
 * the name both use index 1. Clicks on any other child are ignored.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class GameItemClickListener(
    private val activity: GameSecondaryActivity
) : ItemPresenter<Any>{
    override fun onChildClick(child: View, data: Any?) {
        data as AllGameBean
        when(child.id){
            R.id.likeImage ->{
                if (AppUtils.isFastClick(child)) return
                activity.requireLogin(GameActionHandler(data, activity, 0))
            }
            R.id.onlineGameIcon, R.id.gameName ->{
                if (AppUtils.isFastClick(child)) return
                activity.requireLogin(GameActionHandler(data, activity, 1))
            }
        }
    }

    override fun bind(data: Any?) {
        // bind only checks the type, and data that is not an AllGameBean throws.
        data as AllGameBean
    }
}
