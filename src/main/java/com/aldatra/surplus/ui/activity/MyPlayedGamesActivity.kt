/*
 * Lists the games the user has played, reusing the favourites layout with the tab row and divider
 * hidden. queryFavors fetches the "play" history on the io scheduler. The response is then
 * filtered and mapped on the main thread and passed to a PlayedGamesCallback. updateEmptyView
 * shows titleTv while games is empty. enterGame opens a game and then reports back through its
 * callback.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.os.Bundle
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
import app.binding.TabBaseBinding
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.aldatra.surplus.ui.activity.ActivityToastGuard as ResponseChecker
import java.util.ArrayList
import functions.FilterPredicate as ResultFilter
import com.aldatra.surplus.ui.activity.SafeResultConsumer as CalendarAnimatorListener
import com.lanteno.dad.surplus.ui.base.ForwardConsumer

class MyPlayedGamesActivity : BaseActivity<LotteryViewModel, TabBaseBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_favorite_games
    }

    override fun getTitleText(): String? {
        return "Games i've played"
    }

    override fun initViews() {
        queryFavors()
    }

    val games by lazy {
        ArrayList<AllGameBean>()
    }

    override fun initData() {
        binding?.listRv?.let { AppUtils.setFixedSize(it, true) }
        binding?.listRv?.adapter = adapter
        // This screen has no tabs, so the tab row and its divider are hidden.
        binding?.tabLayout?.let { AppUtils.hide(it) }
        binding?.dividerView?.let { AppUtils.hide(it) }
    }


    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    val adapter by lazy {
        ActivityAdapterFactory(this, 4).invoke() as PlayedGamesAdapter
    }

    /** Opens [game] the usual way (see AppUtils.openGame); [onPlayed] then gets 0 and the played list is loaded again. */
    fun enterGame(game: AllGameBean, onPlayed: (Any?) -> Any?) {
        AppUtils.openGame(this, game)
        // onPlayed runs right after openGame returns, without waiting for the game to be closed.
        onPlayed(0)
    }

    fun updateEmptyView() {

        if (games.isEmpty()) {
            binding?.titleTv?.let { AppUtils.show(it) }
        } else {
            binding?.titleTv?.let { AppUtils.hide(it) }
        }
    }

    fun queryFavors() {
        val viewModel = viewModel
        // Uses the same endpoint as the favourites screen; only the request's argument, "play"
        // instead of "like", differs.
        var req = FavorHisReq("play")
        req = AppUtils.prepareRequest(req)
        val source = viewModel.repository.getFavorGameList(req)
        // Same threading as the favourites screen: the request runs on io, and the filters, mapper
        // and subscriber run on the main thread; the disposable goes to addDisposable.
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(FilterPredicate(ResponseChecker(this, 11), 14))
            .filter(
                ResultFilter(PlayedGamesCallback(this, 0), 22)
            ).map(
                ListMapper(ResponseHandlers(5), 16)
            ).subscribe(
                CalendarAnimatorListener(
                    PlayedGamesCallback(this, 1), 12
                ), ForwardConsumer(
                    Throwable::printStackTrace, 24
                )
            ).also {
                addDisposable(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false);
        setNavigationBarColor2(Color.parseColor("#1B0029"));
    }
}
