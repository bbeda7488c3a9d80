/*
 * Shows a game tab page with two lists: a top strip of category tabs and a bottom list of grouped
 * games, built from AppCacheData's game catalogue filtered by this tab's category id. bindGames
 * rebuilds the filtered and grouped lists, puts a big-win tab first when topGames holds entries,
 * restores each group's allShown value and picks the selected tab, then refreshes both adapters.
 * loadBigWin requests big-win records from the API and is guarded by requestInFlight, so only one
 * request runs at a time. Most collaborators are lazy values from two factories, stored untyped
 * and cast where used.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.TopSmoothScroller
import app.binding.TwoRecyclerBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BigWin
import com.lanteno.dad.surplus.model.data.beans.BigWinRes
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.BigWinListReq
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.fragment.DefaultValueFactory as ContainerFactory
import com.lanteno.dad.surplus.ui.fragment.HomeTabFactory as OnlineGamesFactory
import com.aldatra.surplus.ui.activity.ResponseProcessor
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import presenter.ItemPresenter
import functions.FilterPredicate
import java.util.HashMap

class OnlineGamesFragment : BaseFragment<LotteryViewModel, TwoRecyclerBinding>() {
    /** Set while the big-win row scrolls (BannerScrollListener), cleared 2 s after it stops. */
    @JvmField
    var hasLoaded = false
    var pendingIndex = 0
    var gamesRecycler: RecyclerView? = null
    @JvmField
    var hostActivity: BaseAdapter2? = null
    /**
     * Set by loadBigWin; while it is true, further calls return at once.
     */
    var requestInFlight = false
    /** [requestInFlight] under the name ActionCallback kind 4 clears. */
    var isRequesting: Boolean
        get() = requestInFlight
        set(value) { requestInFlight = value }
    @JvmField
    var initialized = false

    /**
     * Each lazy value below is built by a factory for a numbered kind and gets its type only from
     * the cast at its use.
     */
    private val viewModel by lazy(OnlineGamesFactory(this, 2))
    private val groupFilter by lazy(OnlineGamesFactory(this, 4))
    val tabName by lazy(OnlineGamesFactory(this, 5))
    private val filteredGameList by lazy(OnlineGamesFactory(this, 6))
    private val groupRecyclerAdapter by lazy(OnlineGamesFactory(this, 7))
    private val groupedGameList by lazy(OnlineGamesFactory(this, 8))
    /**
     * Maps each gameGroup to its allShown value, so a rebind restores that value for a group seen
     * before.
     */
    val groupShownMap by lazy(ContainerFactory(14))
    @JvmField
    var selectedIndex = -1
    /**
     * Stays -1 until the first bindGames, which records the selected index here; later binds see a
     * value other than -1 and keep the existing selection instead of resetting to the first tab.
     */
    var initialScrollIndex = -1
    private val moreGameList by lazy(ContainerFactory(11))
    private val topGameList by lazy(ContainerFactory(12))
    /**
     * Page cursor sent in BigWinListReq.
     */
    var pageIndex = -1L
    private val gameAdapter by lazy(OnlineGamesFactory(this, 0))
    @JvmField
    val headerAdapter: Lazy<Any?> = lazy(OnlineGamesFactory(this, 3))

    /**
     * Prepares the bottom list, numbers any grouped games already present, then attaches both
     * adapters and the scroll listener and starts observing game updates from the cache.
     */
    override fun initView() {
        binding?.run {
            bottomRecycler?.let { AppUtils.setupRecycler(it, true) }
        }

        // Each grouped game takes its list position as its index.
        groupedGames().forEachIndexed { index, allGameBean ->
            allGameBean.index = index
        }

        binding?.run {
            bottomRecycler?.adapter = gameAdapter as BaseAdapter2
            bottomRecycler?.addOnScrollListener(HomeScrollListener(this@OnlineGamesFragment))
            topRecycler?.run {
                AppUtils.setupRecycler(this, false)
                adapter = groupRecyclerAdapter as BaseAdapter2
            }
        }

        // Updates are observed with this fragment as the lifecycle owner and handled by
        // TimeTickerHandler kind 1.
        AppCacheData.gameUpdates().observe(this, ObserverWrapper(TimeTickerHandler(this, 1), 4))
    }

    override fun createViewModel(): BaseViewModel = viewModel as LotteryViewModel

    override fun getLayoutId(): Int { return R.layout.fragment_online_games }

    fun moreGames(): ArrayList<Any?> = moreGameList as ArrayList<Any?>

    fun filteredGames(): ArrayList<AllGameBean> = filteredGameList as ArrayList<AllGameBean>

    fun groupedGames(): ArrayList<AllGameBean> = groupedGameList as ArrayList<AllGameBean>

    fun topGames(): ArrayList<Any?> = topGameList as ArrayList<Any?>

    /** The games loaded page by page (ResponseHandler2 kind 2 appends to it). */
    fun gameList(): ArrayList<Any?> = moreGames()

    /**
     * Subscribes on the io scheduler and delivers on the main thread. The chain is wrapped by
     * withLoading, bound to the activity and wrapped by withFinally, then drops responses that
     * ResponseProcessor rejects. Results go to BigWinRewardHandler with both lambdas, and errors
     * go to ActionCallback; the disposable is handed to addDisposable.
     */
    fun loadBigWin(eraseListener: () -> Any?, callback: (Any?) -> Any?) {
        // Re-entrancy guard: a call made while a request is running is ignored.
        if (requestInFlight) return
        requestInFlight = true
        val model = viewModel as LotteryViewModel
        val request = AppUtils.toReq(BigWinListReq(pageIndex)) as BigWinListReq
        val observable: Observable<BaseResponse<BigWinRes>> = model.api.getBigWinList(request)
        val activity = baseActivity
        val scheduled = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val bound = CommonHelper.bindToActivity(
            true, activity,
            CommonHelper.withLoading(RequestCallback(false, activity, 0), scheduled)
        )
        val finished = CommonHelper.withFinally(RequestCallback(false, activity, 1), bound)
        val filtered = finished.filter(FilterPredicate(ResponseProcessor(activity, 14), 14))
        val disposable: Disposable = filtered.subscribe(
            DispatchConsumer(BigWinRewardHandler(this, 0, callback, eraseListener), 22),
            DispatchConsumer(ActionCallback(eraseListener, 4, this, false), 23)
        )
        addDisposable(disposable)
    }

    /** The tab's category id, as HomeTabFactory's game filter reads it. */
    val filterGroup: Lazy<Int> get() = lazyOf((groupFilter as Number).toInt())

    /** [bindGames] under the name HomeTabFactory's kind 1 calls. */
    fun updateGames(category: List<Any?>) = bindGames(category)

    /**
     * Rebuilds all tab data from the cache plus the given big-win entries; it notifies adapters,
     * so it must run on the main thread.
     */
    fun bindGames(category: List<Any?>) {
        filteredGames().clear()
        // Keeps the cache entries whose filterGroup matches this tab's category id, then orders
        // them by orderNum.
        val newList = AppCacheData.allGames().filter { it.filterGroup((groupFilter as Number).toInt()) }

        filteredGames().apply {
            addAll(newList)
            sortBy { it.orderNum }
        }

        groupedGames().apply {
            clear()
            filteredGames().forEach { group ->
                when(group.groupGames){
                    // Reuses a group's existing list when there is one, so groupGames is non-null
                    // from here on.
                    null -> group.groupGames = arrayListOf()
                    else -> group.groupGames!!.clear()
                }

                group.groupGames!!.apply {
                    // Each group collects the cached games that filterGame accepts for its
                    // categoryId, ordered by orderNum.
                    addAll(AppCacheData.allGames()
                        .filter { it.filterGame(group.categoryId) }
                        .sortedBy { it.orderNum })
                }

                val shownMap = groupShownMap as HashMap<Any?, Any?>
                // The first time a group is seen, its current allShown is stored; later binds copy
                // the stored value back, and anything other than true counts as false.
                if (!shownMap.containsKey(group.gameGroup)) {
                    shownMap[group.gameGroup] = group.allShown
                }else{
                    group.allShown = shownMap[group.gameGroup] == true
                }
                add(group)
            }
        }

        // Splits the big-win entries: the first call puts up to 5 in topGames and the rest in
        // moreGames, and later calls append everything to moreGames; for example, 8 entries and
        // then 4 give top 5 and more 3, then more 7.
        if (topGames().isEmpty()) {
            topGames().addAll(category.subList(0, minOf(5, category.size)))
            if (category.size > 5) moreGames().addAll(category.subList(5, category.size))
        } else {
            moreGames().addAll(category)
        }

        if (topGames().isNotEmpty()){
            filteredGames().forEach {
                it.selectFlag
            }

            // The same tab object goes to the head of both lists, so both adapters show it first
            // and share its state.
            val bigWinTab = AllGameBean(
                gameName = "",
                gameType = "1",
                bigWinList = topGames() as ArrayList<BigWin>,
                itemType = 0,
                bigWinIcon = R.drawable.ic_big_win_tab,
                bigWinIconSelected = R.drawable.ic_big_win_tab_selected
            )
            filteredGames().add(0, bigWinTab)
            groupedGames().add(0, bigWinTab)
        }

        // Renumbers after the insertion; the first entry whose selected() is true becomes
        // selectedIndex only if none was chosen yet.
        filteredGames().forEachIndexed { index, allGameBean ->
            allGameBean.index = index
            if (selectedIndex==-1 && allGameBean.selected()) selectedIndex = index
        }

        filteredGames().apply {
            // After the first bind, the flags follow selectedIndex; on the first bind, the first
            // tab is selected whenever the list is non-empty.
            if (initialScrollIndex != -1){
                forEachIndexed { index, allGameBean ->
                    allGameBean.selectFlag = if (selectedIndex==index) 1 else 0
                }
            }else{
                if (isNotEmpty()){
                    selectedIndex = 0
                    this[0].selectFlag = 1
                }
            }
        }

        // The tab strip is hidden when it would show at most one tab.
        binding?.topRecycler?.visibility = if (filteredGames().size <= 1) View.GONE else View.VISIBLE
        (groupRecyclerAdapter as BaseAdapter2).notifyDataSetChanged()

        // The first bind records the selection; a positive index schedules UiActionRunnable kind 4
        // on the tab strip after 200 ms.
        if (initialScrollIndex == -1){
            initialScrollIndex = selectedIndex
            if (initialScrollIndex>0){
                binding?.topRecycler?.postDelayed(UiActionRunnable(this, 4), 200L)
            }
        }

        // The Live tab ends its grouped list with an itemType 2 entry.
        if ((tabName as String) == "Live"){
            groupedGames().add(AllGameBean(itemType = 2))
        }

        (gameAdapter as BaseAdapter2).notifyDataSetChanged()
    }

    /**
     * Scrolls the bottom list to an adapter position with TopSmoothScroller; it does nothing when
     * the binding or the layout manager is missing.
     */
    fun smoothScrollTo(position: Int) {
        val context: Context = requireContext()
        val scroller: RecyclerView.SmoothScroller = TopSmoothScroller(context)
        scroller.targetPosition = position
        binding?.bottomRecycler?.layoutManager?.startSmoothScroll(scroller)
    }

    /**
     * Both comparators order games by orderNum, ascending.
     */
    class GameGroupComparator : Comparator<AllGameBean> {
        override fun compare(o1: AllGameBean, o2: AllGameBean): Int {
            return compareValues(o1.orderNum, o2.orderNum)
        }
    }

    class GameOrderComparator :Comparator<AllGameBean>{
        override fun compare(o1: AllGameBean, o2: AllGameBean): Int {
            return compareValues(o1.orderNum,o2.orderNum)
        }
    }

    /**
     * Acts only on the show-all text and arrow; other child clicks and item selection do nothing.
     */
    class ShowAllClickListener:ItemPresenter<AllGameBean>{
        override fun onItemSelected(data: AllGameBean) {

        }

        override fun onChildClick(view: View, data: AllGameBean) {
            if (view.id != R.id.showAllTv && view.id != R.id.showAllArrow) {
                return
            }
            // Passes the group's pageLink to AppUtils.goTo, or an empty string when pageLink is
            // null.
            AppUtils.goTo(data.pageLink ?: "")
        }
    }

}
