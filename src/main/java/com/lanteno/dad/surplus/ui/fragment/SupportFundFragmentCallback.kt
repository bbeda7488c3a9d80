/*
 * Turns results delivered through RxLambda into updates on a SupportFundFragment, with the
 * constructor's type choosing what arrives and where it goes. Type 0 replaces the fragment's
 * bubble list and pushes it to rewardView. Type 1 appends colored text and a diamond icon to a
 * SpanDsl. Every other type except 2 replaces supportList, derives per-claim fields, then
 * refreshes the adapter and the empty view. Both list branches clear and refill the fragment's own
 * lists in place, so the result is shared with anything that already holds those lists.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.SupportFundBean
import com.lanteno.dad.surplus.model.data.beans.SupportFundBubble
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.utils.AppUtils
import com.drake.spannable.span.CenterImageSpan
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import app.binding.VipLevelBinding3

class SupportFundFragmentCallback(val fragment: SupportFundFragment, val type: Int) :
    RxLambda {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                value as ArrayList<SupportFundBubble>
                (fragment.bubbles).run {
                    clear()
                    addAll(value)
                }
                fragment.bubbles.forEach {
                    // Every bubble is tagged with tab index 5 before being handed on, whatever
                    // index it arrived with.
                    it.tabIndex = 5
                }
                // Skipped silently when rewardView is null, though the bubble list is still
                // replaced.
                fragment.rewardView?.applySupportFundBubbles(fragment.bubbles)
            }

            1 -> {
                value as SpanDsl
                // -1 is the ARGB int of opaque white; the span calls run in order, so the appended
                // pieces read in sequence.
                with(value) { "If you lose over ".color(-1) }
                with(value) { "\u20b91,000 ".color(Color.parseColor("#FFBD00")) }
                val context = fragment.requireContext()
                // The icon is 16dp square, converted to pixels for the current display.
                val size = DrawableSize(AppUtils.dpToPx(fragment.requireContext(), 16f))
                val marginLeft: Int? = AppUtils.dpToPx(fragment.requireContext(), 0.5f)
                // 插入钻石图标；132 为默认参数掩码
                with(value) { value.image(context, R.drawable.ic_drawer_diamond, size = size, marginLeft = marginLeft, marginRight = AppUtils.dpToPx(fragment.requireContext(), 0.5f), align = CenterImageSpan.Align.CENTER) }
                with(value) { " in a day, the task will be completed automatically, and we will provide financial assistance.(settled at 1:30) You can then claim rewards every day for the next 5 days. ".color(-1) }
            }

            2 -> {
                value as UserInfo
                fragment.binding as VipLevelBinding3?
            }

            else -> {
                value as ArrayList<SupportFundBean>
                (fragment.supportList).run {
                    clear()
                    addAll(value)
                }
                fragment.supportList.forEach {
                    // Icons are looked up by vl; when vl is not below the size of iconList, the
                    // bean keeps its existing icon.
                    if (it.vl < fragment.iconList.size) {
                        it.icon = fragment.iconList[it.vl]
                    }
                    it.claims.forEachIndexed { index, supportFundClaim ->
                        supportFundClaim.index = index + 1
                        supportFundClaim.status = it.status
                        // Later matching claims overwrite earlier ones, so the last claim with
                        // afterCurrentStatus 0 sets dayProgress. With 5 claims, a match at index 2
                        // gives 3*10-5 = 25, while a match at the last index 4 gives 5*10 = 50.
                        if (supportFundClaim.afterCurrentStatus == 0) {
                            it.dayProgress =
                                if (index == it.claims.size - 1) (index + 1) * 10 else (index + 1) * 10 - 5
                        }
                    }
                }
                // The whole list is rebound because its contents were replaced in place; the empty
                // view is shown only when no beans came back.
                fragment.adapter.notifyDataSetChanged()
                (fragment.binding as VipLevelBinding3?)?.emptyView?.visibility =
                    if (fragment.supportList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
        // The same Unit result is returned whichever branch ran.
        return Unit
    }
}
