/*
 * Binds the pages of a deposit info banner for a RechargeFragmentPro. Positions 0 and 2 show a
 * digit ticker and a hidden list, and hand both to fields on the fragment. Every other position
 * hides that container and shows the plain root layout. Ticker text comes from the NumbersRes
 * cached in AppCacheData, using rn for position 0 and wn for position 2.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import android.view.animation.DecelerateInterpolator
import app.adapter.BannerAdapter2
import app.adapter.DepositInfoBannerHolder
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.NumbersRes
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.HeartbeatManager
import com.itxca.spannablex.spannable
import android.view.View
import com.lanteno.dad.surplus.utils.makeGone
import com.lanteno.dad.surplus.utils.makeVisible

/**
 * Local wrappers over makeVisible and makeGone; setVisible picks between them by the flag.
 */
private fun View.toVisible() = makeVisible()
private fun View.toGone() = makeGone()
private fun View.setVisible(visible: Boolean) = if (visible) makeVisible() else makeGone()

class NumbersBinder(private val fragment: RechargeFragmentPro, numbers: List<Any>) : BannerAdapter2(numbers, 1) {

    override fun onBindView(holder: RecyclerView.ViewHolder?, numberData: Any?, position: Int, size: Int) {
        // The nullable cast lets a null holder through, and then nothing is bound. A holder of any
        // other type makes the cast throw.
        val bannerViewHolder = holder as DepositInfoBannerHolder?
        bannerViewHolder?.binding?.let { binding ->
            when (position) {
                0->{
                    binding.container.toVisible()
                    binding.rootLayout.toGone()
                    // The ticker is stored as the fragment's tickerBalance. Its character list
                    // holds only digits, and a trailing space follows the formatted number.
                    fragment.tickerBalance=binding.priceTicker.apply {
                        typeface = AppUtils.typeface(fragment.baseActivity)
                        animationInterpolator = DecelerateInterpolator()
                        setCharacterLists("0123456789")
                        text="${AppUtils.formatNumber((AppCacheData.numberCache.value as NumbersRes?)?.rn.toString())} "
                    }
                    // The title is built by applying RechargeUiUpdater with code 13 to the
                    // spannable builder.
                    binding.titleTv.text=binding.spannable { RechargeUiUpdater(fragment, 13)(this) }
                    // The list starts hidden with a HeartbeatManager adapter and is kept as the
                    // fragment's rewardRecycler.
                    fragment.rewardRecycler=binding.listView.apply {
                        setVisible(false)
                        adapter=HeartbeatManager.createAdapter(fragment.baseActivity)
                    }
                }
                // Mirrors position 0, but fills tickerAmount and recyclerView, reads wn, and
                // builds the title with code 14.
                2->{
                    binding.container.toVisible()
                    binding.rootLayout.toGone()
                    fragment.tickerAmount=binding.priceTicker.apply {
                        typeface = AppUtils.typeface(fragment.baseActivity)
                        animationInterpolator = DecelerateInterpolator()
                        setCharacterLists("0123456789")
                        text="${AppUtils.formatNumber((AppCacheData.numberCache.value as NumbersRes?)?.wn.toString())} "
                    }
                    binding.titleTv.text=binding.spannable { RechargeUiUpdater(fragment, 14)(this) }
                    fragment.recyclerView=binding.listView.apply {
                        setVisible(false)
                        adapter=HeartbeatManager.createAdapter(fragment.baseActivity)
                    }
                }
                else->{
                    // Position 1 and any others show only the root layout.
                    binding.container.toGone()
                    binding.rootLayout.toVisible()
                }
            }
        }
    }
}
