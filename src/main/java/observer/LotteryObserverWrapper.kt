package observer

import android.animation.ValueAnimator
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV

/**
 * MarqueeTV's scroll step: as the animator runs from 0 to 1 the text moves from the right edge
 * until it has left at the left edge.
 */
class LotteryObserverWrapper(private val view: MarqueeTV, private val animator: ValueAnimator) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animator.animatedValue as Float
        view.scrollOffset = view.width - progress * (view.width + view.textBounds.width())
        view.invalidate()
    }
}
