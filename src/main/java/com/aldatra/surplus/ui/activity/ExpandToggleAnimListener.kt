/*
 * Toggles one text block of a ScratchPerPriceBinding between two line limits around an animation,
 * using a flag on ScratchcardsHomeActivity: type 0 uses image1, text1 and isLoading, and any other
 * type uses image2, text2 and isRequesting. The icon is chosen at start from the flag's old value,
 * and the flag flips only at end.
 */
package com.aldatra.surplus.ui.activity

import android.animation.Animator
import app.binding.ScratchPerPriceBinding
import com.lanteno.dad.surplus.R

class ExpandToggleAnimListener(val activity: ScratchcardsHomeActivity, val type: Int) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

        // A binding of another type makes the cast throw, and a null binding turns each call into
        // a no-op.
        when {
            type != 0 -> {
                if (activity.isRequesting) {
                    (activity.binding as ScratchPerPriceBinding?)?.image2?.setImageResource(R.drawable.ic_put_away)
                } else {
                    (activity.binding as ScratchPerPriceBinding?)?.image2?.setImageResource(R.drawable.ic_expand)
                }
            }

            else -> {
                if (activity.isLoading) {
                    (activity.binding as ScratchPerPriceBinding?)?.image1?.setImageResource(R.drawable.ic_put_away)
                } else {
                    (activity.binding as ScratchPerPriceBinding?)?.image1?.setImageResource(R.drawable.ic_expand)
                }
            }
        }

    }

    override fun onAnimationEnd(animation: Animator) {
        when {
            type != 0 -> {
                // Example: if isRequesting is false at start, ic_expand is shown. Here it becomes
                // true and text2 gets 1000 lines, so the next run shows ic_put_away and drops back
                // to 6.
                activity.isRequesting = !activity.isRequesting
                if (activity.isRequesting) {
                    (activity.binding as ScratchPerPriceBinding?)?.text2?.maxLines = 1000
                } else {
                    (activity.binding as ScratchPerPriceBinding?)?.text2?.maxLines = 6
                }
            }

            else -> {
                // Same toggle for type 0, but the short limit is 3.
                activity.isLoading = !activity.isLoading
                if (activity.isLoading) {
                    (activity.binding as ScratchPerPriceBinding?)?.text1?.maxLines = 1000
                } else {
                    (activity.binding as ScratchPerPriceBinding?)?.text1?.maxLines = 3
                }

            }
        }

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
