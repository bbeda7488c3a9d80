package com.lanteno.dad.surplus.ui.fragment

import android.widget.RadioGroup
import app.binding.MainTabBarBinding

/**
 * The tab buttons of the transactions page ([kind] numbers the call site): the checked button's
 * position opens the same page of the pager and marks the tab selected.
 */
class CheckedChangeListener(private val fragment: DiamondTransactionFragment, private val kind: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val binding = fragment.binding as MainTabBarBinding? ?: return
        val index = group.indexOfChild(group.findViewById(checkedId))
        if (index < 0) return
        binding.setSelectedTab(index)
        binding.viewPager.currentItem = index
    }
}
