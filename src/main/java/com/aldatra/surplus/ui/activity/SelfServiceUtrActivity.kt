/*
 * Shows the self-service UTR help screen, whose subtitle states the compensation terms taken from
 * a CompensationConfig. initData fills the subtitle at once from the cached config when one
 * exists; otherwise it requests the config with a bound callback. applyCompensationConfig does the
 * same formatting as showCompensationTips. onClick opens the balance record screen or the support
 * page.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.BaseUtrTipsBinding

class SelfServiceUtrActivity : BaseActivity<AboutViewModel, BaseUtrTipsBinding>()  {
    override fun getLayoutId(): Int {
        return R.layout.activity_self_service_utr
    }

    override fun getTitleResId(): Int = R.string.str_self_service_utr

    override fun initData() {
        // A cached compensation config is shown at once. Without one, the config is requested with
        // a BoundCallbacks bound to this activity.
        AppCacheData.compensationConfig?.let {
            showCompensationTips(it)
        } ?: run {
            // The first argument is passed as false; the config request is made only when nothing
            // is cached.
            initCompensationConfig(false, BoundCallbacks(this@SelfServiceUtrActivity, 4))
        }
    }

    override fun initViews() {

    }

    /**
     * No view model is created for this screen; the config arrives through initCompensationConfig
     * instead.
     */
    override fun createViewModel(): BaseViewModel? = null

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.goRecordTv -> {
                // The extras type 2 and transType 0 are passed unchanged to BalanceRecordActivity.
                var intent = Intent(this@SelfServiceUtrActivity, BalanceRecordActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("transType", 0)
                startActivity(intent)
            }
            R.id.serviceImg -> {
                AppUtils.openSupportPage(this@SelfServiceUtrActivity, v)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls run after super.onCreate, so they act on the window that call has set up;
        // they turn the status bar's light mode off.
        BarUtils.setStatusBarLightMode(this, false)
        setNavigationBarColor2(Color.parseColor("#1B0029"))
    }


    fun applyCompensationConfig(config: CompensationConfig) = showCompensationTips(config)

    fun showCompensationTips(config: CompensationConfig) {

        // The three values fill the string's placeholders in order. The interval passes through
        // toInt, so if it is fractional the fraction is dropped: 1.5 hours prints as 1.
        binding?.subtitleLabel?.setText(
            getString(
                R.string.str_self_utr_tips2,
                config.eachCompensationPercent.toString(),
                config.compensationIntervalHours.toInt().toString(),
                config.maxCompensationPercent.toString()
            )
        )
    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
    }
}
