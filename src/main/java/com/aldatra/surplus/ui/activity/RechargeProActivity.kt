/*
 * Shows RechargeFragmentPro as this screen's only content. onCreate builds the fragment, sets an
 * "isRechargeActivity" flag in its arguments, and puts it into R.id.container. getLayoutId
 * supplies the layout, and initViews and initData do nothing here.
 */
package com.aldatra.surplus.ui.activity

import android.os.Bundle
import binding.ActivityRechargeProBindingImpl
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro

class RechargeProActivity: BaseActivity<AboutViewModel, ActivityRechargeProBindingImpl>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_pro
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this,false)
        val rechargeFragment = RechargeFragmentPro()
        val bundle = Bundle()
        bundle.putBoolean("isRechargeActivity",true)
        rechargeFragment.arguments = bundle
        // commitAllowingStateLoss lets the replace go through even after state is saved, but then
        // the change may be lost when the activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.container,rechargeFragment).commitAllowingStateLoss()
    }
}
