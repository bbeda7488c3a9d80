/*
 * Shows the user's liked games in a tabbed list and lets rows remove a like. queryFavors asks the
 * repository for the "like" list on the io scheduler. The response then passes through two filters
 * and a mapper on the main thread before reaching a handler there. favorsByType holds games under
 * type keys, and refreshList copies the selected key's games into displayedGames, which
 * updateEmptyView checks. While the screen is resumed a one-second ticker runs, and toggleLike,
 * handleGameAction and addLikeGame all delegate to toggleFavorite.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.request.FavorHisReq
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.google.android.material.tabs.TabLayout
import binding.FavoriteTabViewBindingImpl
import app.binding.TabBaseBinding
import functions.FilterPredicate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.aldatra.surplus.ui.activity.ActivityToastGuard as ResponseChecker
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import functions.FilterPredicate as ResultFilter
import com.aldatra.surplus.ui.activity.SafeResultConsumer as CalendarAnimatorListener
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.aldatra.surplus.ui.activity.MyFavoriteGamesHandler as OnlineTabFragment

class MyFavoriteGamesActivity : BaseActivity<LotteryViewModel, TabBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_favorite_games
    }

    override fun getTitleText(): String? {
        return "My favorite games"
    }

    /**
     * Starts the favourites request; its result arrives later on the main thread.
     */
    override fun initViews() {
        queryFavors()
    }

    @Suppress("UNCHECKED_CAST")
    private val tabs by lazy {
        LazyFactory(16).invoke() as List<FavoriteTab>
    }

    val comingSoonText = "Come soon"

    override fun initData() {
        // The adapter is attached and the tab listener registered before any tab is added, so
        // adding the first tab as selected already reaches the listener.
        binding?.listRv?.let { AppUtils.setFixedSize(it, true) }
        binding?.listRv?.adapter = adapter
        val tabLayout = binding?.tabLayout
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(MyFavoriteGamesTabListener(this))
            for (item in tabs) {
                val tab: TabLayout.Tab = tabLayout.newTab()
                // Each tab gets its own inflated binding, stored both as the tab's tag and as its
                // custom view.
                val b = DataBindingUtil.inflate<FavoriteTabViewBindingImpl>(
                    layoutInflater, R.layout.favorite_tab_view, null, false
                )
                // generated binding variable id for the tab item
                b.setVariable(3, item)
                tab.tag = b
                tab.customView = b.root
                // Only the first tab added, while tabCount is still 0, is selected.
                tabLayout.addTab(tab, tabLayout.tabCount == 0)
            }
        }
    }


    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    val adapter by lazy {
        ActivityAdapterFactory(this, 3).invoke() as MyFavoriteGamesAdapter
    }

    /**
     * Shows titleTv when displayedGames is empty and hides it otherwise; refreshList calls it
     * after every rebuild.
     */
    fun updateEmptyView() {
        if (displayedGames.isEmpty()) {
            binding?.titleTv?.let { AppUtils.show(it) }
        } else {
            binding?.titleTv?.let { AppUtils.hide(it) }
        }
    }

    /** The games the current tab shows, under the name the ticker (MyFavoriteGamesHandler) reads. */
    @JvmName("displayedGameList")
    fun getDisplayedGames() = displayedGames

    /**
     * Takes [game] out of the favourites (the like icon of a row); once the server agrees,
     * [onRemoved] gets 0 and drops the row (GameListActions).
     */
    fun toggleFavorite(game: AllGameBean, onRemoved: (Any?) -> Any?) =
        toggleFavorGame(game.gameId, game.gameType, { onRemoved(0) }, { Unit })

    /** The same as [toggleFavorite], for the scratch card, home game and online game rows. */
    fun toggleLike(game: AllGameBean, onRemoved: (Any?) -> Any?) = toggleFavorite(game, onRemoved)
    /**
     * Two more row entries that behave exactly like toggleFavorite.
     */
    fun handleGameAction(game: AllGameBean, onRemoved: (Any?) -> Any?) = toggleFavorite(game, onRemoved)
    fun addLikeGame(game: AllGameBean, onRemoved: (Any?) -> Any?) = toggleFavorite(game, onRemoved)

    /**
     * Games grouped under type strings; these keys are what currentFilter is compared against.
     */
    val favorsByType by lazy {

        HashMap<String, ArrayList<AllGameBean>>()
    }
    val displayedGames by lazy {
        ArrayList<AllGameBean>()
    }

    /**
     * The selected type key: "4" takes the all-games branch of refreshList, any other value shows
     * only that key's list, and a key with no entry shows nothing.
     */
    var currentFilter: String = "1";
    fun refreshList() {
        // Cleared first so games from the previous tab never remain.
        displayedGames.clear()
        var isALlGame = currentFilter == "4"
        if (!isALlGame) {
            displayedGames.addAll(favorsByType[currentFilter] ?: emptyList())
        } else {
            // With keys "1", "2", "4" and "x", only the lists under "4" and "x" are added: any
            // other key made only of digits is skipped, while non-digit and empty keys pass.
            for (type in favorsByType.keys) {
                if (type != currentFilter && type.isNotEmpty() && TextUtils.isDigitsOnly(type)) {
                    continue
                }
                displayedGames.addAll(favorsByType[type] ?: emptyList())
            }
        }
        // The whole list is rebound because it was rebuilt in place, then the empty text is
        // updated.
        adapter.notifyDataSetChanged()
        updateEmptyView()
    }

    fun queryFavors() {
        val viewModel = viewModel
        // prepareRequest returns the request that is actually sent, so the reassignment is needed.
        var req = FavorHisReq("like")
        req = AppUtils.prepareRequest(req)
        val source = viewModel.repository.getFavorGameList(req)
        // The request runs on the io scheduler, and everything after observeOn runs on the main
        // thread, including both filters, the mapper and the subscriber.
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(FilterPredicate(ResponseChecker(this, 10), 14))
            .filter(
                ResultFilter(OnlineTabFragment(this, 2), 21)
            ).map(
                ListMapper(ResponseHandlers(4), 15)
            ).subscribe(
                CalendarAnimatorListener(
                    OnlineTabFragment(this, 1), 10
                ), ForwardConsumer(
                    Throwable::printStackTrace, 22
                )
            ).also {
                addDisposable(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status-bar mode is turned off and the navigation bar gets a fixed colour for this
        // screen.
        BarUtils.setStatusBarLightMode(this, false);
        setNavigationBarColor2(Color.parseColor("#1B0029"));
    }

    /**
     * The running ticker, kept so pause and resume can stop it; null until the first onResume.
     */
    private var countDownDisposable: Disposable? = null

    override fun onPause() {
        super.onPause()
        // Stops the ticker while the screen is not in front.
        countDownDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Any earlier ticker is disposed first, so repeated resumes never leave two running.
        countDownDisposable?.dispose()
        // Emits 0, 1, 2, … at once and then every second; the ticks are produced on a new thread
        // and delivered to the handler on the main thread.
        Observable.interval(
            0,
            1,
            TimeUnit.SECONDS
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CalendarAnimatorListener(
                    OnlineTabFragment(this, 0), 11
                ), ForwardConsumer(
                    Throwable::printStackTrace, 23
                )
            ).also {
                countDownDisposable = it
                addDisposable(it)

            }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
