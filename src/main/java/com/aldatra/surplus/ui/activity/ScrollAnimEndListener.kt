package com.aldatra.surplus.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.adapter.BaseAdapter2
import app.binding.ItemBaseBinding2
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.fragment.TaskRunnable

/**
 * The end of one pass of a scrolling number marquee (TaskRunnable kind 1): the list goes back to
 * its start and the next pass is posted, for as long as the page stays visible. A cancelled pass
 * (page hidden, or a new pass replacing it) does not restart.
 */
class ScrollAnimEndListener(
    private val fragment: BaseFragment<*, *>,
    private val items: ArrayList<*>,
    private val adapter: BaseAdapter2,
    private val binding: ItemBaseBinding2,
) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled || !fragment.isVisible || !fragment.isResumed) return
        binding.numberList.tag = null
        binding.numberList.scrollToPosition(0)
        binding.numberList.post(TaskRunnable(binding, fragment, items, adapter, 1))
    }
}
