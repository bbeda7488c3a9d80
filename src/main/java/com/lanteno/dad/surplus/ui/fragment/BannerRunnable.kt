/*
 * Runs one of two view updates on the home binding: kind 0 shows the hide-banner icon, any other
 * kind refreshes the rewards layout.
 */
package com.lanteno.dad.surplus.ui.fragment

import databinding.FragmentHomeBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

class BannerRunnable(val binding: FragmentHomeBinding, val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> binding.bannerToggle.setBackgroundResource(R.drawable.ic_hide_banner)
            else -> AppUtils.updateView(binding.rewardsLay)
        }
    }
}
