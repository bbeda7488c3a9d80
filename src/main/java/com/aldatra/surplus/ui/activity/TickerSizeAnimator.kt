/*
 * Grows or shrinks a ticker with each animation frame, making it visible first if it is hidden.
 */
package com.aldatra.surplus.ui.activity

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.lanteno.dad.surplus.utils.AppUtils
import com.robinhood.ticker.TickerView

/**
 * 数字跳动控件的放大缩小动画
 */
class TickerSizeAnimator(
    private val ticker: TickerView,
    private val params: ViewGroup.LayoutParams,
    private val startWidth: Int,
    private val startTextSize: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!AppUtils.isVisible(ticker)) {
            AppUtils.show(ticker)
        }

        // The animated value is a scale factor: with startWidth 100 and a value of 1.2, the view
        // becomes 120 by 120 and its text grows to 1.2 times startTextSize.
        val value = animation.animatedValue.toString().toFloat()
        val width = (startWidth * value).toInt()
        params.width = width
        params.height = width
        ticker.layoutParams = params
        ticker.textSize = value * startTextSize
    }
}
