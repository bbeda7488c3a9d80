/*
 * Supplies HomeFloatingView's lazily created values: kind 0 loads the breath animation from the
 * view's context, and any other kind returns 70 dp converted to pixels.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.animation.AnimationUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

// Lazy initializers for HomeFloatingView values, selected by kind.
class ActivityActionFactory(
    val target: HomeFloatingView,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val b = target
        return when (kind) {
            0 -> AnimationUtils.loadAnimation(b.context, R.anim.breath_anim)
            1 -> AppUtils.dpToPx(b.context, 70.0f)
            else -> AppUtils.dpToPx(b.context, 70.0f)
        }
    }
}
