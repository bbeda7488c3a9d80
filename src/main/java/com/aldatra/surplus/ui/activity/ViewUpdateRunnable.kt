/*
 * Runs one deferred view update chosen by kind, and the meaning of the two ints changes with it.
 * Kind 0 passes them to the trade activity's K-line query. Kind 1 treats them as max and progress
 * for a progress bar and its percentage label. Kind 2 treats them as the enter and exit animation
 * resources of a marquee flipper. Any other kind treats them as scroll distance and duration for a
 * marquee text view.
 */
package com.aldatra.surplus.ui.activity

import android.view.KeyEvent
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.StatusBinding
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeDrawableView
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTextView
import com.lanteno.dad.surplus.utils.AppUtils
import com.aldatra.surplus.ui.activity.AnimationListenerDispatcher as AnimationCallbacks

class ViewUpdateRunnable(
    val target: KeyEvent.Callback,
    val firstValue: Int,
    val secondValue: Int,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as TradeGameActivity).queryKLine(firstValue, secondValue)
            }

            // firstValue is the bar maximum and secondValue the current progress.
            1 -> {
                (target as PromoDialog).binding<StatusBinding>().progressBar.max = firstValue
                target.binding<StatusBinding>().progressBar.progress = secondValue


                // Example: max 200 and progress 50 give 0.25, a label of 25 percent in the app's
                // format, and a horizontal bias of 0.25. A max of 0 yields a non-finite ratio.
                val percent = secondValue.toFloat() * 1F / firstValue.toFloat() * 1F
                val format: String = AppUtils.percentFormat.value.format(percent * 100f)
                val percentText = target.binding<StatusBinding>().valueTv
                percentText.text =
                    format + "%"
                target.binding.run {
                    val params =
                        percentText.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = percent
                    // The params are assigned back so the label is laid out again with the new
                    // bias.
                    percentText.layoutParams = params
                }
            }

            2 -> {
                (target as MarqueeDrawableView).run {
                    removeAllViews() // 移除所有子视图
                    clearAnimation() // 清除动画
                    // A null or empty dataList throws instead of showing a blank marquee.
                    if (dataList == null || dataList?.isEmpty() == true) {
                        throw RuntimeException("The data source cannot be empty!")
                    }
                    currentIndex = 0 // 重置索引
                    target.addView(createItemView(dataList!!.get(0))) // 添加第一个视图
                    // Animations and flipping are set up only for more than one item; a single
                    // item stays static.
                    if (dataList!!.size > 1) {
                        val `in` =
                            AnimationUtils.loadAnimation(getContext(), firstValue) // 加载进入动画
                        if (hasCustomDuration) { // 判断是否设置动画时长
                            `in`.duration = animDuration.toLong() // 设置动画时长
                        }
                        inAnimation = `in` // 设置进入动画

                        val out =
                            AnimationUtils.loadAnimation(getContext(), secondValue) // 加载离开动画
                        if (hasCustomDuration) { // 判断是否设置动画时长
                            out.duration = animDuration.toLong() // 设置动画时长
                        }
                        outAnimation = out // 设置离开动画
                        startFlipping() // 开始滚动
                    }
                    // The listener attaches to whatever inAnimation is current, so with one item
                    // it is only a previously set animation, and the safe call skips it if there
                    // is none.
                    inAnimation?.setAnimationListener(AnimationCallbacks(this, 4)) // 进入动画监听
                }
            }

            else -> {
                // 从当前位置开始滚动
                (target as MarqueeTextView).run {
                    // The scroll starts at scrollStartX, moves firstValue pixels horizontally over
                    // secondValue milliseconds, and invalidate makes the view redraw as the
                    // scroller advances.
                    scroller.startScroll(scrollStartX, 0, firstValue, 0, secondValue)
                    invalidate()
                    isPaused = false
                }
            }
        }
    }
}
