/*
 * Shows scratch card categories in a RecyclerView and rebuilds that list from the cached game
 * catalogue when asked. The parent id, the backing list and the adapter are each produced lazily
 * by HomeScratchcardAction with a selector index, and the view model is resolved through Koin.
 * initView wires up the list and schedules a delayed UiActionRunnable. refreshData fills
 * scratchList with categories, nests each category's games inside it, notifies the adapter and
 * passes the summed game degree to the coin counter.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.annotation.SuppressLint
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import binding.FragmentHomeScratchcardsBindingImpl
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeScratchcardFragment : BaseFragment<LotteryViewModel, FragmentHomeScratchcardsBindingImpl>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read is not guarded against concurrent
     * access.
     */
    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        HomeScratchcardFragment@ this.getViewModel<LotteryViewModel>()
    }
    /**
     * Each of these three values is computed once, on first read, by HomeScratchcardAction with
     * selector 0, 1 or 2 and then cast; a result of another type throws ClassCastException at that
     * read.
     */
    val parentId: Int by lazy { HomeScratchcardAction(this@HomeScratchcardFragment, 0).invoke() as Int }
    val scratchList: ArrayList<AllGameBean> by lazy { HomeScratchcardAction(this@HomeScratchcardFragment, 1).invoke() as ArrayList<AllGameBean> }
    private val adapter: ScratchCardsAdapter by lazy { HomeScratchcardAction(this@HomeScratchcardFragment, 2).invoke() as ScratchCardsAdapter }

    override fun createViewModel(): BaseViewModel {
        return this@HomeScratchcardFragment.viewModelLazy
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_scratchcards
    }

    override fun initView() {
        val binding = this@HomeScratchcardFragment.binding
        // Both null checks make initView do nothing if the binding or its list view is not yet
        // available.
        if (binding != null) {
            val recyclerView = binding.listView
            if (recyclerView != null) {
                AppUtils.initRecyclerView(recyclerView, true)
                recyclerView.adapter = this.adapter
                // The runnable runs 1500 ms after the adapter is attached.
                recyclerView.postDelayed(
                    UiActionRunnable(this, 2),
                    1500L,
                )
                recyclerView.addOnScrollListener(HomeFloatingScrollListener())
            }
        }
    }

    // Groups the visible games under their scratch card categories; the category holding the hot game goes first.
    @SuppressLint("NotifyDataSetChanged")
    public fun refreshData() {
        val scratchList = this.scratchList
        // The list is emptied in place rather than replaced, so repeated calls do not pile up
        // entries in the same object.
        scratchList.clear()
        val parents = AppCacheData.getAllGames()
            .filter { it.parentId == this@HomeScratchcardFragment.parentId && it.visible == "0" && it.categoryType == "C" }
            .sortedWith(OrderNumComparator())
        var totalDegree = 0
        val iterator = parents.iterator()
        while (iterator.hasNext()) {
            val game = iterator.next()
            val groupGames = game.groupGames
            // Every category gets an empty groupGames list before its children are added, so a
            // second refresh does not duplicate them.
            if (groupGames == null) {
                game.groupGames = ArrayList()
            } else {
                val groupGames2 = game.groupGames
                if (groupGames2 != null) {
                    groupGames2.clear()
                }
            }
            val children = AppCacheData.getAllGames()
                .filter { it.parentId == game.categoryId && it.visible == "0" }
                .sortedWith(AllGameOrderNumOrderComparator())
            // sortedWith is stable, so children tied under the degree comparator keep their
            // order-number order.
            val sorted = children.sortedWith(AllGameDegreeComparator())
            // -1 marks that no hot game was found in this category; it is reset for each category.
            var newHotGameParentId = -1
            val iter2 = sorted.iterator()
            while (iter2.hasNext()) {
                val child = iter2.next()
                // A child matching newHotGameId is flagged for animation and placed at index 0;
                // every other child is appended.
                if (AppCacheData.newHotGameId > 0 && child.gameId == AppCacheData.newHotGameId) {
                    child.showAnim = true
                    val groupGames3 = game.groupGames
                    if (groupGames3 != null) {
                        groupGames3.add(0, child)
                    }
                    newHotGameParentId = game.categoryId
                } else {
                    val groupGames4 = game.groupGames
                    if (groupGames4 != null) {
                        groupGames4.add(child)
                    }
                }
                // Degrees are summed over all children of all categories: 3 and 5 in one category
                // plus 2 in another give 10.
                totalDegree += child.degree
            }
            // A category holding the hot game is inserted at index 0, so with A, B and C and the
            // hot game in B, the result is B, A, C.
            if (newHotGameParentId <= 0 || newHotGameParentId != game.categoryId) {
                scratchList.add(game)
            } else {
                scratchList.add(0, game)
            }
        }
        this.adapter.notifyDataSetChanged()
        AppCacheData.coinCounter
            .updateTotal(totalDegree)
    }

    class DegreeComparator : Comparator<AllGameBean> {
        override fun compare(
            allGameBean: AllGameBean,
            allGameBean2: AllGameBean,
        ): Int {
            // The arguments are swapped to sort descending, so degrees 5 and 2 come out as 5 then
            // 2.
            return compareValues(allGameBean2.degree, allGameBean.degree)
        }
    }

    class OrderNumComparator : Comparator<AllGameBean> {
        override fun compare(
            allGameBean: AllGameBean,
            allGameBean2: AllGameBean,
        ): Int {
            // Sorts ascending by orderNum, so 1 comes before 4.
            return compareValues(allGameBean.orderNum, allGameBean2.orderNum)
        }
    }
}
