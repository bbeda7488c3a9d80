/*
 * Routes list clicks from LotteryResultsFragment by kind. Whole-item selection acts only for
 * configs and labels, and child clicks act only on period items through the quick-buy and
 * all-history buttons. Every branch first casts data to the bean type for its kind, so a handler
 * built with the wrong kind for its list throws ClassCastException.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.LottConfig
import com.lanteno.dad.surplus.model.data.beans.LotteryLabel
import com.lanteno.dad.surplus.model.data.beans.LotteryNper
import com.aldatra.surplus.ui.activity.LotteryResultDetailActivity
import com.lanteno.dad.surplus.ui.widget.dialogs.InfoTipsDialog
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

/**
 * LotteryResultsFragment 列表的点击处理，按 kind 区分：
 * 0 彩票配置（把底部布局交给选号适配器）、1 彩票标签（弹出提示框）、
 * 其余为期号（快速购买或打开全部历史）。
 */
class LotteryClickHandler(
    val fragment: LotteryResultsFragment,
    val kind: Int,
) : ItemPresenter<Any> {

    override fun onItemSelected(data: Any) {
        when (kind) {
            0 -> {
                val config = data as LottConfig
                // The popup is shown only while the fragment binding exists; with a null binding
                // the click is dropped.
                val rootView = fragment.binding?.bottomLayout
                if (rootView != null) {
                    fragment.lotteryPopupHelper.showAt(rootView)
                }
            }
            1 -> {
                val label = data as LotteryLabel
                InfoTipsDialog(fragment.baseActivity, label).show()
            }
            else -> {
                val bean = data as LotteryNper
            }
        }
    }

    override fun onChildClick(child: View, data: Any) {
        when (kind) {
            0 -> {
                val obj = data as LottConfig
            }
            1 -> {
                val childBean = data as LotteryLabel
            }
            else -> {
                val obj = data as LotteryNper
                val id = child.id
                // Child ids other than these two buttons fall through and do nothing.
                if (id == R.id.quickBuyBtn) {
                    // The game bean is built from only the period's id, type and URL, and
                    // fragment.view!! throws if the fragment view has not been created.
                    AppUtils.openGame(
                        fragment.requireActivity(),
                        fragment.view!!,
                        AllGameBean(
                            gameId = obj.gameId,
                            gameType = obj.gameType,
                            gameUrlAddress = obj.gameUrlAddress
                        )
                    )
                } else if (id == R.id.allHisBtn) {
                    // Opens the history screen and passes the period's gameType as the "gameType"
                    // extra.
                    AppUtils.startActivityWithExtra(
                        fragment.requireActivity(),
                        LotteryResultDetailActivity::class.java,
                        "gameType",
                        obj.gameType,
                        false
                    )
                }
            }
        }
    }

}
