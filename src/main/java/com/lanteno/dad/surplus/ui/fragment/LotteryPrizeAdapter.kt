/*
 * Binds lottery prize items and styles each one from its lotteryRes. The gift image is greyed out
 * for any status other than 0, the box and end icons switch on claimBtnEnabled, and claimable
 * items pulse. The running pulse is kept in the card's view tag so that a recycled view can stop
 * it before it is rebound.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.LotteryItemBaseBinding
import com.lanteno.dad.surplus.R
import presenter.ItemPresenter

class LotteryPrizeAdapter(
    context: Context,
    data: List<Any>,
    itemLayout: Int,
    handler: ItemPresenter<*>?
) : BaseAdapter2(context, data, itemLayout, handler) {
    /**
     * The base binding runs first, and items without lotteryRes get no further styling.
     */
    override fun bindLotteryItem(holder: BaseViewHolder, position: Int) {
        super.bindLotteryItem(holder, position)
        val binding = holder.binding as LotteryItemBaseBinding
        val r = binding.lotteryRes
        if(r!=null){
            val colorMatrix = ColorMatrix()
           // Saturation 0 renders the image in greyscale, and 1 leaves its colours unchanged.
           colorMatrix.setSaturation(if(r.status != 0) 0.0F else 1.0F)
           val filter = ColorMatrixColorFilter(colorMatrix)
           binding.giftIv.setColorFilter(filter)
            val resId = if(r.claimBtnEnabled()) R.drawable.ic_prize_box else R.drawable.ic_prize_box_open
            binding.closeIv.setImageResource(resId)
            binding.iconIv.setImageResource(if(r.claimBtnEnabled()) R.drawable.ic_lott_prize_end else R.drawable.ic_lott_prize_end_gray)
            val cardView = binding.topLayout
            // A recycled holder may still carry the AnimatorSet of a previous item, so it is
            // cancelled before the decision is made again. Otherwise a non-claimable item could
            // keep pulsing, or two sets could run on one card.
            if (cardView.tag is AnimatorSet) {
                (cardView.tag as AnimatorSet).cancel()
                cardView.tag = null
            }
            if(r.claimBtnEnabled()){
                // Each 2000 ms cycle runs four linear 500 ms segments, shrinking to 90% and back
                // twice. The values are symmetric, so a REVERSE repeat looks the same as a
                // restart.
                val scaleXAnimator = ObjectAnimator.ofFloat(
                    cardView,
                    "scaleX",
                    1f, 0.9f, 1f, 0.9f, 1f
                )
                val scaleYAnimator = ObjectAnimator.ofFloat(
                    cardView,
                    "scaleY",
                    1f, 0.9f, 1f, 0.9f, 1f
                )
                scaleXAnimator.duration = 2000
                scaleXAnimator.repeatCount = ValueAnimator.INFINITE
                scaleXAnimator.repeatMode = ValueAnimator.REVERSE
                scaleXAnimator.interpolator = LinearInterpolator()
                scaleYAnimator.duration = 2000
                scaleYAnimator.repeatCount = ValueAnimator.INFINITE
                scaleYAnimator.repeatMode = ValueAnimator.REVERSE
                scaleYAnimator.interpolator = LinearInterpolator()
                val s = AnimatorSet()
                s.playTogether(scaleXAnimator, scaleYAnimator)
                s.start()
                cardView.tag = s
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every position goes through bindLotteryItem, so the holder must be a BaseViewHolder.
        bindLotteryItem(holder as BaseViewHolder, position)
    }
}
