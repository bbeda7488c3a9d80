package listener

import android.animation.Animator
import android.animation.ValueAnimator
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV

/** Tells MarqueeTV's finished listener each time the text has gone all the way across. */
class MarqueeAnimationListener(private val view: MarqueeTV, private val animator: ValueAnimator) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        view.finishedListener?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (animator.repeatCount != ValueAnimator.INFINITE) view.finishedListener?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}
