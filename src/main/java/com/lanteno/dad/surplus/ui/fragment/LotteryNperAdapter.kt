/*
 * Binds each lottery period row from group.lottNperList at the holder's position, not from the
 * base list. Status 1 or 2 fills the draw-date title, a horizontal label list and a marquee list
 * whose animation a posted TaskRunnable drives. Any other status cancels a ValueAnimator kept in
 * the marquee recycler's tag. Shown rows require clickHandler to be a LotteryResultsFragment,
 * since the label handler casts it.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.ItemBaseBinding2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.LotteryNperGroup
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.MarqueeHelper
import com.itxca.spannablex.spannable

/**
 * 彩票期数适配器
 * 用于显示彩票每一期的开奖日期、标签和跑马灯
 */
class LotteryNperAdapter(
    private val group: LotteryNperGroup,
    private val clickHandler: BaseFragment<*, *>,
    activity: BaseActivity<*, *>,
    list: List<*>,
    layoutResId: Int,
    itemClickListener: LotteryClickHandler
) : BaseAdapter2(activity, list, layoutResId, itemClickListener) {

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        // group.lottNperList must be at least as long as the adapter's list, or this lookup throws
        // IndexOutOfBoundsException.
        val bean = group.lottNperList[position]
        val binding = holder.binding as ItemBaseBinding2
        
        // 状态为 1 或 2 时才显示
        if (bean.lotteryStatus == 1 || bean.lotteryStatus == 2) {
            // For example, the title reads "Draw date " in white (color int -1) followed by
            // drawDateDes() in #EFC890.
            val drawDateText = binding.spannable {
                "Draw date ".color(-1)
                bean.drawDateDes().color("#EFC890")
            }
            binding.titleView.text = drawDateText
            
            // 设置标签列表
            binding.lottLabelRec.apply {
                AppUtils.setupRecycler(this, false)
                // Label clicks go to a LotteryClickHandler built with the value 1 on the cast
                // fragment.
                adapter = BaseAdapter2(
                    binding.root.context,
                    bean.labelInfo,
                    R.layout.lottery_label_item,
                    LotteryClickHandler(clickHandler as LotteryResultsFragment, 1)
                )
            }
            
            // 设置跑马灯
            binding.saleMarqueeRec.apply {
                AppUtils.setupRecycler(this, false)
                val marqueeList = MarqueeHelper.createMarqueeList()
                val marqueeAdapter = BaseAdapter2(
                    binding.root.context,
                    R.layout.lottery_marquee_item,
                    marqueeList
                )
                adapter = marqueeAdapter
                
                // post runs the task on the UI thread after this bind returns, handing it the
                // binding, the marquee list and its adapter.
                post(TaskRunnable(binding, clickHandler, marqueeList, marqueeAdapter, 1))
            }
        } else {
            // 停止跑马灯动画
            (binding.saleMarqueeRec.tag as? ValueAnimator)?.apply {
                cancel()
                binding.saleMarqueeRec.tag = null
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }
}
