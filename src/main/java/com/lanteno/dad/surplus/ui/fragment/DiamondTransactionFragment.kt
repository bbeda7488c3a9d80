/*
 * Shows deposit, withdrawal and balance records as three pages of a view pager, with a tab group
 * above it. initView builds the page list and the title list in the same order and passes both to
 * the pager adapter along with the child fragment manager, so page i gets title i. It also wires
 * the tab group to a listener, and it refreshes the red dot whenever cached user info changes or
 * the screen resumes.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.PagerAdapter as TabPagerAdapter
import com.lanteno.dad.surplus.ui.fragment.FilterWrapper as CheckedChangeListener
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import app.binding.MainTabBarBinding

class DiamondTransactionFragment : BaseFragment<AboutViewModel, MainTabBarBinding>() {

    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList()
    }

    override fun getLayoutId(): Int =
         R.layout.fragment_diamond_transaction

    override fun initView() {
        // A limit of 2 on each side of the current page keeps all three pages alive, whichever tab
        // is shown.
        binding?.viewPager?.offscreenPageLimit = 2
        binding?.setSelectedTab(0)
        val balance = BalanceRecordFragment().apply {
            // Only the balance page gets an argument: "type" set to 2, which that fragment reads.
            arguments = Bundle().also { it.putInt("type", 2) }
        }
        // The order of these adds must match the title list below: deposit, withdraw, balance.
        fragments.add(RechargeRecordFragment())
        fragments.add(WithdrawRecordFragment())
        fragments.add(balance)
        binding?.viewPager?.adapter = TabPagerAdapter(
            fragments,
            arrayListOf(
                "Deposit",
                "Withdraw",
                "Balance"
            ),
            childFragmentManager
        )
        // The listener gets this fragment and the value 4, so tab changes are handled outside this
        // class.
        binding?.tabGroup?.setOnCheckedChangeListener(CheckedChangeListener(this, 4))
        // Observing with this fragment as lifecycle owner stops the updates once the fragment is
        // destroyed.
        AppCacheData.userInfoLiveData().observe(this) { queryRedDot(false, false) }
    }

    override fun onResume() {
        super.onResume()
        baseActivity.queryRedDot(false, false)
    }
}
