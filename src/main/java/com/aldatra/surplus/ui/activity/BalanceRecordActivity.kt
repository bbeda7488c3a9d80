/*
 * Shows a two-page pager of transaction records, with Diamond at index 0 and Gold at index 1. It
 * has no view model and loads no data of its own. initViews builds the fragments, binds them to
 * PagerAdapter with matching titles, and picks the starting page from the "type" extra. Tab clicks
 * set the pager page and binding.selectedIndex together, so the highlight follows the page.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.adapter.BaseAdapter2
import app.adapter.PagerAdapter
import app.binding.TabPagerBinding
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.BalanceRecordFragment
import com.lanteno.dad.surplus.ui.fragment.DiamondTransactionFragment

class BalanceRecordActivity : BaseActivity<AboutViewModel,TabPagerBinding>(){

    companion object{
        const val defaultTab = 0
    }

    private val fragmentList by lazy { ArrayList<Fragment>() }

    override fun getLayoutId(): Int = R.layout.activity_balance_record

    private var recordType = 1

    /** The "transType" extra: the Diamond page's starting tab (0 deposits, 1 withdrawals, 2 successes). */
    val tabAdapterLazy = lazy { ActivityAdapterFactory(this, 2).invoke() as Int }

    override fun getTitleText(): String {
        return "All Transactions"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this,false)
        setNavigationBarColor2(Color.parseColor("#1B0029"))
    }

    override fun createViewModel(): BaseViewModel? {
        return null
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.tabDiamond ->{
                // Index 0 here must match Diamond's place in fragmentList.
                binding?.selectedIndex = 0
                binding?.viewPager?.setCurrentItem(0)
            }
            R.id.tabCoin ->{
                binding?.selectedIndex = 1
                binding?.viewPager?.setCurrentItem(1)
            }
        }
    }

    override fun initData() {
    }

    override fun initViews() {
        // A missing extra gives defaultTab + 1 = 1, which opens Gold. Any other value, such as 0
        // or 2, opens Diamond.
        recordType = intent.getIntExtra("type",defaultTab + 1)
        val diamondFragment = DiamondTransactionFragment()
        val balanceRecordFragment = BalanceRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("type",1)
            }
        }
        // Insertion order sets the page indexes, Diamond 0 and Gold 1, which must match titleList
        // and the tab click handlers.
        fragmentList.apply {
            add(diamondFragment)
            add(balanceRecordFragment)
        }
        binding?.viewPager?.apply {
            val titleList = arrayListOf("Diamond","Gold")
            adapter = PagerAdapter(fragmentList,titleList,supportFragmentManager)
        }
        if(recordType == 1){
            binding?.viewPager?.setCurrentItem(1)
            binding?.selectedIndex = 1
        }else{
            binding?.viewPager?.setCurrentItem(0)
            binding?.selectedIndex = 0
            // Only the Diamond branch posts IndexUiUpdater, 200 ms later on thirdTab's queue. If
            // thirdTab is null, nothing is posted.
            binding?.thirdTab?.postDelayed(IndexUiUpdater(diamondFragment, this, 1), 200)
        }
    }
}
