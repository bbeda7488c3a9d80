/*
 * Handles a click on a lottery category item. A click on an unselected category marks it as the
 * only selected one, redraws the first list and scrolls to it, and sets pendingRefresh.
 */
package com.lanteno.dad.surplus.ui.fragment

import presenter.ItemPresenter
import android.view.View
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import app.binding.DualRecyclerBinding

class LotteryCategoryClickListener(
    @JvmField val fragment: HomeLotteryFragment
) : ItemPresenter<Any> {
    override fun onItemClick(data: Any) {
        val allGameBean = data as AllGameBean

        // Clicks on the category that is already selected do nothing.
        if (allGameBean.selected()) return

        fragment.run {
            pendingRefresh = true
            dataList.forEach { t ->
                t.selectFlag = if (allGameBean.categoryId == t.categoryId) {
                    1
                } else {
                    0
                }
            }
            (binding as DualRecyclerBinding?)?.run {
                firstList?.adapter?.notifyDataSetChanged()
            }
            // The scroll uses the clicked item's own index field, not its position in dataList.
            scrollToPosition(allGameBean.index)
        }
    }

    override fun onItemChildClick(child: View, data: Any) {
        val allGameBean = data as AllGameBean
    }
}
