/*
 * Shows trade history as a two-page pager, with active orders first and closed orders second and
 * tab titles in the same order. initData fills the lazily built fragment list and hands it to the
 * adapter. The radio group's check changes go through an ActivityCallbackAdapter bound to this
 * activity.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.TradeActiveHisFragment
import com.lanteno.dad.surplus.ui.fragment.TradeClosedHisFragment
import app.adapter.PagerAdapter as FragmentTitlePagerAdapter
import app.binding.PagerBaseBinding

class TradeHistoryActivity: BaseActivity<AboutViewModel, PagerBaseBinding>() {

    val headerLazy by lazy(ActivityAdapterFactory(this, 8))

    /** The history kind the page opened with ("kType"), as the pages' column count reads it. */
    val spanCountLazy: Lazy<Number> = lazy { headerLazy as Number }
    /** The same kind, as the closed orders' page reads it (ClosedHisProvider 0). */
    val selectedIndex get() = spanCountLazy

    val fragments: ArrayList<Fragment> by lazy { ActivityDataFactory(6)() as ArrayList<Fragment> }

    override fun getLayoutId() = R.layout.activity_trade_history
    override fun getTitleText() = "History"

    override fun initViews() {

    }

    override fun initData() {
        // This order must match the titles below: index 0 is Active, index 1 is Closed.
        fragments.add(TradeActiveHisFragment())
        fragments.add(TradeClosedHisFragment())

        binding?.apply {
            pager.adapter = FragmentTitlePagerAdapter(
                fragments,
                arrayListOf("Active", "Closed"),
                supportFragmentManager
            )
            radioGroup.setOnCheckedChangeListener(ActivityCallbackAdapter(this@TradeHistoryActivity, 1))
            // The pager opens on the Active page.
            pager.setCurrentItem(0)
        }

    }

    /**
     * No view model is created for this screen.
     */
    override fun createViewModel() = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the base setup in super.onCreate, status bar light mode is turned off and the
        // navigation bar gets a fixed color.
        BarUtils.setStatusBarLightMode(this, false)
        setNavigationBarColor2(Color.parseColor("#1B0029"))
    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_FLAG = 0
        const val initialZero = 0
    }

}
