/*
 * Drives a two-way up/down betting screen: initData starts four requests (ratios, current round,
 * previous round, prize dialog), and their results go to numbered QuizResponseHandler calls or
 * straight into the layout binding. Every bet is built in one shared QuizRequest. The up and down
 * buttons set its coin and direction from the latest round, the betting dialog's slider writes its
 * percentage, and the dialog's confirm handler receives it. The gameMode field holds the coin
 * kind. It picks the prize query, the top-up target and the wording of the scrolling notices, and
 * switchGameMode flips it on both bound rounds.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.PxRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryPrizeDialogRequest
import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.BettingDialog
import com.lanteno.dad.surplus.utils.signRequest
import com.lanteno.dad.surplus.utils.startActivitySimple
import app.binding.LotteryDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Random

class QuizActivity : BaseActivity<LotteryViewModel, LotteryDetailBinding>() {

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val DEFAULT_SCROLL_POS = 0
    }

    /**
     * One request object is reused for every bet, and coin, upDown and percentage are overwritten
     * in place. A field that a later click does not set keeps its last value.
     */
    val quizRequest by lazy { QuizRequest() }
    val betDialog by lazy { BettingDialog(this) }
    private var lastClickTime = 0L
    private val noticeList by lazy { arrayListOf<String>() }
    private val random by lazy { Random() }

    // 1 金币 2 钻石
    private var gameMode = 1

    // ---- The screen's state and steps under the names its lambda classes (QuizResponseHandler) use

    /** The coin the player bets with (1 gold, 2 diamond). */
    val coinType: Int
        get() = quizRequest.coin

    /** The period the bets go to (the latest lottery's id, 0 until it is loaded). */
    var currentNperId = 0L

    fun betDialog() = betDialog

    fun quizRequest() = quizRequest

    /**
     * Reading payMethodViewModel is deferred until this Lazy is first read.
     */
    val viewModelLazy: Lazy<PayMethodViewModel> = lazy { payMethodViewModel }

    /** The notice that the player won (updated when prizes arrive). */
    val updateContent: Lazy<AmazingNoticeDialog> = lazy { AmazingNoticeDialog(this, QuizResponseHandler(this, 4)) }

    /** The user's balances are loaded again. */
    fun loadBalance() = refreshUserInfo(this)

    /** The screen's data (ratios, latest and last lottery, prizes) is loaded again. */
    fun reloadData() = initData()

    override fun getLayoutId(): Int {
        return R.layout.activity_quiz
    }


    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }


    /**
     * The four requests run independently and may finish in any order. Each is registered with
     * addDisposable, and a failure only prints its stack trace, so the views keep whatever was
     * bound before.
     */
    override fun initData() {
        // 请求比例
        addDisposable(payMethodViewModel.getPx(signRequest(PxRequest(45)))
            .setupRxThread()
            .handleLoading()
            .filterResponse()
            .subscribe({
                QuizResponseHandler(this, 7)(it) // the trend chart
            }, {
                it.printStackTrace()
            }))

        // 请求当期游戏数据
        addDisposable(payMethodViewModel.getLatest(signRequest(BaseRequest()))
            .setupRxThread()
            .handleLoading()
            .filterResponse()
            .subscribe({
                // The round is kept (the bets go to it) and shown.
                QuizResponseHandler(this, 1)(it)
            }, {
                it.printStackTrace()
            }))

        // 请求上一期数据
        addDisposable(payMethodViewModel.getHistory(signRequest(BaseRequest()))
            .setupRxThread()
            .handleLoading()
            .filterResponse()
            .subscribe({
                QuizResponseHandler(this, 2)(it)
            }, {
                it.printStackTrace()
            }))

        // 请求大奖弹窗
        addDisposable(viewModel.queryPrize(signRequest(QueryPrizeDialogRequest(if (gameMode != 2) 1 else 2)))
            .setupRxThread()
            .handleLoading()
            .filterResponse()
            .filter { it.data != null }
            .map { it.data!! }
            .subscribe({
                // The prize query reads gameMode when initData runs: 2 asks for kind 2 and any
                // other value asks for 1. Null data is filtered out above, so only a real prize is
                // bound.
                binding?.prize = it
            }, Throwable::printStackTrace))
    }

    override fun initViews() {
        setNavigationBarColor2(Color.parseColor("#f5f5f5"))
        // The dialog's confirm places the bet of the amount entered.
        betDialog.onConfirm = QuizResponseHandler(this, 5)

        // Slider positions 0..100 become 0.0..10.0, so position 45 shows "4.5" and stores 4.5.
        // While no quiz is bound, nothing changes and the request keeps its previous percentage.
        betDialog.applyPercent = { position ->
            if (binding?.quiz != null) {
                // 0~100转换为0~10.0
                val per = if (position == 100) 10.0 else position / 10.0
                binding?.quiz?.percentage = String.format("%.1f", per)
                quizRequest.percentage = per
            }
        }

        observeUser = true

        // The observer is tied to this activity's lifecycle, so user updates reach the handler
        // only while the screen is started and stop after it is destroyed.
        AppCacheData.userInfoLiveData().observe(this) {
            QuizResponseHandler(this, 6)(it)
        }
    }

    /**
     * The list is cleared first, so the calls from every resume and every mode switch do not pile
     * up. The suffix comes from nextInt(99), so it is 0..98 padded to two digits (7 gives "07").
     * The leading number is 60..98, the amount is 999..10998, and the wording follows gameMode.
     */
    fun refreshNotices() {
        noticeList.clear()
        val builder = StringBuilder()
        for (i in 0 until 1000) {
            // One builder is reset and reused for each of the 1000 lines.
            builder.setLength(0)
            val rand = random.nextInt(99)
            builder.append("User ${random.nextInt(39) + 60}**${if (rand > 9) rand.toString() else "0$rand"}"
                    + " bets ")
            builder.append(if (random.nextInt(2) == 0) "up " else "down ")
            builder.append(random.nextInt(10000) + 999)
            builder.append(if (gameMode == 1) " gold coins successfully" else " diamonds successfully")
            noticeList.add(builder.toString())
        }
        binding?.marqueeView?.startWithList(noticeList)
    }

    fun switchGameMode() {
        val latest = binding?.latestLottery
        val history = binding?.historyLottery
        // The new mode is the opposite of the latest round's mode, not of gameMode. With no round
        // loaded, latest is null and the mode becomes 2.
        gameMode = if (latest?.gameMode == 2) 1 else 2
        latest?.gameMode = gameMode
        history?.gameMode = gameMode
        // The same objects are set back on the binding so that views bound to their changed
        // gameMode redraw.
        binding?.setLatestLottery(latest)
        binding?.setHistoryLottery(history)
        refreshNotices()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tvQuizRecord -> {
                startActivitySimple(this, QuizRecordActivity::class.java, false)
            }
            // Kind 2 opens the recharge screen. Any other kind posts 1 to the shared wallet
            // LiveData for its observers to handle.
            R.id.ivQuizAdd -> {
                if (gameMode == 2) {
                    // 钻石
                    startActivitySimple(this, RechargeProActivity::class.java, false)
                } else {
                    // 金币
                    AppCacheData.getWallet().postValue(1)
                }
            }
            R.id.btnQuizCurUp -> {
                if (binding != null) {
                    if (binding?.latestLottery != null) {
                        // The coin comes from the latest round's mode, and the null check above
                        // keeps this !! from throwing. The down branch below differs only in
                        // upDown 0 instead of 1.
                        quizRequest.coin = binding?.latestLottery?.gameMode!!
                        quizRequest.upDown = 1
                        betDialog.setQuizRequestSafe(quizRequest)
                    } else {
                        showToast("Game data not ready,please contact customer service")
                    }
                }
            }
            R.id.btnQuizCurDown -> {
                if (binding != null) {
                    if (binding?.latestLottery != null) {
                        quizRequest.coin = binding?.latestLottery?.gameMode!!
                        quizRequest.upDown = 0
                        betDialog.setQuizRequestSafe(quizRequest)
                    } else {
                        showToast("Game data not ready,please contact customer service")
                    }
                }
            }
            R.id.layQuizSwitch -> {
                switchGameMode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Notices are rebuilt on every resume, so the marquee restarts with a fresh random list.
        refreshNotices()
    }
}
