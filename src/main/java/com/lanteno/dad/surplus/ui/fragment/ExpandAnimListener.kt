/*
 * Scales a layout and a card together as an animator listener. Each frame multiplies the stored
 * full width and height of both, and the title text size, by the animated value, then reassigns
 * the layout params so the views lay out again.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.animation.ValueAnimator
import androidx.appcompat.widget.LinearLayoutCompat
import app.adapter.BaseViewHolder
import app.binding.AboutUsItemBinding

internal class ExpandAnimListener(
    private val target: LinearLayoutCompat, private val targetWidth: Int,
    private val targetHeight: Int, private val holder: BaseViewHolder,
    private val cardWidthStart: Int, private val cardHeightStart: Int,
    private val textSize: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is parsed through its string form, so any numeric animated value works; for
        // example, a target width of 400 at a value of 0.25 gives 100.
        val scale = animation.animatedValue.toString().toFloat()

        // 更新目标尺寸
        val params = target.layoutParams
        params.width = (targetWidth * scale).toInt()
        params.height = (targetHeight * scale).toInt()
        target.layoutParams = params

        // 更新卡片尺寸
        val cardParams = (holder.binding as AboutUsItemBinding).card.layoutParams
        cardParams.width = (cardWidthStart * scale).toInt()
        cardParams.height = (cardHeightStart * scale).toInt()
        val binding = holder.binding as AboutUsItemBinding
        binding.card.layoutParams = cardParams

        // 更新标题字体
        binding.title.setTextSize(textSize * scale)
    }
}
