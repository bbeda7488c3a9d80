/*
 * Runs a deposit page with three tabs: a typed amount, month cards and deposit events. It fills
 * the page from AppCacheData live data and from RxJava API requests, and turns the chosen amount
 * or card into a recharge request. initView wires the adapters, the amount watcher and the cache
 * observers; onResume reloads cards, balance, the staged cash deposit, expected rewards,
 * compensation text and pay methods on every show. Typed amounts go to updateRewards, which picks
 * reward tiers and writes their total. The confirm button goes through startPayment and
 * submitRecharge, whose result ClaimAction handles. Every request here shows loading on subscribe,
 * hides it on terminate, reports errors through RequestCallback and is kept as a disposable.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.binding.HomePageBinding
import com.lanteno.dad.surplus.utils.RequestCallback
import com.google.gson.Gson
import com.aldatra.surplus.ui.activity.ClaimAction
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.DepositAmount
import com.lanteno.dad.surplus.model.data.beans.ExpectedDepositRewards
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.currentVipLevel
import com.lanteno.dad.surplus.model.data.beans.doOnErrorCallback
import com.lanteno.dad.surplus.model.data.beans.doOnSubscribeCallback
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.request.QueryCardRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.aldatra.surplus.ui.activity.BalanceRecordActivity
import com.aldatra.surplus.ui.activity.CardDetailActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.SelfServiceUtrActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import com.lanteno.dad.surplus.ui.widget.PayTypeDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.DepositTipsDialog
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.formatAmount
import com.lanteno.dad.surplus.utils.formatCountdown
import com.lanteno.dad.surplus.utils.getAppTypeface
import com.lanteno.dad.surplus.utils.hideSoftInput
import com.lanteno.dad.surplus.utils.hideView
import com.lanteno.dad.surplus.utils.launchActivity
import com.lanteno.dad.surplus.utils.openCustomerService
import com.lanteno.dad.surplus.utils.openNotReceived
import com.lanteno.dad.surplus.utils.setGridLayoutManager
import com.lanteno.dad.surplus.utils.setRecyclerFixedSize
import com.lanteno.dad.surplus.utils.showView
import com.lanteno.dad.surplus.utils.startWebView
import com.lanteno.dad.surplus.utils.withCommonParams
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.robinhood.ticker.TickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.adapter.BaseAdapter2
import com.itxca.spannablex.spannable

/**
 * Page state shared by the methods below: tabIndex and pageData.pageIndex are only changed
 * together by switchTab, and selectedCard is what a non-recharge tab pays for.
 */
@SuppressLint("NotifyDataSetChanged")
class RechargeFragmentPro : BaseFragment<PayMethodViewModel, HomePageBinding>() {

    /**
     * Tab indices stored by switchTab; submitRecharge only tests for TAB_RECHARGE, so both other
     * tabs take the month-card path.
     */
    companion object {
        private const val TAB_RECHARGE = 0    // 充值 tab
        private const val TAB_DISCOUNT = 1    // 折扣卡 tab
        private const val TAB_EVENT = 2       // 活动 tab
    }

    var eventRecycler: RecyclerView? = null
    /**
     * Read by submitRecharge to decide between the typed amount and selectedCard.
     */
    var tabIndex = 0
    var tickerBalance: TickerView? = null
    var tickerAmount: TickerView? = null
    /**
     * Latest staged deposit, set both by loadDeposit and by the activeBigRewards callback in
     * onResume.
     */
    var cashDeposit: CashDeposit? = null
    @JvmField
    var rewardRecycler: RecyclerView? = null
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Koin-provided view model whose api sends the deposit, card and pay-method requests.
     */
    val viewModel: PayMethodViewModel by viewModel()

    /**
     * Replaced with a copy on each change and handed back to the binding, so the layout sees a new
     * object each time.
     */
    var pageData = PageData()

    /**
     * Starts as an empty bean; submitRecharge sends its id and price when the page is not on the
     * recharge tab.
     */
    var selectedCard = MonthCardBean()

    /**
     * Emptied and refilled whenever the cached deposit amounts emit; updateRewards reads it when
     * the input is zero.
     */
    val depositAmounts by lazy {
        ArrayList<DepositAmount>()
    }

    private val defaultAmount = DepositAmount()

    /**
     * Fixed marquee lines; onResume picks one at random the first time and keeps it in
     * marqueeText.
     */
    private val marqueeTexts by lazy {
        arrayListOf(
            "User 0000501025 has received 1~200 gold coins",
            "User 0007070302 has received 1~500 gold coins",
            "User 0000903088 has received 1~1000 gold coins",
            "User 0006271129 has received 1~500 gold coins",
            "User 0000671359 has received 1~100 gold coins",
            "User 0002939738 has received 1~1500 gold coins",
            "User 0003937732 has received 1~500 gold coins",
            "User 0006485423 has received 1~1000 gold coins",
            "User 0004192786 has received 1~500 gold coins",
            "User 0001500482 has received 1~2000 gold coins",
            "User 0001319721 has received 1~500 gold coins",
            "User 0002080067 has received 1~1000 gold coins",
            "User 0008894322 has received 1~1000 gold coins",
            "User 0008300745 has received 1~1000 gold coins",
        )
    }

    /**
     * Holds at most the one result of loadDepositExperience.
     */
    val rewardItems by lazy { ArrayList<Any>() }

    /** The month cards the discount tab sells. */
    val cardList by lazy { ArrayList<MonthCardBean>() }

    /**
     * Built by RechargeFragmentAction kind 2 and cast; being lazy, it is created when initView
     * first attaches it.
     */
    val cardAdapter by lazy {
        RechargeFragmentAction(this, 2).invoke() as MonthCardAdapter
    }

    private val extraItems by lazy { ArrayList<Any>() }

    /**
     * Shown by startPayment only when more than one pay method is cached.
     */
    private val payMethodDialog by lazy {
        RechargeFragmentAction(this, 3).invoke() as PayTypeDialog
    }

    val amountAdapter by lazy {
        RechargeFragmentAction(this, 4).invoke() as BaseAdapter2
    }

    /** The deposit amount tabs' adapter, as RechargeAmountWatcher reads it. */
    fun getTabAdapter() = amountAdapter

    /**
     * Replaced by loadExclusiveRewards; updateRewards does nothing while it is empty.
     */
    val expectedRewards by lazy {
        arrayListOf<ExpectedDepositRewards>()
    }

    /**
     * Filled by refreshNotices from the first DEPOSIT_EVENT notice group, sorted by
     * AdBannerSortComparatorSecond.
     */
    val depositEvents by lazy {
        arrayListOf<Any>()
    }

    /**
     * Attached to thirdRecycler and notified after depositEvents is refilled.
     */
    private val noticeAdapter by lazy {
        RechargeFragmentAction(this, 5).invoke() as BaseAdapter2
    }

    /**
     * Built by RechargeFragmentAction kind 1 and given to the bottom banner.
     */
    private val bannerAdapter by lazy {
        RechargeFragmentAction(this, 1).invoke() as NumbersBinder
    }

    /**
     * Kept across resumes so the same line is shown each time the page returns.
     */
    var marqueeText = ""

    /**
     * Index into depositAmounts used for a zero input, clamped to the last index; the starting
     * value 1 picks the second amount.
     */
    var pageNo = 1

    // 根据输入金额选出的预期奖励
    val selectedRewards: ArrayList<ExpectedDepositRewards> =
        arrayListOf<ExpectedDepositRewards>()

    /**
     * Last formatted reward total; the details dialog shows it together with selectedRewards.
     */
    var rewardsText = ""

    override fun getLayoutId(): Int = R.layout.fragment_recharge_pro

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * One-time view setup: adapters, input watcher, banner and cache observers, then the first
     * cash deposit request.
     */
    override fun initView() {
        // Comparing with true makes missing arguments count as false.
        val isRechargeActivity = arguments?.getBoolean("isRechargeActivity", false) == true

        // The vip icon and the envelope group are shown in opposite cases, depending on whether
        // the page is hosted as a recharge activity.
        binding?.vipIcon?.visibility = if (isRechargeActivity) View.VISIBLE else View.GONE
        binding?.envelopGroup?.visibility = if (isRechargeActivity) View.GONE else View.VISIBLE

        binding?.thirdRecycler?.setRecyclerFixedSize(true)
        binding?.thirdRecycler?.adapter = noticeAdapter
        // Adds the underline bit while keeping the view's other paint flags.
        binding?.levelTv?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        binding?.statusTv?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        // 金额列表
        binding?.listRecycler?.setGridLayoutManager(3)
        // Amount tiles in a three-column grid.
        binding?.listRecycler?.adapter = amountAdapter

        // 金额输入监听
        binding?.inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Strips leading zeros and otherwise passes the typed amount to updateRewards.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                // 去掉前导0
                if (str.length > 1 && str[0] == '0' && !str.startsWith("0.")) {
                    // Example: "007" becomes "7"; setText calls this watcher again with "7", and
                    // the return below stops the stale string from being priced twice.
                    val cleaned = str.trimStart('0')
                    // All zeros, such as "00", trim to empty and are written back as "0"; "0.5" is
                    // never trimmed because of the "0." check.
                    val newStr = if (cleaned.isEmpty()) "0" else cleaned
                    binding?.inputEdit?.setText(newStr)
                    binding?.inputEdit?.setSelection(newStr.length)
                    return
                }
                // Text that is not a number counts as 0.0, and updateRewards then prices the
                // pageNo amount instead.
                val amount = str.toDoubleOrNull() ?: 0.0
                updateRewards(amount)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding?.bottomBanner?.let { banner ->
            banner.setAdapter(bannerAdapter, true)
            // Ties the banner's autoplay to this fragment's lifecycle.
            banner.addBannerLifecycleObserver(this)
            banner.addOnPageChangeListener(RecordPageListener(this, 2))
        }

        // A null list leaves depositAmounts empty, and the grid is redrawn either way.
        AppCacheData.depositAmountsLiveData().observe(this) { amounts ->
            depositAmounts.clear()
            amounts?.let { depositAmounts.addAll(it) }
            amountAdapter.notifyDataSetChanged()
        }

        // The switch waits one second inside lifecycleScope, so it is dropped if the lifecycle
        // ends first; it does not reload the cards.
        AppCacheData.openCardTabLiveData().observe(this) { open ->
            if (open == true) {
                // 延迟切到折扣卡页
                lifecycleScope.launch {
                    delay(1000L)
                    switchTab(TAB_DISCOUNT)
                }
            }
        }

        binding?.let {
            // Card rows are fixed size and use the lazily built card adapter.
            val cardRecycler = it.cardRecycler
            cardRecycler.setRecyclerFixedSize(true)
            cardRecycler.adapter = cardAdapter
        }

        val vipLevels = AppCacheData.vipLevels
        // Levels are bound only when the list is non-empty.
        vipLevels.value.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                bindVipLevels(list)
            }
        }

        // Balance updates from the cached user info drive the ticker.
        AppCacheData.userInfoLiveData().observe(this) { info ->
            binding?.tickerView?.text = info.diamondBalance()
        }

        AppCacheData.noticesLiveData().observe(this) {
            refreshNotices()
        }

        // Shows cached notices at once instead of waiting for the next emission.
        if (AppCacheData.notices.isNotEmpty()) {
            refreshNotices()
        }

        // Binds levels already in the cache right away, without waiting for the observer's first
        // delivery.
        if (!vipLevels.value.value.isNullOrEmpty()) {
            bindVipLevels(vipLevels.value.value!!)
        }

        binding?.tickerView?.apply {
            typeface = getAppTypeface(requireActivity())
            setAnimationInterpolator(DecelerateInterpolator())
            // Digit and letter character lists let the ticker animate between balances.
            setCharacterLists("0123456789", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
        }

        // onResume calls loadDeposit as well, so the first display sends this request twice.
        loadDeposit()
    }

    /**
     * Runs on every show and refreshes all server-backed parts of the page.
     */
    override fun onResume() {
        super.onResume()

        getBaseActivity().checkLoginState {
            onFirstVisible()
        }

        refreshCards()

        // No progress dialog for the balance refresh.
        refreshBalance(false)
        getBaseActivity().queryOnlineNum()

        binding?.marqueeTv?.apply {
            // 首次展示时随机取一条
            if (marqueeText.isEmpty()) {
                // Picked only once per fragment instance.
                marqueeText = marqueeTexts.random(Random)
            }
            text = marqueeText
            start()
        }

        getBaseActivity().activeBigRewards { deposit ->
            cashDeposit = deposit
            // isUpdate true redraws only the countdown and the score, not the step visuals.
            bindDeposit(deposit, true)
        }

        loadExclusiveRewards()

        // The promotion fetch for "deposit" redraws the banners and events when it completes.
        getBaseActivity().fetchPromotion("deposit") {
            refreshNotices()
        }

        // Announcements appear only when the host is MainActivity.
        if (getBaseActivity() is MainActivity) {
            AnnouncementUtils.showAnnouncement(getBaseActivity())
        }

        val compensationConfig = AppCacheData.compensationConfig
        if (compensationConfig == null) {
            // With no cached config, the label is filled when the config arrives.
            getBaseActivity().initCompensationConfig(false) { cfg ->
                binding?.levelTv?.apply {
                    // If cfg is null the percent is null and getString formats the text "null".
                    text = getString(R.string.str_deposit_max_bonus_if_delayed, (cfg as CompensationConfig?)?.maxCompensationPercent?.toString())
                }
            }
        } else {
            binding?.levelTv?.apply {
                text = getString(R.string.str_deposit_max_bonus_if_delayed, compensationConfig.maxCompensationPercent.toString())
            }
        }

        Firebase.analytics.logEvent("view_recharge_page", null)

        // The minimum deposit (config/reg) and the pay methods the deposit button needs.
        if (AppCacheData.isConfigStale()) BaseActivity.queryAppBaseConfig(getBaseActivity())
        // Preloads pay methods so the first confirm tap can pay without the retry toast.
        if (AppCacheData.payMethods().isEmpty()) loadPayMethods()

        loadDeposit()
    }

    /**
     * Shows the cached diamond balance once the login check passes.
     */
    override fun onFirstVisible() {
        binding?.tickerView?.text = AppCacheData.userInfo().diamondBalance()
    }

    /**
     * Fetches the staged cash deposit; only a successful response with data reaches
     * RechargeUiUpdater kind 4, and a failed one ends silently after the filters.
     */
    fun loadDeposit() {
        viewModel.api.queryCashDeposit(withCommonParams(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribeCallback {
                showLoading(false)
            }
            .doOnTerminate { hideLoading() }
            .doOnErrorCallback {
                // Request errors are toasted.
                showError(it, true)
            }
            .filter { res ->
                res.isSucceeded()
            }
            .filter { it.data != null }
            .map {
                it.data!!
            }
            .subscribe(
                { deposit ->
                    cashDeposit = deposit
                    RechargeUiUpdater(this, 4).invoke(deposit)
                },
                { e -> e.printStackTrace() }
            )
            .also { addDisposable(it) }
    }

    /**
     * Alias kept for callers that reload the page.
     */
    fun reload() = loadDeposit()

    /** The page's loading dialog; [cancelable] is not honoured by BaseFragment's dialog. */
    private fun showLoading(@Suppress("UNUSED_PARAMETER") cancelable: Boolean) = showLoading()

    /** A failed request: the error handling every request of the app shares ([toast] = show it). */
    private fun showError(e: Throwable, toast: Boolean) =
        RequestCallback(toast, this, RequestCallback.ERROR).accept(e)

    /**
     * Keeps tabIndex and pageData.pageIndex in step; both are read later, by submitRecharge and
     * onActivityResult.
     */
    fun switchTab(tab: Int) {
        tabIndex = tab
        pageData = pageData.copy(pageIndex = tab)
        binding?.setPageData(pageData)
    }

    /**
     * Rebuilds the top banner and the event list from cached notices; only the first matching
     * group of each kind is used.
     */
    fun refreshNotices() {
        val notices = AppCacheData.notices.filter {
            // The top banner takes the first non-empty group whose notice code equals the empty
            // literal.
            it.noticeCode == "" && it.notices.isNotEmpty()
        }
        // 中部 Banner
        if (notices.isNotEmpty()) {
            binding?.let { binding ->
                val ads = ArrayList<AdBanner>()
                ads.addAll(notices[0].notices.sortedWith(AdBannerSortComparator()))
                // Each call builds a new adapter and registers the lifecycle observer again.
                val adapter = AdBannerAdapter2(ads, binding)

                binding.topBanner.apply {
                    setBannerGalleryEffect(0, 0, 1f)
                    setAdapter(adapter, true)
                    addBannerLifecycleObserver(this@RechargeFragmentPro)
                    setIndicator(binding.bannerIndicator, false)
                    // Tapping any banner item returns to the recharge tab.
                    setOnBannerListener { _, _ ->
                        switchTab(TAB_RECHARGE)
                    }
                }
            }
        }

        // 充值活动提醒 noticeCode = "DEPOSIT_EVENT"
        val events = AppCacheData.notices.filter {
            it.noticeCode == "DEPOSIT_EVENT" && it.notices.isNotEmpty()
        }
        // With no event group, depositEvents keeps its earlier contents.
        if (events.isNotEmpty()) {
            depositEvents.clear()
            depositEvents.addAll(events[0].notices.sortedWith(AdBannerSortComparatorSecond()))
            noticeAdapter.notifyDataSetChanged()

            // Since the matched group is non-empty, balanceTv is always hidden on this path.
            binding?.balanceTv?.isGone = depositEvents.isNotEmpty()
        }
    }

    /**
     * Opens the detail screen for the first card of cardType; no match or a trial card does
     * nothing.
     */
    fun openCardDetail(cardType: String, cards: List<MonthCardBean>) {
        val card = cards.firstOrNull { it.cardType == cardType }
        val card1 = card ?: return
        if (card1.isTrialCard()) return

        val cardDetail = Intent(getBaseActivity(), CardDetailActivity::class.java)
        cardDetail.putExtra("card", card1)
        startActivity(cardDetail)
    }

    /**
     * Builds the recharge from the tab: the typed whole amount with product "0", or the selected
     * card's id and price.
     */
    fun submitRecharge(payType: String) {
        val minAmount = AppCacheData.appConfig().minTopUpLimit
        val rech: Int
        val productId: String

        if (tabIndex == TAB_RECHARGE) {
            // Only whole numbers pass; "12.5" or "" toasts and stops.
            rech = binding?.inputEdit!!.text.toString().toIntOrNull() ?: run {
                showToast("Please enter valid amount")
                return
            }

            // Example: with a limit of 100, typing 50 toasts and no request is sent.
            if (rech < minAmount) {
                showToast("Minimum recharge amount is ${minAmount}")
                return
            }
            productId = "0"
        } else {
            // 充值月卡
            productId = selectedCard.id
            // A card purchase skips the minimum check.
            rech = selectedCard.price.toInt()
        }

        viewModel.api.recharge(
            withCommonParams(
                RechargeRequest(rech, payType, 0, "0", productId)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribeCallback {
                // This request shows the loading dialog on subscribe and hides it when it
                // terminates.
                showLoading(true)
            }
            .doOnTerminate { hideLoading() }
            .doOnErrorCallback {
                showError(it, true)
            }
            .filter { res ->
                res.isSucceeded()
            }
            .subscribe(
                { res ->
                    handleRechargeResult(res, rech)
                },
                { e -> e.printStackTrace() }
            )
            .also { addDisposable(it) }
    }

    /**
     * Replaces rewardItems with the single experience result; errors are not toasted.
     */
    fun loadDepositExperience() {
        val loginViewModel = getBaseActivity().getLoginViewModel()
        loginViewModel.api.queryDepositExperience(withCommonParams(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribeCallback {
                showLoading(false)
            }
            .doOnTerminate { hideLoading() }
            .doOnErrorCallback {
                showError(it, false)
            }
            .filter { res ->
                res.isSucceeded()
            }
            .filter { it.data != null }
            .map {
                it.data!!
            }
            .subscribe(
                { exp ->
                    rewardItems.clear()
                    rewardItems.add(exp)
                },
                Throwable::printStackTrace
            )
            .also { addDisposable(it) }
    }

    /**
     * Replaces expectedRewards without calling updateRewards, so the total changes on the next
     * input.
     */
    fun loadExclusiveRewards() {
        val loginViewModel = getBaseActivity().getLoginViewModel()
        loginViewModel.api.queryExclusiveRewards(withCommonParams(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribeCallback {
                showLoading(false)
            }
            .doOnTerminate { hideLoading() }
            .doOnErrorCallback {
                showError(it, false)
            }
            .filter { res ->
                res.isSucceeded()
            }
            .filter { it.data != null }
            .map {
                it.data!!
            }
            .subscribe(
                { res ->
                    expectedRewards.clear()
                    expectedRewards.addAll(res.expectedDepositRewards)
                },
                Throwable::printStackTrace
            )
            .also { addDisposable(it) }
    }

    /**
     * Handles a completed payment page: result code 101 with a "code" extra of 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 101 && data != null && data.getIntExtra("code", -1) == 200) {
            // 充值
            if (pageData.pageIndex == TAB_RECHARGE) {
                // On the recharge tab the success dialog's Refresh action reloads the balance
                // without progress.
                val dialog = BonusExplainDialog(getBaseActivity()) {
                    refreshBalance(false)
                }
                dialog.setContent(
                    "The recharge request is submitted successfully, please refresh the balance later!",
                    "Cancel",
                    "Refresh",
                    "Success"
                )
                dialog.show()
                // Returns so the card refresh and toast apply only to the other tabs.
                return
            }
            // 卡片刷新
            refreshCards()

            showToast("Successful purchase")
        }
    }

    /**
     * Dispatches page taps by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.showNotReceivedTips -> launchActivity(requireActivity(), SelfServiceUtrActivity::class.java, false)
            // 返回
            R.id.ivBack -> requireActivity().finish()
            // 客服
            R.id.customerTv -> {
                openCustomerService(getBaseActivity(), v)
            }
            // 充值按钮
            R.id.rechargeConfirm -> {
                // Confirm checks the typed text even on the card tabs.
                val edit = binding?.inputEdit
                val num = edit?.text?.toString()?.trim() ?: ""

                edit?.apply {
                    // Empty or "0" toasts and then hides the keyboard.
                    if (num.isEmpty() || num == "0") {
                        (context as BaseActivity<*, *>).showToast("The amount cannot be 0")
                    } else if (TextUtils.isDigitsOnly(num)) {
                        // Digits only pays and returns before the keyboard is hidden; other text,
                        // like "1a", only hides the keyboard.
                        startPayment()
                        return
                    }
                } ?: run {
                    // With no input view, payment starts without checks.
                    startPayment()
                    return
                }

                binding?.inputEdit?.hideSoftInput()
            }
            R.id.rlTabRecharge -> switchTab(TAB_RECHARGE)
            R.id.rlTabDiscount -> {
                switchTab(TAB_DISCOUNT)
                // Card data is reloaded each time the discount tab opens.
                refreshCards()
            }
            // 活动 Tab
            R.id.rlTabEvent -> {
                switchTab(TAB_EVENT)
                // The events tab reloads promotions and then the notices.
                getBaseActivity().fetchPromotion("deposit") {
                    refreshNotices()
                }
            }
            R.id.ivPrivacy -> {
                // Flips the privacy checkbox through a new pageData copy.
                pageData = pageData.copy(isSelectPrivacy = !pageData.isSelectPrivacy)
                binding?.setPageData(pageData)
            }
            R.id.tvPrivacy1, R.id.tvPrivacy2 -> {
                // Opens the month-card deal page only when the config has a URL.
                if (AppCacheData.appConfig().monthCardDealUrl.isNotEmpty()) {
                    startWebView(
                        requireActivity(),
                        WebViewActivity::class.java,
                        "routeUrl",
                        AppCacheData.appConfig().monthCardDealUrl,
                        false
                    )
                }
            }
            // 未入账
            R.id.notRecLay -> openNotReceived(requireActivity(), "")
            // 全部交易记录
            R.id.allTransTv -> {
                // Opens the balance records with type 2 and transType 0.
                startActivity(Intent(getBaseActivity(), BalanceRecordActivity::class.java).apply {
                    putExtra("type", 2)
                    putExtra("transType", 0)
                })
            }
            R.id.tvDetails -> {
                // Shows the rewards chosen by the last updateRewards run.
                DepositTipsDialog(getBaseActivity()).show(selectedRewards, rewardsText)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start() call in onResume.
        binding?.marqueeTv?.stop()
    }

    /** Reloads the user's balances (the coin amount shown on the page). */
    fun refreshBalance(showProgress: Boolean) = getBaseActivity().refreshUserInfo(showProgress)

    /**
     * Copies the fetched cards into cardList and hands them to the adapter; a null list clears
     * cardList.
     */
    fun refreshCards() {
        queryCards { cards ->
            // MonthCardAdapter binds each row from cardList.
            cardList.clear()
            cards?.let { cardList.addAll(it) }
            cardAdapter.setData(cards)
        }
    }

    /**
     * Does nothing, and never calls back, when the fragment is not attached.
     */
    fun queryCards(callback: (ArrayList<MonthCardBean>?) -> Unit) {
        if (!isAdded) return

        viewModel.api.queryMonthCards(withCommonParams(QueryCardRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribeCallback {
                showLoading(false)
            }
            .doOnTerminate { hideLoading() }
            .doOnErrorCallback {
                showError(it, true)
            }
            .filter { res ->
                res.isSucceeded()
            }
            .subscribe(
                { res -> callback(res.data) },
                { e -> e.printStackTrace() }
            )
            .also { addDisposable(it) }
    }

    // 根据输入金额计算预期奖励
    /** The chosen deposit tier's position (the tier's index minus one). */
    var currentPage = 0

    /** A tier's whole-rupee amount (RechargeTierClickListener). */
    fun updateRewards(a: Int) = updateRewards(a.toDouble())

    /**
     * Picks at most one reward tier per activity type for an amount and totals them. Example: with
     * amounts [100, 500, 1000] and pageNo 1, an input of 0 prices 500; a type 6 tier with
     * awardAmount 10 then adds 10 * 500 / 100 = 50.
     */
    fun updateRewards(a: Double) {
        // Nothing happens, and the text stays as before, without rewards or without amounts when
        // the input is 0.
        if (expectedRewards.isEmpty() || (a == 0.0 && depositAmounts.isEmpty())) return

        selectedRewards.clear()
        var totalAwards = 0.0
        var amount = a
        if (amount >= 0.0) {
            if (amount == 0.0) {
                // The index is clamped, so a pageNo past the end uses the last amount.
                amount = depositAmounts[pageNo.coerceAtMost(depositAmounts.size - 1)].depositAmount.toDouble()
            }

            // 每种活动类型取不超过输入金额的门槛
            val groups = TreeMap(expectedRewards.groupBy { it.activityType })
            for (key in groups.keys) {
                val group = groups[key] ?: continue
                // The first tier in ExpectedRewardComparator order whose threshold does not exceed
                // the amount.
                val match = group.sortedWith(ExpectedRewardComparator()).firstOrNull { it.rechargeAmount <= amount }
                if (match != null) {
                    selectedRewards.add(match)
                }
            }
            // The stamped index (from 1) and amount land on the same objects held in
            // expectedRewards.
            selectedRewards.forEachIndexed { index, item ->
                item.index = (index + 1)
                item.enterAmount = amount
            }
        } else {
            // A negative amount selects nothing, so the total is 0 and 0 is shown.
            amount = 0.0
        }

        // 类型 6 按百分比计算
        for (cfg in selectedRewards) {
            // Type 6 awards a percentage of the entered amount; other types add awardAmount as is.
            val award = if (cfg.activityType == 6) (cfg.awardAmount * cfg.enterAmount / 100.0) else cfg.awardAmount
            totalAwards += award
        }

        rewardsText = formatAmount(totalAwards)
        binding?.let {
            it.rewardTv.text = rewardsText
            // Shows the whole-number part of the priced amount.
            it.coinAmountTv.text = "${amount.toInt()}"
        }
    }

    // 更新 ProgressBar 与状态切换
    fun bindDeposit(cashDeposit: CashDeposit, isUpdate: Boolean) {
        val binding = binding ?: return

        val currentStage = cashDeposit.currentStage
        val showBonusLay = binding.showBonusLay
        val offerLay = binding.offerLay
        if (currentStage == 0) {
            hideView(offerLay)
            showView(showBonusLay)
            return
        }

        showView(offerLay)
        hideView(showBonusLay)

        // The step icons, labels, marker and bar are drawn only on a full bind; an update changes
        // just the countdown and score.
        if (!isUpdate) {
            val stepOneTips = getString(R.string.str_deposit)
            val stepTwoTips = getString(R.string.str_get_bonus_f)
            val lockedTips: CharSequence = getString(R.string.str_locked)

            val done = binding.spannable { val dsl = this
                with(dsl) { getString(R.string.str_completed).color("") }
            }
            val doneTips = binding.spannable { val dsl = this
                with(dsl) { getString(R.string.str_mystery_bonus).color("") }
            }

            // Earlier stages show the pass icon, the current stage orange or gray if expired, and
            // later stages gray.
            binding.menuIcon.visibility = if (cashDeposit.currentStage == 1) View.VISIBLE else View.GONE

            binding.searchIcon.setImageResource(
                if (cashDeposit.currentStage == 1) R.drawable.ic_wel_step1 else R.drawable.ic_wel_pass
            )
            binding.walletIcon.setImageResource(
                if (cashDeposit.currentStage == 2) (if (!cashDeposit.expired) R.drawable.ic_wel_orange else R.drawable.ic_wel_gray) else (if (cashDeposit.currentStage > 2) R.drawable.ic_wel_pass else R.drawable.ic_wel_gray)
            )
            binding.inviteIcon.setImageResource(
                if (cashDeposit.currentStage == 3) (if (!cashDeposit.expired) R.drawable.ic_wel_orange else R.drawable.ic_wel_gray) else (if (cashDeposit.currentStage > 3) R.drawable.ic_wel_pass else R.drawable.ic_wel_gray)
            )
            binding.settingIcon.setImageResource(
                if (cashDeposit.currentStage == 1) R.drawable.ic_wel_gray else (if (cashDeposit.currentStage < 4) R.drawable.ic_wel_box else R.drawable.ic_wel_box_open)
            )

            // label
            binding.labelSixTv.text = "$stepOneTips"
            // Each later label shows the deposit text once its stage is reached and the locked
            // text before that.
            binding.labelSevenTv.text = if (cashDeposit.currentStage >= 2) {
                binding.spannable { val dsl = this
                    with(dsl) { "$stepOneTips".color(-1) }
                }
            } else {
                lockedTips
            }
            binding.labelEightTv.text = if (cashDeposit.currentStage >= 3) {
                binding.spannable { val dsl = this
                    with(dsl) { "$stepOneTips".color(-1) }
                }
            } else {
                lockedTips
            }
            binding.labelNineTv.text = if (cashDeposit.currentStage >= 4) {
                binding.spannable { val dsl = this
                    with(dsl) { "$stepOneTips".color(-1) }
                }
            } else {
                lockedTips
            }

            // 当前阶段的提示
            val currentTips = binding.spannable { val dsl = this
                with(dsl) { stepTwoTips.color("") }
            }

            binding.dateTv.apply {
                // The current stage's row shows the bonus hint and is selected; earlier rows show
                // completed, and later rows the mystery-bonus text.
                text = if (cashDeposit.currentStage == 1) currentTips else done
                isSelected = cashDeposit.currentStage == 1
            }
            binding.countTv.apply {
                text = if (cashDeposit.currentStage == 2) currentTips else if (cashDeposit.currentStage < 2) doneTips else done
                isSelected = cashDeposit.currentStage == 2
            }
            binding.bonusTv.apply {
                text = if (cashDeposit.currentStage == 3) currentTips else if (cashDeposit.currentStage < 3) doneTips else done
                isSelected = cashDeposit.currentStage == 3
            }
            binding.tipTv.apply {
                text = if (cashDeposit.currentStage == 4) currentTips else if (cashDeposit.currentStage < 4) doneTips else done
                isSelected = cashDeposit.currentStage == 4
            }

            binding.rubikOneTv.isVisible = cashDeposit.currentStage == 2
            // Expired stages switch the amount text color to gray.
            binding.rubikOneTv.setTextColor(getColor(if (!cashDeposit.expired) R.color.colorF7CE74 else R.color.color_e6e6e6))
            binding.rubikTwoTv.isVisible = cashDeposit.currentStage == 3
            binding.rubikTwoTv.setTextColor(getColor(if (!cashDeposit.expired) R.color.colorF7CE74 else R.color.color_e6e6e6))

            binding.labelOneTv.isVisible = cashDeposit.currentStage == 1
            binding.labelTwoTv.isVisible = cashDeposit.currentStage < 3
            binding.labelThreeTv.isVisible = cashDeposit.currentStage == 1

            binding.avatarImg.isVisible = cashDeposit.currentStage == 1
            binding.giftIcon.isVisible = cashDeposit.currentStage < 3
            binding.closeIcon.isVisible = cashDeposit.currentStage == 1

            // 过期标记
            binding.shareIcon.isVisible = cashDeposit.currentStage == 2 && cashDeposit.expired
            binding.rankIcon.isVisible = cashDeposit.currentStage == 3 && cashDeposit.expired
            binding.noticeIcon.isVisible = cashDeposit.currentStage == 4 && cashDeposit.expired

            // 进度标记位置
            val stageMarker = binding.stageMarker
            val layoutParams = stageMarker.layoutParams as ConstraintLayout.LayoutParams
            // Marker positions step through thirds of the track; stages above 3 sit at the end.
            layoutParams.verticalBias = when (cashDeposit.currentStage) {
                1 -> 0f
                2 -> 0.328f
                3 -> 0.656f
                else -> 1.0F
            }
            // Assigning the params again makes the view apply the new bias.
            stageMarker.layoutParams = layoutParams

            // The bar moves in matching steps of 0, 33, 66 and 100.
            binding.progressBar.progress = when (cashDeposit.currentStage) {
                1 -> 0
                2 -> 33
                3 -> 66
                else -> 100
            }
        }

        val moreCashTips = getString(R.string.str_get_more_cash_f)
        val digitTv = binding.digitTv
        // The countdown shows only after stage 1 while time remains.
        digitTv.visibility = if (cashDeposit.currentStage > 1 && cashDeposit.remainingSeconds > 0L) View.VISIBLE else View.GONE
        var duration = formatCountdown(cashDeposit.remainingSeconds)
        // Text longer than 8 characters is cut to its first 8.
        if (duration.length > 8) {
            duration = duration.substring(0, 8)
        }
        digitTv.text = duration

        val scoreTv = binding.scoreTv
        // While not expired, stage 1 shows the more-cash hint and stages 2 to 4 the reward amount;
        // expired clears the score.
        if (!cashDeposit.expired) {
            when (cashDeposit.currentStage) {
                1 -> scoreTv.text = binding.spannable { val dsl = this
                    with(dsl) { moreCashTips.color("") }
                }
                2 -> scoreTv.text = binding.spannable { val dsl = this
                    with(dsl) { "${cashDeposit.rewardAmount}".color(getColor(R.color.colorF7CE74)) }
                }
                3 -> scoreTv.text = binding.spannable { val dsl = this
                    with(dsl) { "${cashDeposit.rewardAmount}".color(getColor(R.color.colorF7CE74)) }
                }
                4 -> scoreTv.text = binding.spannable { val dsl = this
                    with(dsl) { "${cashDeposit.rewardAmount}".color(getColor(R.color.colorF7CE74)) }
                }
            }
        } else {
            scoreTv.text = binding.spannable { val dsl = this
                with(dsl) { "".color(-1) }
            }
        }
    }

    /**
     * Fills the VIP progress from the cached level list for the user's current level.
     */
    fun bindVipLevels(list: List<VipLevelBean>) {
        // 如果 nextLra 不存在，手动计算
        if (list.isEmpty() || list.count { it.nextLra == 0.0 } == list.size) {
            list.forEachIndexed { index, item ->
                if (index < list.lastIndex) {
                    item.nextLra = list[index + 1].lra
                }
            }
        }
        val currentLevel = AppCacheData.currentVipLevel()
        // Nothing is drawn when the current level is not in the list.
        val level = list.find { it.vl == currentLevel } ?: return
        val binding = binding ?: return

        val vipMax = level.vipMax()
        // The bar's max and progress come from the level bean's vipMax and vipPro.
        binding.loadingBar.max = vipMax
        binding.loadingBar.progress = level.vipPro()

        var highlightColor = Color.parseColor("")
        binding.priceTv.text = binding.spannable { val dsl = this
            with(dsl) { "$currentLevel".color(highlightColor) }
        }
        binding.cardSubTv.text = binding.spannable { val dsl = this
            with(dsl) { "${level.nextLra}".color("") }
        }
    }

    /** The month cards' buy button (MonthCardClickHandler): pays for [selectedCard]. */
    fun purchaseCard() = startPayment()

    /** The month cards for the home screen's card link (IndexUiUpdater kind 6). */
    fun queryMonthCards(callback: (Any?) -> Any?) = queryCards { callback(it) }

    /** The month cards arrived for a card link: the list is shown and [cardType]'s card opened (ActionCallback kind 5). */
    @Suppress("UNCHECKED_CAST")
    fun onListLoaded(cardType: String, cards: List<*>) {
        cardList.clear()
        cardList.addAll(cards as List<MonthCardBean>)
        cardAdapter.notifyDataSetChanged()
        // Opens the requested card once the list is shown.
        openCardDetail(cardType, cardList)
    }

    /** The Gson the payment page's parameters are written with (ClaimAction kind 3). */
    val rewardsLazy: Lazy<Gson> = lazy { Gson() }

    /** A created recharge: opens its payment page, or says why it cannot (ClaimAction kind 3). */
    fun handleRechargeResult(res: BaseResponse<*>, amount: Int) = ClaimAction(this, amount, 3).invoke(res)

    /** [viewModel] under the name the month-card handler reads. */
    val payMethodViewModel: PayMethodViewModel get() = viewModel

    /**
     * Pays with the only cached method at once; with several, the pay-type dialog lets the user
     * choose.
     */
    fun startPayment() {
        if (AppCacheData.payMethods() != null && AppCacheData.payMethods()?.size != 0) {
            if (AppCacheData.payMethods()?.size == 1) {
                submitRecharge(AppCacheData.payMethods()?.get(0)!!.payType)
                return
            }
            payMethodDialog.show()
            return
        }

        // With no methods, the user is asked to retry while they load; this call does not retry
        // the payment itself.
        showToast("Data Init failed , Please try again!")
        loadPayMethods()
    }

    /** Loads the pay methods into the cache that [startPayment] reads. */
    fun loadPayMethods() {
        // Stores the fetched methods in AppCacheData, which startPayment reads.
        viewModel.api.queryPayMethods(withCommonParams(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribeCallback {
                showLoading(true)
            }
            .doOnTerminate { hideLoading() }
            .doOnErrorCallback {
                showError(it, true)
            }
            .filter { res ->
                res.isSucceeded()
            }
            .subscribe(
                { res ->
                    AppCacheData.savePayMethods(res.data)
                },
                { e ->
                    e.printStackTrace()
                }
            ).also { addDisposable(it) }
    }

}

/** The view model the deposit requests go through: the host's pay-method one (no login view model exists). */
private fun BaseActivity<*, *>.getLoginViewModel() = payMethodViewModel

/**
 * Maps the experience query onto the ApiService request it sends.
 */
private fun ApiService.queryDepositExperience(request: BaseRequest) = getDepositExperience(request)

/** The rewards a deposit would bring (the page reads them as `res.expectedDepositRewards`). */
private fun ApiService.queryExclusiveRewards(request: BaseRequest) = getExpectedDepositRewards(request)
/**
 * Lets the returned list itself be read as its expectedDepositRewards property.
 */
private val List<ExpectedDepositRewards>.expectedDepositRewards get() = this
