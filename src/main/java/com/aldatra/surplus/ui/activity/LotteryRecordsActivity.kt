/*
 * Hosts a LotteryRecordsFragment and passes it the launching intent's gameType and showType extras
 * as fragment arguments. There is no view model, and initViews and initData do nothing, so all
 * setup happens in onCreate after super.onCreate.
 */
package com.aldatra.surplus.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.LotteryRecordsFragment
import app.binding.BaseTitleBarBinding

class LotteryRecordsActivity : BaseActivity<AboutViewModel, BaseTitleBarBinding>() {
    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is null when the extra is missing and is passed on unchanged.
     */
    private val gameType by lazy { intent.getStringExtra("gameType") }
    /**
     * Defaults to 1 when the intent lacks the extra.
     */
    private val showType by lazy { intent.getIntExtra("showType", 1) }

    override fun getLayoutId() = R.layout.activity_lottery_records

    override fun getTitleText() = "Lottery Records"

    override fun createViewModel(): BaseViewModel? = null

    override fun initViews() {}

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)

        val fragment: Fragment = LotteryRecordsFragment().apply {
            arguments = Bundle().apply {
                putInt("showType", showType)
                putString("gameType", gameType)
            }
        }
        // replace swaps out whatever is in the container, so a recreated activity does not stack
        // fragments. commitAllowingStateLoss commits even after state is saved, but the
        // transaction can then be lost on restore.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }
}
