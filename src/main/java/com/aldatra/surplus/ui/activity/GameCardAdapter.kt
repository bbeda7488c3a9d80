/*
 * Binds RecyclerView rows in one of three ways chosen by type, which is fixed at construction: the
 * short constructor sets type 2, the other takes the given value. Types 0 and 2 bind every row
 * through convert, which runs the base binding first and then adjusts row height or margin. Other
 * types use the base onBindViewHolder unchanged. setupTicker prepares a digit ticker only for type
 * 0.
 */
package com.aldatra.surplus.ui.activity

import android.content.Context
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.AboutUsItemBinding
import binding.AnimAvatarItemBindingImpl as VipBadgeBinding
import logging.Logger2
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class GameCardAdapter : BaseAdapter2 {

    val type: Int

    constructor(context: Context, layoutId: Int, dataList: List<*>) : super(context, layoutId, dataList) {
        type = 2
    }

    constructor(
        context: Context,
        dataList: List<*>,
        layoutId: Int,
        presenter: ItemPresenter<*>,
        type: Int
    ) : super(context, dataList, layoutId, presenter) {
        this.type = type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> convert(holder as BaseViewHolder, position)
            2 -> convert(holder as BaseViewHolder, position)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun convert(holder: BaseViewHolder, position: Int) {
        when (type) {
            0 -> {
                super.convert(holder, position)
                val binding = holder.binding as AboutUsItemBinding
                val gameItemView = binding.gameItemView
                val ctx = gameItemView.context!!
                // Row height keeps 150 dp per 360 dp of screen width. On a 1440 px screen at
                // density 3 this gives 450 × 1440 / 1080 = 600 px, and integer division drops any
                // remainder.
                val dp150 = AppUtils.dpToPx(ctx, 150.0f)
                val metrics = dp150 * ctx.getResources().getDisplayMetrics().widthPixels
                val dp360 = AppUtils.dpToPx(ctx, 360.0f)
                val h = metrics / dp360
                val lp = gameItemView.layoutParams
                lp.height = h
                gameItemView.layoutParams = lp
            }

            2 -> {
                super.convert(holder, position)
                val root = holder.binding.root // rows of anim_avatar_item and allgame_category_list_item (check-in games) alike
                val lp0 = root.layoutParams as RecyclerView.LayoutParams
                // Every row after the first shifts 5 dp back so that neighbouring rows overlap;
                // the first row keeps a zero margin and lines up with the list's start.
                lp0.setMarginStart(if (position == 0) 0 else -Logger2.dpToPixel(5))
                root.layoutParams = lp0
            }

            else -> {
                super.convert(holder, position)
            }
        }
    }

    override fun setupTicker(holder: BaseViewHolder) {
        when (type) {
            0 -> {
                val ticker = (holder.binding as AboutUsItemBinding?)?.tickerView
                if (ticker != null) {
                    val ctx = ticker.context
                    ticker.setTypeface(AppUtils.getRubikTypeface(ctx))
                    ticker.setAnimationInterpolator(DecelerateInterpolator())
                    // Only characters in this list roll when the ticker's text changes, so numeric
                    // values animate digit by digit.
                    ticker.setCharacterLists("0123456789")
                }
            }

            else -> {
                /* no-op */
            }
        }
    }
}
