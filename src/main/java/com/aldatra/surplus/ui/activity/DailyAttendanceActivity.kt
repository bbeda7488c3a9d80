/*
 * Runs the daily check-in screen: a four-column grid of check-in days, a list of game groups built
 * from cached data, a sliding marquee strip and a sign-in button. initViews groups the cached
 * games and then calls fetchCheckInStatus, which refills taskList in place and relabels the
 * button. Pressing the button signs in against the single open task and then fetches the status
 * again. onResume and onPause start and stop the one-second ticker and the marquee animation.
 */
package com.aldatra.surplus.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.ActivityBean as ActivityInfoBean
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ActivityTypeEnum
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.MarqueeUtils
import com.itxca.spannablex.spannable
import app.adapter.BaseAdapter2
import app.binding.RecordListBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.aldatra.surplus.ui.activity.GameCardAdapter as GameAdapter

class DailyAttendanceActivity : BaseActivity<LotteryViewModel, RecordListBinding>() {

    /**
     * Lazy, so the intent is read on first use; a missing extra or one of another type gives -1.
     */
    private val activityId: Int by lazy {
        (intent.getSerializableExtra("activity_info") as? ActivityInfoBean)?.id ?: -1
    }
    /**
     * Backing list of categoryAdapter, cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    val taskList: ArrayList<ActivityDetailBean> by lazy { arrayListOf() }
    val categoryAdapter: BaseAdapter2 by lazy {
        BaseAdapter2(this, R.layout.check_in_cat_item, taskList)
    }
    /**
     * Backing list of gameAdapter, filled once in initViews.
     */
    val gameGroups: ArrayList<AllGameBean> by lazy { arrayListOf() }

    /** The check-in days, as the footer's span (CountdownHandler kind 4) reads them. */
    val dataList: Lazy<ArrayList<ActivityDetailBean>> = lazy { taskList }


    /**
     * Sorts ascending by gameSort, with a null bean counted as 0; for example, 3 against 5 gives
     * -2, so 3 comes first.
     */
    class AllGameSorter : Comparator<AllGameBean> {
        override fun compare(o1: AllGameBean?, o2: AllGameBean?): Int {
            return (o1?.gameSort ?: 0) - (o2?.gameSort ?: 0)
        }
    }

    /**
     * Sorts ascending by append, with a null bean counted as 0.
     */
    class GroupGameSorter : Comparator<AllGameBean> {
        override fun compare(o1: AllGameBean?, o2: AllGameBean?): Int {
            return (o1?.append ?: 0) - (o2?.append ?: 0)
        }
    }

    /**
     * Every cell takes one span, so the four-column grid shows four days per row.
     */
    class SpanSizeProvider : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    companion object {
        const val defaultCount = 0
    }

    /**
     * Emptied at the start of every status fetch.
     */
    val rewardList: ArrayList<BaseAdapter2> by lazy {
        arrayListOf()
    }
    private val gameAdapter: GameAdapter by lazy {
        GameAdapter(this, R.layout.allgame_category_list_item, gameGroups)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_daily_attendance

    override fun initViews() {
        // Only the first tab with gameGroup 1 supplies the parent id; with no such tab the game
        // list stays empty, but the status is still fetched.
        val ct = AppCacheData.getHomeTabs().filter { it.gameGroup == 1 }
        if (ct.isNotEmpty()) {
            val parentId = ct[0].categoryId
            gameGroups.addAll(
                AppCacheData.getAllGames().filter { it.filterGroup(parentId) }
                    .sortedWith(AllGameSorter())
            )
            // Each group gets its position as index, and its child list is reused by clearing it.
            // The list is then filled with the games whose parentId equals the group's categoryId,
            // keeping the first entry per gameId, sorted by append.
            gameGroups.forEachIndexed { dex, allGameBean ->
                allGameBean.index = dex
                if (allGameBean.groupGames == null)
                    allGameBean.groupGames = arrayListOf()
                else
                    allGameBean.groupGames?.clear()
                allGameBean.groupGames?.let { iter ->
                    iter.addAll(
                        AppCacheData.getAllGames()
                            .filter { it.parentId == allGameBean.categoryId }
                            .distinctBy { it.gameId }
                            .sortedWith(GroupGameSorter())
                    )
                }
            }
            // A single full refresh after all groups are built.
            gameAdapter.notifyDataSetChanged()
        }
        fetchCheckInStatus()
    }

    override fun initData() {
        binding?.apply {
            listView.apply {
                layoutManager = GridLayoutManager(this@DailyAttendanceActivity, 4).apply {
                    spanSizeLookup = SpanSizeProvider()
                }
                adapter = categoryAdapter
            }
            gameListContainer.apply {
                AppUtils.initRecyclerView(this, true)
                adapter = gameAdapter
            }
            footerView.setText(spannable {
                getString(R.string.str_check_in_daily_to_earn).color(Color.WHITE)
                getString(R.string.str_tickets_and_cash).color("#FEE56A")
            })
            MarqueeUtils.getMarqueeList(this@DailyAttendanceActivity).let { data ->
                val adapter = BaseAdapter2(
                    root.context,
                    R.layout.check_in_marquee_item,
                    data
                )
                marqueeRec.apply {
                    AppUtils.initRecyclerView(this, false)
                    this.adapter = adapter
                }
                // Slides the strip left, from 0 to minus 3600 dp converted to pixels, over 60 s at
                // a constant speed.
                marqueeAnimator = ValueAnimator.ofFloat(
                    0f,
                    AppUtils.dp2px(root.context, 3600f).toFloat()
                ).apply {
                    duration = 60 * 1000L
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        marqueeRec.translationX = -(it.animatedValue as Float)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        // Android's cancel() also delivers onAnimationEnd, so a pause resets the
                        // strip to 0 as well, unless the screen is finishing or the marquee has no
                        // items.
                        override fun onAnimationEnd(animation: Animator) {
                            if (isFinishing || data.isEmpty()) return
                            adapter.notifyDataSetChanged()
                            marqueeRec.translationX = 0f
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    // Starts here on setup; onResume calls start() again, which plays the
                    // animation from the beginning.
                    start()
                }
            }
        }
    }

    override fun createViewModel() = viewModel

    /**
     * Requests the daily-check-in detail for activityId. A null task list gives an empty grid, and
     * todayCompleted picks the button label.
     */
    fun fetchCheckInStatus() {
        viewModel.getActivityDetail(activityId, ActivityTypeEnum.DAILY_CHECK_IN.value)
            .request(filter = { it.activityUserTaskList }) { _, data ->
                rewardList.clear()
                taskList.clear()
                taskList.addAll(data.activityUserTaskList ?: arrayListOf())
                categoryAdapter.notifyDataSetChanged()
                binding?.btnSignIn?.text =
                    if (data.todayCompleted) "Have signed in" else "Signing in"
            }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.btnSignIn) {
            // Sign-in goes ahead only when exactly one task has taskStatus 1; zero or several
            // matches both show the toast. For example, statuses [2, 1, 0] give one match, and
            // that task's id is sent.
            val items = taskList.filter { it.taskStatus == 1 }
            if (items.size != 1) {
                ToastUtils.showLong("Have signed in today, please do not sign in again")
                return
            }
            val item = items[0]
            viewModel.signIn(item.id, ActivityTypeEnum.DAILY_CHECK_IN.value)
                .request {
                    // On failure the server message is shown and nothing is reloaded; on success
                    // the status is fetched again so the grid and the label update.
                    if (!it.success) {
                        ToastUtils.showLong(it.resMsg)
                        return@request
                    }
                    ToastUtils.showLong("Sign in successfully, please sign in again after 24 hours next time")
                    fetchCheckInStatus()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches light mode off for the status bar and gives the navigation bar the screen's
        // dark colour.
        BarUtils.setStatusBarLightMode(this, false)
        setNavigationBarColor2(Color.parseColor("#1B0029"))
    }

    private var marqueeAnimator: ValueAnimator? = null

    /** When the next check-in opens (the next local midnight, in ms), for the claim label's countdown. */
    val lazyList = lazy {
        // Moves one day ahead and zeroes the time; at 23:15 this gives 00:00 of the next day. The
        // lazy value is worked out once, so it stays the same if the screen stays open past
        // midnight.
        java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.DAY_OF_YEAR, 1)
            set(java.util.Calendar.HOUR_OF_DAY, 0)
            set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0)
            set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    val comingSoonText = "Come soon"

    private var countDownDisposable: Disposable? = null

    private val prizeList: ArrayList<Any> by lazy {
        arrayListOf()
    }

    override fun onResume() {
        super.onResume()
        // Disposing the earlier subscription first keeps repeated resumes from running several
        // tickers at once.
        countDownDisposable?.dispose()
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)// emits immediately, then once per second
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, Throwable::printStackTrace)
        // Also handed to addDisposable from the base class.
        countDownDisposable?.let { addDisposable(it) }
        marqueeAnimator?.start()
    }

    override fun onPause() {
        super.onPause()
        // Both are stopped on pause and created or restarted again in onResume.
        countDownDisposable?.dispose()
        marqueeAnimator?.cancel()
    }
}
