/*
 * Lists today's rewards and any claimable earlier ones, built from the RewardsRes passed in. The
 * item list, its adapter and a DialogObserver are created lazily; onCreate fills the list, show
 * registers the observer on the app's UI event LiveData with the activity as lifecycle owner, and
 * dismiss removes it.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import app.adapter.BaseAdapter2
import app.binding.BaseRewardsBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.model.data.beans.RewardsShow
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils

class RewardsDialog(val activity: BaseActivity<*, *>, val rewardsRes: RewardsRes) :
    BaseDialog(activity, R.style.CustomDialog) {

    val rewardItemsLazy: Lazy<ArrayList<RewardsShow>> =
        lazy { ArrayList<RewardsShow>() }
    val rewardItems: ArrayList<RewardsShow> by rewardItemsLazy

    /**
     * The adapter holds the same list instance that onCreate clears and refills, so changes appear
     * after notifyDataSetChanged.
     */
    val adapterLazy =
        lazy { BaseAdapter2(activity, rewardItems, R.layout.rewards_show_item, RewardsClickListener(this)) }
    val adapter: BaseAdapter2 by adapterLazy

    val observerLazy: Lazy<DialogObserver> =
        lazy { DialogObserver(this) }
    val observer: DialogObserver by observerLazy

    override fun getLayoutId() = R.layout.rewards_show_dialog

    override fun dismiss() {
        super.dismiss()
        // Stop listening to the cached data once the dialog is gone
        AppCacheData.getUiEventLiveData().removeObserver(observer)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeDialogImg -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        (getBinding() as BaseRewardsBinding).rewardsRec.apply {
            AppUtils.setLinearOrientation(this, true)
            adapter = this@RewardsDialog.adapter
        }
        // Header rows are RewardsShow items with only a title: 2 current and 3 history awards give
        // 7 rows, while 2 and 0 give 3, with the second header left out.
        rewardItems.clear()
        rewardItems.add(RewardsShow(awardTitle = "Reward today"))
        rewardItems.addAll(rewardsRes.currAward)
        if (rewardsRes.historyAward.isNotEmpty()) {
            rewardItems.add(RewardsShow(awardTitle = "Available to claim feature"))
            rewardItems.addAll(rewardsRes.historyAward)
        }
        adapter.notifyDataSetChanged()
    }

    override fun show() {
        super.show()
        // Because the activity is the lifecycle owner, LiveData also drops this observer when the
        // activity is destroyed, even if dismiss never runs.
        AppCacheData.getUiEventLiveData().observe(activity, observer)
    }

}
