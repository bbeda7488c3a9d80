/*
 * Binds month card rows by layering state-driven animations on top of the base adapter's binding.
 * The row's bean is read from the fragment's cardList, not from the adapter's own list. Claimable
 * cards pulse their buy and claim views, and cards whose showHand is true play a hand animation on
 * the badge. Rows are recycled, so each bind either starts or resets these animations.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.MonthCardItemBinding

class MonthCardAdapter(
    val fragment: RechargeFragmentPro,
    baseActivity: BaseActivity<*, *>,
    dataList: ArrayList<*>,
    layoutRes: Int,
    clickHandler: MonthCardClickHandler?
) : BaseAdapter2(
    baseActivity,
    dataList,
    layoutRes,
    clickHandler
) {
    public override fun bindRow(holder: BaseViewHolder, position: Int) {
        // Base binding runs first, so the animation changes below are applied on top of the bound
        // data.
        super.bindRow(holder, position)
        val itemBinding = holder.binding as MonthCardItemBinding
        // The right-hand text is drawn with strike-through.
        itemBinding.rightText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        // The bean index is bindingAdapterPosition in fragment.cardList, so that list must stay
        // aligned with the adapter's list.
        val bean: MonthCardBean = fragment.cardList[holder.bindingAdapterPosition] as MonthCardBean
        if (bean.claim) {
            AppUtils.startPulseAnimation(itemBinding.buyBtnLay)
            AppUtils.startPulseAnimation(itemBinding.claimBtnCover)
        } else {
            // Resetting is needed because a recycled view may still be pulsing from an earlier
            // claimable card.
            AppUtils.resetViewAnimation(itemBinding.buyBtnLay)
            AppUtils.resetViewAnimation(itemBinding.claimBtnCover)
        }

        val badge: View = itemBinding.badge
        if (bean.showHand()) {
            // The loaded animation is cached in the badge's tag, so it is loaded once per badge
            // view and reused on later binds.
            if (badge.getTag() == null || !(badge.getTag() is Animation)) {
                badge.setTag(
                    AnimationUtils.loadAnimation(
                        fragment.baseActivity,
                        R.anim.hand_anim
                    )
                )
            }
            val loadAnim = badge.getTag() as Animation?
            if (loadAnim != null) {
                // Clearing first restarts the animation from the beginning instead of leaving a
                // stale one attached.
                badge.clearAnimation()
                badge.startAnimation(loadAnim)
            }
        } else {
            // The badge is cleared only if its tag holds an Animation, so a badge that never ran
            // the hand animation is left alone.
            if (badge.getTag() != null && (badge.getTag() is Animation)) {
                badge.clearAnimation()
            }
        }
    }
}
