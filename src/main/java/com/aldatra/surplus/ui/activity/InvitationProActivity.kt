/*
 * Shows ReferEarnFragment inside a title-bar layout, with the status bar switched out of light
 * mode. The activity has no view model and does no view or data setup of its own.
 */
package com.aldatra.surplus.ui.activity

import android.os.Bundle
import app.binding.BaseTitleBarBinding
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.ReferEarnFragment

class InvitationProActivity : BaseActivity<AboutViewModel, BaseTitleBarBinding>() {
    override fun getLayoutId() = R.layout.activity_invitation_pro
    override fun getTitleText() = "Agent Deposit Commission"
    override fun initViews() {
    }

    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
        // Each onCreate replaces whatever fragment is there with a fresh one, even after
        // recreation. commitAllowingStateLoss lets the commit proceed after state is saved.
        supportFragmentManager.beginTransaction().replace(R.id.container,ReferEarnFragment()).commitAllowingStateLoss()
    }

}
