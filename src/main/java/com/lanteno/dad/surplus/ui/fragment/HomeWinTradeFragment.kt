/*
 * Shows a lottery game list in a RecyclerView, with the view model resolved lazily through Koin.
 * The parent id, the list and the adapter are each produced once by HomeWinTradeProvider with
 * selector 0, 1 or 2, then cast. initView sets up the list, attaches the adapter and adds a
 * ScrollStateReporter.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import binding.FragmentHomeWinTradeBindingImpl
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeWinTradeFragment : BaseFragment<LotteryViewModel, FragmentHomeWinTradeBindingImpl>() {
    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        HomeWinTradeFragment@ this.getViewModel<LotteryViewModel>()
    }
    val parentId: Int by lazy { HomeWinTradeProvider(this@HomeWinTradeFragment, 0).invoke() as Int }
    val tradeList: ArrayList<AllGameBean> by lazy { HomeWinTradeProvider(this@HomeWinTradeFragment, 1).invoke() as ArrayList<AllGameBean> }
    /**
     * Because this property is public, a read from outside this class also triggers the one-time
     * provider call, and a result of another type throws ClassCastException.
     */
    val adapter: BaseAdapter2 by lazy { HomeWinTradeProvider(this@HomeWinTradeFragment, 2).invoke() as BaseAdapter2 }

    override fun createViewModel(): BaseViewModel {
        return this@HomeWinTradeFragment.viewModelLazy
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_win_trade
    }

    /**
     * The binding is read again before each step, and each step is skipped on its own when the
     * binding or its recyclerView is null.
     */
    override fun initView() {
        val binding = this@HomeWinTradeFragment.binding
        if (binding != null) {
            val recyclerView = binding.recyclerView
            if (recyclerView != null) {
                AppUtils.initRecyclerView(recyclerView, true)
            }
        }
        val binding2 = this@HomeWinTradeFragment.binding
        if (binding2 != null) {
            binding2.recyclerView?.setAdapter(this@HomeWinTradeFragment.adapter)
        }
        val binding3 = this@HomeWinTradeFragment.binding
        if (binding3 != null) {
            val recyclerView2 = binding3.recyclerView
            if (recyclerView2 != null) {
                // A new ScrollStateReporter is added each time initView runs.
                recyclerView2.addOnScrollListener(ScrollStateReporter())
            }
        }
    }
}
