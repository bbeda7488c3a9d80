/*
 * Shows a sheet anchored to the bottom of the screen with two lists: the first uses the adapter
 * that RuleAdapterFactory builds with argument 1, the second the one it builds with argument 0.
 * Tapping either the rule layout or the root layout dismisses it.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.RecyclerLayoutBinding
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.model.data.beans.CoverPayConfig as RainRateBean

/**
 * 红包雨规则说明弹窗
 *
 * 从底部弹出，展示红包雨比例列表和 VIP 规则列表
 *
 * @param context 上下文
 * @param rateList 比例列表数据
 */
internal class CashRainRuleDialog(
    context: Context,
    val rateList: ArrayList<RainRateBean>
) : BaseDialog(context, R.style.CustomDialog) {

    val defaultRates by lazy { ArrayList<VipRuleBean>() }

    /**
     * The factory result is cast to AlternatingRowAdapter. If the factory returns another type for
     * argument 1, first access throws ClassCastException, and that access happens in onCreate.
     */
    private val adapter1 by lazy { RuleAdapterFactory(this, 1).invoke() as AlternatingRowAdapter }

    private val adapter2 by lazy { RuleAdapterFactory(this, 0).invoke() as VipRuleAdapter }

    /**
     * 获取布局 ID
     */
    override fun getLayoutId() = R.layout.cash_rain_rule_dialog

    /**
     * 初始化弹窗内容
     * 底部对齐并使用底部进入动画，初始化两个列表
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 配置窗口：底部对齐，使用底部进入动画
        updateWindow(
            gravity = Gravity.BOTTOM,
            animStyle = R.style.dialog_window_anim_bottom_in_out
        )
        // The local shadows the base binding, narrowed to RecyclerLayoutBinding, so both list
        // views can be reached.
        val binding = (binding as RecyclerLayoutBinding)
        AppUtils.initRecyclerView(binding.rainRateRec, true)
        binding.rainRateRec.adapter = adapter1
        AppUtils.initRecyclerView(binding.vipRuleRec, true)
        binding.vipRuleRec.adapter = adapter2
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Both ids lead to the same dismissal.
            R.id.ruleLayout -> dismiss()
            R.id.rootLayout -> dismiss()
        }
    }
}
