/*
 * A withdrawal page where the user picks a payout route (bank card or USDT), types an amount, sees
 * live rule checks with fee and net figures, and submits a payout. Cached user, wallet and VIP
 * data, plus the payout config fetched through viewModel2, all feed updateAmountDisplay, which
 * redraws every amount line from lastAmount and withdrawConfig. Text edits go through
 * updateCheckBoxes first, and tab changes go through setTab, which redraws and then rechecks. A
 * confirm tap runs local checks, then withdrawCheck, whose returned id goes to
 * submitWithdrawOrder. The shared fields selectedTab, lastAmount, withdrawConfig and resumed tie
 * these steps together, and resumed holds back config-dependent text until the first onResume.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

import androidx.core.widget.addTextChangedListener

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.WithdrawConfig
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.widget.MessageDialog

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.WithdrawCheckRequest
import com.lanteno.dad.surplus.model.data.beans.request.WithdrawOrderRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import com.lanteno.dad.surplus.ui.widget.UsdtAddressDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.BindInfoTipsDialog
import com.lanteno.dad.surplus.utils.HeartbeatManager
import com.lanteno.dad.surplus.utils.applyLoading
import com.lanteno.dad.surplus.utils.configureRecycler
import com.lanteno.dad.surplus.utils.filterCallback
import com.lanteno.dad.surplus.utils.hideView
import com.lanteno.dad.surplus.utils.isViewVisible
import com.lanteno.dad.surplus.utils.jumpTo
import com.lanteno.dad.surplus.utils.loadTypeface
import com.lanteno.dad.surplus.utils.moveCursorToEnd
import com.lanteno.dad.surplus.utils.openCustomerService
import com.lanteno.dad.surplus.utils.postEvent
import com.lanteno.dad.surplus.utils.showView
import com.lanteno.dad.surplus.utils.sign
import com.itxca.spannablex.spannable

import app.binding.MineFragmentBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import kotlin.math.min

/**
 * The withdrawal screen. The withdraw check goes through lotteryViewModel(), while the order,
 * config and pending-order calls go through viewModel2.
 */
class WithdrawProActivity : BaseActivity<PayMethodViewModel, MineFragmentBinding>() {
    /** The top margin the card layout gets (its own height, set once it is laid out). */
    var topMargin = 0



    /**
     * Compared against CARD_TAB and USDT_TAB throughout. In most if/else pairs, any value other
     * than CARD_TAB takes the USDT branch.
     */
    private var selectedTab = INITIAL_INDEX
    /**
     * False until the first onResume finishes, and never reset here. It gates the limit text, the
     * early config fetch in updateAmountDisplay, and the FAQ toast.
     */
    private var resumed = false
    /** Whether the withdraw detail panel and its mask are open; AnimationListenerDispatcher reads it. */
    @JvmField
    var maskShown = false
    /**
     * Delegates to maskShown through a property reference, so both names read and write one field.
     * It flips only when the mask fade ends, so a tap during the 300 ms animation still sees the
     * old state.
     */
    private var expanded by this::maskShown

    /**
     * Obtained through Koin and handed to the base class by createViewModel.
     */
    private val viewModel2: PayMethodViewModel by viewModel()

    /**
     * Starts as a default WithdrawConfig. A withdrawMaxLimit of 0 is read as "not loaded yet". It
     * is replaced only when a config response carries data.
     */
    private var withdrawConfig: WithdrawConfig = WithdrawConfig()
    /**
     * The text last drawn by updateAmountDisplay. Observers and config loads redraw with it, and
     * the text listener compares new input against it.
     */
    private var lastAmount = ""

    /**
     * Built on first use from WithdrawProDialogAction with selector 0. It is shown from
     * addNewCard, editCardLay and the confirm checks.
     */
    private val usdtAddressDialog: UsdtAddressDialog by lazy { WithdrawProDialogAction(this, 0).invoke() as UsdtAddressDialog }

    /** The banner's image names. */
    @JvmField
    val tabList = lazy { ActivityDataFactory(9).invoke() as MutableList<String> }

    /**
     * Built on first use from WithdrawProDialogAction with selector 2, and attached to bannerView
     * in initData.
     */
    private val bannerAdapter: WithdrawBannerAdapter by lazy { WithdrawProDialogAction(this, 2).invoke() as WithdrawBannerAdapter }

    /**
     * Shown from the confirm checks when the user has neither phone nor e-mail bound.
     */
    private val bindInfoDialog: BindInfoTipsDialog by lazy { WithdrawProDialogAction(this, 4).invoke() as BindInfoTipsDialog }



    override fun getLayoutId(): Int =
        R.layout.activity_withdraw_pro

    override fun getTitleResId(): Int =
        R.string.str_withdraw

    /**
     * Subscribes to the cached user, wallet and VIP data. A user change rebinds the layout and
     * rebuilds the tab; wallet and VIP changes only redraw the amounts for lastAmount.
     */
    override fun initViews() {
        val liveUser = AppCacheData.userInfoLive()
        liveUser.observe(this) { userInfo ->
            binding?.setUserInfo(userInfo)
            // force is needed because selectedTab is passed back unchanged, and setTab would
            // otherwise skip the redraw of header and account text.
            setTab(selectedTab, true)
        }

        val liveWallet = AppCacheData.walletLive()
        liveWallet.observe(this) { updateAmountDisplay(lastAmount) }

        val liveVip = AppCacheData.vipLive()
        liveVip.observe(this) { updateAmountDisplay(lastAmount) }
    }

    /**
     * Sets up the static parts of the page once: balance text, listeners, the card offset, banner,
     * ticker, headline, hint and recycler.
     */
    override fun initData() {
        val userInfo = AppCacheData.userInfo()

        binding?.setUserInfo(userInfo)
        binding?.let { b ->

            b.payWxCheck.text = "Maximum withdrawable amount: ${userInfo.withdrawBalanceInHundred()}"
        }
        // Runs before resumed is set, so the USDT early return cannot fire here. Empty text is
        // drawn as a zero amount.
        updateAmountDisplay(binding?.inputEdit?.text.toString())

        // OR-ing the underline flag keeps any paint flags the view already has.
        binding?.timeText?.let { text -> text.paintFlags = text.paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        // Each edit reruns the checks only when the text differs from lastAmount. updateCheckBoxes
        // ends in updateAmountDisplay, which stores the text. Empty text clears the boxes but
        // leaves lastAmount at its old value.
        binding?.inputEdit?.addTextChangedListener { editable ->
            if (editable.toString() != lastAmount) {
                updateCheckBoxes(editable.toString())
            }
        }
        // Posted so it runs after layout, when layoutParams exist. Example: at density 3 with a 72
        // px status bar, the margin is 274 × 3 + 72 = 894 px.
        binding?.cardLayout?.post {
            // The binding is read again inside the post, since the layout may have changed between
            // posting and running.
            binding?.cardLayout?.let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = SizeUtils.dp2px(274f) + BarUtils.getStatusBarHeight()
                it.layoutParams = layoutParams
            }
        }
        binding?.bannerView?.let { banner ->
            banner.setBannerGalleryEffect(0, 10, 1.0f)
            banner.setAdapter(bannerAdapter, true)
            banner.addBannerLifecycleObserver(this)
            // binding!! is used inside a let entered only when binding was non-null.
            banner.setIndicator(binding!!.bannerIndicator, false)
        }
        binding?.tickerView?.let { tickerView ->
            tickerView.typeface = loadTypeface(this)
            tickerView.setAnimationInterpolator(DecelerateInterpolator())
            // Only digits scroll in the ticker. Any other characters are not among its scroll
            // characters.
            tickerView.setCharacterLists("0123456789")
        }

        // Two colored segments; the count of players is set elsewhere, not here.
        binding?.totalText?.let {
            it.text = spannable {
                "players".color(Color.WHITE)
                " withdraw cash today".color("#24CF43")
            }
        }
        AppCacheData.userInfo()
        // The hint shows withdrawBalanceInHundred() from the cached user. updateAmountDisplay
        // rebuilds it on each redraw.
        binding?.inputEdit?.let { view ->
            view.hint = view.spannable {
                "Enter up to ".text()
                "\u20b9${AppCacheData.userInfo().withdrawBalanceInHundred()}".color("#FFC700")
                " withdrawal amount".text()
            }
        }
        // onResume scrolls this list toward its end two seconds after each resume.
        binding?.recyclerView?.let {
            configureRecycler(it, false)
            it.adapter = HeartbeatManager.createAdapter(this)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel2
    }




    // ---- The page's state and steps under the names its lambda classes (WithdrawProCallback,
    // WithdrawAmountCallback) use.

    /** The chosen payout: 0 bank card, 1 USDT. */
    var payType: Int
        get() = selectedTab
        set(value) {
            // Only stores the tab without redrawing; selectPayType also redraws.
            selectedTab = value
        }

    var config: WithdrawConfig
        get() = withdrawConfig
        set(value) {
            withdrawConfig = value
        }

    /** The dialog that checks a code sent to the user's phone or e-mail before a payout. */
    val messageDialog = lazy { WithdrawProDialogAction(this, 3).invoke() as MessageDialog }

    /**
     * The withdraw check in requestWithdraw and in the confirm branches goes through this model.
     */
    fun lotteryViewModel(): LotteryViewModel = viewModel

    fun queryUserBalance(showProgress: Boolean) = refreshUserInfo(showProgress)

    fun selectPayType(type: Int, force: Boolean) = setTab(type, force)

    /**
     * The Int becomes a string, so it is also stored as lastAmount.
     */
    fun updateAmount(amount: Int) = updateAmountDisplay(amount.toString())

    /** The limits and amounts follow the payout config just loaded. */
    fun onConfigLoaded() {
        // Limit text first, then the amount lines for the current input.
        updateSingleLimitText()
        updateAmountDisplay(lastAmount)
    }

    /** Checks a payout of [amount] to the chosen account, then applies for it (as the confirm button does). */
    fun requestWithdraw(amount: Int) {
        // The card tab pays to bankId and every other tab to bitBankId, converted to Long for the
        // request.
        val bankId = if (selectedTab == CARD_TAB) AppCacheData.userInfo().bankId else AppCacheData.userInfo().bitBankId
        // Errors from the request are only printed. The id returned by the check is passed on to
        // submitWithdrawOrder. Every subscription is handed to addDisposable.
        lotteryViewModel().withdrawCheck(WithdrawCheckRequest(amount.toString(), bankId.toLong()).sign())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .applyLoading(this, true)
                .filterCallback {
                    // The server message is shown for every response, successful or not; only
                    // successful ones pass on.
                    showToast(it.msg)
                    it.success
                }
                .filter { it.data != null }
                .map { it.data!! }
                .subscribe({ submitWithdrawOrder(it) }, Throwable::printStackTrace)
                .let { addDisposable(it) }
    }

    /**
     * Redraws only when the tab changes or force is true. Header, account line, icons and texts
     * all follow selectedTab.
     */
    private fun setTab(tab: Int, force: Boolean) {

        if (selectedTab != tab || force) {
            selectedTab = tab
            binding?.let { b ->

                val descTextView2 = b.countText
                val nameTextView2 = b.balanceText
                val checkLayout1 = b.tabLayout
                val rootLayout1 = b.rootLayout
                // The card tab marks rootLayout as selected with balanceText in bold. The other
                // tab marks tabLayout with countText in bold.
                if (tab == CARD_TAB) {
                    rootLayout1.isSelected = true
                    checkLayout1.isSelected = false
                    nameTextView2.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    descTextView2.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                } else {
                    rootLayout1.isSelected = false
                    checkLayout1.isSelected = true
                    nameTextView2.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    descTextView2.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }

                b.closeImage.setImageResource(if (selectedTab == CARD_TAB) R.drawable.ic_bank_card else R.drawable.ic_usdt)

                b.nameText.text = if (selectedTab == CARD_TAB) "+ Add New Bank Card" else "+ Add Trc20-USDT address"

                if (selectedTab == CARD_TAB) {
                    // The coin line is shown only on the card tab.
                    b.coinText.visibility = View.VISIBLE
                } else {
                    b.coinText.visibility = View.GONE
                }

                if (selectedTab == CARD_TAB) {
                    // Needs the binding's userInfo to be set already, as the observer and initData
                    // do, otherwise the !! throws. The header shows only when the chosen route has
                    // an account.
                    if (b.userInfo!!.hasBankCard()) {
                        b.headerLayout.showView()
                    } else {
                        b.headerLayout.hideView()
                    }
                } else if (selectedTab == USDT_TAB) {
                    if (b.userInfo!!.hasUsdt()) {
                        b.headerLayout.showView()
                    } else {
                        b.headerLayout.hideView()
                    }
                }

                val str1 = if (selectedTab == CARD_TAB) "A/c No. " else "USDT: "
                val str2 = if (selectedTab == CARD_TAB) b.userInfo!!.bankAccount else b.userInfo!!.bitBankLink

                // Example: "A/c No. " followed by bankAccount on the card tab, or "USDT: "
                // followed by bitBankLink.
                b.rechargeText.text = "$str1$str2"
            }

            // After the visual switch, the amounts, limit text and rule boxes are recomputed with
            // the new tab's config fields.
            updateAmountDisplay(lastAmount)
            updateSingleLimitText()
            binding?.inputEdit?.text?.toString()?.let { updateCheckBoxes(it) }
        }
    }

    /**
     * Ticks three rules: agreeCheck for a multiple of 100, payAliCheck for the tab's single
     * limits, and payWxCheck for the withdrawable balance. Each box is enabled only while ticked,
     * so a failed rule looks disabled. Empty input clears all three and re-enables them.
     */
    private fun updateCheckBoxes(amount: String) {
        binding?.let { b ->

            val checkBox1 = b.payWxCheck
            val checkBox2 = b.payAliCheck
            val checkBox3 = b.agreeCheck
            if (amount.isEmpty()) {
                b.descText.text = ""
                checkBox3.isChecked = false
                checkBox3.setEnabled(true)
                checkBox2.isChecked = false
                checkBox2.setEnabled(true)
                checkBox1.isChecked = false
                checkBox1.setEnabled(true)
            } else {
                // Fractions are cut off, so "150.7" becomes 150. Text that is not a number throws
                // NumberFormatException here.
                val amt = amount.toDouble().toInt()
                //金额是 100 的倍数
                checkBox3.isChecked = (amt % 100 == 0)
                // Example: 250 gives 250 % 100 = 50, so the box stays unticked and disabled.
                checkBox3.isEnabled = checkBox3.isChecked
                // A maximum of 0 means no config yet, so the limit box is left as it is and a
                // fetch starts. That fetch does not rerun these checks itself.
                if (withdrawConfig.withdrawMaxLimit > 0) {
                    val minLimit: Double = if (selectedTab == CARD_TAB) withdrawConfig.withdrawMinLimit else withdrawConfig.minBitPayoutsLimit
                    val maxLimit: Double = if (selectedTab == CARD_TAB) withdrawConfig.withdrawMaxLimit else withdrawConfig.maxBitPayoutsLimit
                    //在期望提现范围内
                    checkBox2.isChecked = amt >= minLimit && amt <= maxLimit
                    checkBox2.isEnabled = checkBox2.isChecked
                } else {
                    loadWithdrawConfig()
                }
                //提现金额小于等于余额
                checkBox1.isChecked = amt <= AppCacheData.userInfo().withdrawableBalance()
                // Compared against withdrawableBalance(), not against the rounded figure shown in
                // the hint.
                checkBox1.isEnabled = checkBox1.isChecked
                // The raw text is stored as lastAmount here, which stops the text listener from
                // rerunning for the same value.
                updateAmountDisplay(amount)
            }
        }
    }


    /**
     * id is the value returned by withdrawCheck, or 1 from checkOrders. On success the balance is
     * refreshed, the home page opened and SHOW_HOME posted. Failures show the server message.
     */
    private fun submitWithdrawOrder(id: Int) {
        val requestBody = WithdrawOrderRequest(id, if (selectedTab == CARD_TAB) AppCacheData.userInfo().bankId else AppCacheData.userInfo().bitBankId).sign()
        viewModel2.withdrawOrder(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .applyLoading(this, true)
                .filterCallback {
                    showToast(it.msg)
                    it.success
                }.subscribe({
                    queryUserBalance(true)
                    jumpTo(MainActivity::class.java, false)
                    postEvent(Type.SHOW_HOME, null)
                }, { it.printStackTrace() }).let { addDisposable(it) }
    }

    // 获取提现配置
    private fun loadWithdrawConfig() {
        // A failed response shows nothing. A success without data keeps the previous config but
        // still redraws the limit text.
        viewModel2.withdrawConfig(BaseRequest().sign())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .applyLoading(this, true)
                .filterCallback {
                    it.success
                }.subscribe({ response ->
                    response.data?.let { withdrawConfig = it }
                    updateSingleLimitText()
                    // Skipping the redraw while the USDT rate is 0 matters: after resume,
                    // updateAmountDisplay would otherwise call this method again on every
                    // response, looping.
                    if (selectedTab == CARD_TAB || withdrawConfig.usdtExchange != 0.0) {
                        updateAmountDisplay(lastAmount)
                    }
                }, { it.printStackTrace() }).let { addDisposable(it) }
    }

    /// 更新提现金额相关ui
    private fun updateAmountDisplay(input: String) {
        // Until the config supplies a nonzero USDT exchange rate, the USDT figures below would
        // divide by zero, so once resumed on the USDT tab this fetches the config and returns
        // early. The fetch calls back here with lastAmount once the rate is usable, so the amount
        // is deliberately not stored before returning.
        if (resumed && selectedTab == USDT_TAB && withdrawConfig.usdtExchange == 0.0) {
            loadWithdrawConfig()
            return
        }
        lastAmount = input
        // Empty or non-digit text (a decimal point, a sign), or more digits than an Int holds,
        // counts as 0 rather than throwing, so the fee and net lines fall back to zero-amount
        // values.
        val amountDouble = if (input.isEmpty() || !TextUtils.isDigitsOnly(input)) 0 else input.toIntOrNull() ?: 0

        // The action area appears from 100 upward. For example, 99 hides it and 100 shows it.
        binding?.let { b ->
            if (amountDouble < 100) {
                b.actionLayout.visibility = View.GONE
            } else {
                b.actionLayout.visibility = View.VISIBLE
            }

            // The USDT details are visible only on the USDT tab.
            b.usdtInfoLayout.visibility = if (selectedTab == USDT_TAB) View.VISIBLE else View.GONE

            // The balance is cut to whole rupees, so 1234.9 shows as ₹1234.
            b.hintText.text = b.spannable {
                "Available balance: ".text()
                "\u20b9${AppCacheData.userInfo().withdrawableBalance().toInt()}".color("#BF42F6")
            }

            // USDT is rounded down to two places. Example: 1000 at a rate of 83.5 is 11.976…,
            // shown as "USDT 11.97".
            b.amountText.text = if (selectedTab == CARD_TAB) "\u20b9 $amountDouble" else "USDT ${(BigDecimal(amountDouble / withdrawConfig.usdtExchange).setScale(2, RoundingMode.DOWN))}"

            // The percentage text comes from the config's show fields, not from the rates used in
            // the sums below.
            b.statusText.text = "${if (selectedTab == CARD_TAB) withdrawConfig.showBankSingleAmountRate else withdrawConfig.showLinkSingleAmountRate}% Processing Fee"

            // The fee is rate × amount, cut to two places. Example: 0.02 × 1000 gives "- ₹ 20.00".
            // On the USDT tab a rate of 0 shows "Free".
            b.rankText.text = if (selectedTab == CARD_TAB) "- \u20b9 ${(BigDecimal(withdrawConfig.bankSingleAmountRate * amountDouble).setScale(2, RoundingMode.DOWN))}" else if (withdrawConfig.linkSingleAmountRate == 0.0) "Free" else "- \u20b9 ${(BigDecimal(withdrawConfig.linkSingleAmountRate * amountDouble).setScale(2, RoundingMode.DOWN))}"

            // Red while a fee applies, green when the USDT fee is free.
            b.rankText.setTextColor(if (selectedTab == CARD_TAB || withdrawConfig.linkSingleAmountRate != 0.0) Color.parseColor("#EC3928") else Color.parseColor("#08C160"))

            // The fixed per-order fee, shown both as a rate per order and as a deduction line.
            b.likesText.text = "\u20b9 ${if (selectedTab == CARD_TAB) withdrawConfig.showBankSingleAmount else withdrawConfig.showLinkSingleAmount} / Oder"

            b.fansText.text = "- \u20b9 ${if (selectedTab == CARD_TAB) withdrawConfig.showBankSingleAmount else withdrawConfig.showLinkSingleAmount}"

            // The card net is (1 − rate) × amount − fixed fee. Example: rate 0.02, fee 10 and
            // amount 1000 give "970.00". On the USDT tab the same sum uses the link fields and is
            // then divided by usdtExchange. An empty amount gives a negative net such as "-10.00".
            b.descText.text = if (selectedTab == CARD_TAB) BigDecimal((1 - withdrawConfig.bankSingleAmountRate) * amountDouble.toString().toDouble() - withdrawConfig.bankSingleAmount).setScale(2, RoundingMode.DOWN).toString() else BigDecimal(((1 - withdrawConfig.linkSingleAmountRate) * amountDouble.toString().toDouble() - withdrawConfig.linkSingleAmount) / withdrawConfig.usdtExchange).setScale(2, RoundingMode.DOWN).toString()

            b.unitText.text = if (selectedTab == CARD_TAB) "\u20b9" else "USDT"

            // Rebuilt so the hint follows the latest cached balance.
            b.inputEdit.hint = b.inputEdit.spannable {
                "Enter up to ".text()
                "\u20b9${AppCacheData.userInfo().withdrawBalanceInHundred()}".color("#FFC700")
                " withdrawal amount".text()
            }

            // The navigation bar color follows whether the action area is currently visible.
            if (b.actionLayout.isViewVisible()) {
                setNavigationBarColor2(Color.parseColor("#311142"))
            } else {
                setNavigationBarColor2(Color.parseColor("#1B0029"))
            }
        }
    }

    /**
     * Writes nothing before the first resume or while the config is unloaded. Limits are cut to
     * whole numbers: 100.0 and 50000.0 show as "Single withdrawal: 100 - 50000".
     */
    private fun updateSingleLimitText() {
        if (resumed && withdrawConfig.withdrawMaxLimit > 0) {
            if (selectedTab == CARD_TAB) {
                binding?.payAliCheck?.text = "Single withdrawal: " + withdrawConfig.withdrawMinLimit.toInt() + " - " + withdrawConfig.withdrawMaxLimit.toInt()
            } else {
                binding?.payAliCheck?.text = "Single withdrawal: " + withdrawConfig.minBitPayoutsLimit.toInt() + " - " + withdrawConfig.maxBitPayoutsLimit.toInt()
            }
        }
    }


    /**
     * Plays three 300 ms animations together: the icon turns 180° about its center, the card
     * slides up from one own-height below (or back down), and the mask fades to 0.85 alpha (or
     * back to 0). fillAfter keeps each end state. The direction comes from expanded, which flips
     * only when the fade ends.
     */
    private fun toggleExpand() {
        val rotateAnim: Animation
        if (!expanded) {
            rotateAnim = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        } else {
            rotateAnim = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        }
        rotateAnim.duration = 300
        rotateAnim.fillAfter = true
        // The icon turns half a turn: 0→180 when opening, 180→0 when closing.
        binding?.iconImage?.startAnimation(rotateAnim)

        // Slides the detail panel in from below or back out
        val translateAnim: Animation
        if (!expanded) {
            // The Y offsets are fractions of the card's own height, so 1f starts it exactly one
            // height lower.
            translateAnim = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        } else {
            translateAnim = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        }
        translateAnim.duration = 300
        translateAnim.fillAfter = true
        translateAnim.interpolator = AccelerateDecelerateInterpolator() // 加速 减速模式 就是刚开始和结束时速度低，中间时速度快。

        binding?.cardLayout?.startAnimation(translateAnim)

        var alphaAnim: Animation
        if (!expanded) {
            alphaAnim = AlphaAnimation(0f, 0.85f)
        } else {
            alphaAnim = AlphaAnimation(0.85f, 0f)
        }
        alphaAnim.duration = 300
        alphaAnim.fillAfter = true

        alphaAnim.interpolator = LinearInterpolator() // 动画效果

        alphaAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // This is the only place the open state changes, so it always matches the fade that
            // just finished.
            override fun onAnimationEnd(animation: Animation) {
                expanded = !expanded
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding?.maskView?.startAnimation(alphaAnim)
    }

    /**
     * Routes each tap by view id. The first matching branch wins, so an id listed twice only
     * reaches its first branch.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tvPayUnlock) {
            jumpTo(MainActivity::class.java, true)
            postEvent(Type.SHOW_HOME, null)
        } else if (v.id == R.id.withdrawAmountLay || v.id == R.id.closeDetailImg) {
            toggleExpand()
        } else if (v.id == R.id.customerTv) {
            openCustomerService(v)
        } else if (v.id == R.id.withdrawMask) {
            // A mask tap only closes; it never opens the panel.
            if (expanded) toggleExpand()
        } else if (v.id == R.id.allTransTv || v.id == R.id.recordTipsTv) {
            // Opens the balance record with type 2 and transType 1.
            Intent(this, BalanceRecordActivity::class.java).run {
                putExtra("type", 2)
                putExtra("transType", 1)
                startActivity(this)
            }
        } else if (v.id == R.id.addNewCard) {
            // On the card tab this opens the add-card screen; on other tabs it shows the USDT
            // address dialog.
            if (selectedTab == CARD_TAB) {
                jumpTo(AddBankCardActivity::class.java, false)
            } else {
                usdtAddressDialog.show()
            }
        } else if (v.id == R.id.withdrawAll) {
            // Fills in the integer part of winAmount: "1234.56" becomes "1234". Setting the text
            // fires the edit listener, which reruns the rule checks and redraws.
            if (!AppCacheData.userInfo().hasDiamondBalance()) {
                showToast("No diamond balance")
                return
            }
            val winAmount = AppCacheData.userInfo().winAmount
            if (winAmount.contains(".")) {
                val requestBody = winAmount.split(".")
                if (requestBody.isNotEmpty()) {
                    binding?.inputEdit?.setText(requestBody[0])
                } else {
                    binding?.inputEdit?.setText("0")
                }
            } else {
                binding?.inputEdit?.setText(winAmount)
            }
            binding?.inputEdit?.moveCursorToEnd()
        } else if (v.id == R.id.withdrawConfirm) {
            // Checks run in this order: login, a bound account for the tab, winAmount above 0,
            // digits only, a multiple of 100, the tab's limits, the withdrawable balance, and
            // phone or e-mail binding. Only then does it ask for the withdraw check.
            if (!AppCacheData.userInfo().realLogin()) {
                showToast("You are not logged in yet")
                AppCacheData.handleNotLoggedIn()
            } else if (selectedTab == CARD_TAB && !AppCacheData.userInfo().hasBankCard()) {
                showToast("Please add bank card information first")
                jumpTo(AddBankCardActivity::class.java, false)
            } else if (selectedTab == USDT_TAB && !AppCacheData.userInfo().hasUsdt()) {
                showToast("Please add USDT address first")
                usdtAddressDialog.show()
            } else if (AppCacheData.userInfo().winAmount.ifEmpty { "0" }.toFloat() <= 0f) {
                showToast("Insufficient diamond balance")
            } else {
                // Empty input becomes "0". That passes the digit and hundreds checks, then fails
                // the minimum limit whenever it is above 0.
                val requestBody = binding?.inputEdit!!.text.toString()
                val amount = if (requestBody.isEmpty()) "0" else requestBody
                if (!TextUtils.isDigitsOnly(amount)) {
                    showToast("Please enter a valid amount")
                } else if (amount.toInt() % 100 != 0) {
                    // Example: 1250 % 100 = 50, so the amount is refused.
                    showToast("Withdraw amount must be whole hundreds only")
                } else if (selectedTab == CARD_TAB) {
                    // If the config is not loaded yet, both limits are 0, so any amount of at
                    // least 100 is refused with "between 0.0 and 0.0".
                    val minLimit = withdrawConfig.withdrawMinLimit
                    val maxLimit = withdrawConfig.withdrawMaxLimit
                    if (amount.toInt() < minLimit || amount.toInt() > maxLimit) {
                        showToast("Withdraw amount must between $minLimit and $maxLimit")
                    } else if (AppCacheData.userInfo().withdrawableBalance() < amount.toDouble()) {
                        showToast("Insufficient withdrawable balance")
                    } else if (!AppCacheData.userInfo().phoneOrEmailBind()) {
                        bindInfoDialog.show()
                    } else {
                        // Same chain as requestWithdraw. The flatMap only re-emits each response
                        // unchanged.
                        val checkBody = WithdrawCheckRequest(amount, (if (selectedTab == CARD_TAB) AppCacheData.userInfo().bankId else AppCacheData.userInfo().bitBankId).toLong()).sign()
                        lotteryViewModel().withdrawCheck(checkBody)
                                .flatMap { Observable.just(it) }
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .applyLoading(this, true)
                                .filterCallback {
                                    showToast(it.msg)
                                    it.success
                                }
                                .filter { it.data != null }
                                .map { it.data!! }
                                .subscribe({ submitWithdrawOrder(it) }, Throwable::printStackTrace)
                                .let { addDisposable(it) }
                    }
                } else {
                    // The USDT limits come from the Bit payout fields and are compared with the
                    // rupee amount as typed.
                    val minLimit = withdrawConfig.minBitPayoutsLimit
                    val maxLimit = withdrawConfig.maxBitPayoutsLimit
                    if (amount.toInt() < minLimit || amount.toInt() > maxLimit) {
                        showToast("Withdraw amount must between $minLimit and $maxLimit")
                    } else if (AppCacheData.userInfo().withdrawableBalance() < amount.toDouble()) {
                        showToast("Insufficient withdrawable balance")
                    } else if (!AppCacheData.userInfo().phoneOrEmailBind()) {
                        bindInfoDialog.show()
                    } else {
                        val checkBody = WithdrawCheckRequest(amount, (if (selectedTab == CARD_TAB) AppCacheData.userInfo().bankId else AppCacheData.userInfo().bitBankId).toLong()).sign()
                        lotteryViewModel().withdrawCheck(checkBody)
                                .flatMap { Observable.just(it) }
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .applyLoading(this, true)
                                .filterCallback {
                                    showToast(it.msg)
                                    it.success
                                }
                                .filter { it.data != null }
                                .map { it.data!! }
                                .subscribe({ submitWithdrawOrder(it) }, Throwable::printStackTrace)
                                .let { addDisposable(it) }
                    }
                }
            }
        } else if (v.id == R.id.editCardLay) {
            // Same target as addNewCard, chosen by the current tab.
            if (selectedTab == CARD_TAB) {
                jumpTo(AddBankCardActivity::class.java, false)
            } else {
                usdtAddressDialog.show()
            }
        } else if (v.id == R.id.bonusImage) {
            val exp = AppCacheData.userInfo().bonusExplain
            // The built-in explanation is used only when the user's bonusExplain is empty.
            val msg = if (exp.isEmpty()) "1. Gifited diamonds cannot be directly withdrawn\n" + "2.Gifted diamonds can be cashed out by playing games to win diamonds\n" + "3. Own diamonds in a 8.5:1.5 ratio to the gift diamond-" else exp
            BonusExplainDialog(this) { }.run {
                iconRes = R.drawable.ic_fff_8dp_rect
                configure(msg, "", "Got It", "")
                show()
            }
        } else if (v.id == R.id.faqImg) {
            // Only after the first resume. Example: bonusLocked 300, winAmount 500 and
            // bonusUnlockRatio 0.5 give min 300, so 300 / 0.5 = 600 is shown with no decimals.
            if (resumed) {
                val needReplay = min(AppCacheData.userInfo().bonusLocked.ifEmpty { "0.0" }.toDouble(), AppCacheData.userInfo().winAmount.ifEmpty { "0.0" }.toDouble())
                showToast(getString(R.string.str_bet_more_to_unlock, String.format(Locale.getDefault(), "%.0f", needReplay / withdrawConfig.bonusUnlockRatio)))
            }
        } else if (v.id == R.id.cardLayout) {
            // Taps on these two layouts pass literal tab values matching CARD_TAB and USDT_TAB,
            // without force.
            setTab(0, false)
        } else if (v.id == R.id.usdtLayout) {
            setTab(1, false)
        } else if (v.id == R.id.allTransTv) {
            Intent(this, BalanceRecordActivity::class.java).run {
                putExtra("type", 2)
                putExtra("transType", 1)
                startActivity(this)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With light mode off, the status bar icons are drawn for a dark background.
        BarUtils.setStatusBarLightMode(this, false)
    }

    /**
     * Refreshes balance, red dot, online count, config and pending orders on every resume. resumed
     * is set at the end, but the config response arrives on the main thread only after this method
     * returns, so it already sees resumed as true.
     */
    override fun onResume() {
        super.onResume()
        queryUserBalance(true)
        queryRedDot(false, false)
        queryOnlineNum()
        loadWithdrawConfig()
        checkOrders()
        binding?.recyclerView?.let { view ->
            view.postDelayed({
                // Two seconds after resume, the list scrolls toward its item count, that is, to
                // its end.
                view.smoothScrollToPosition(view.adapter?.itemCount ?: 0)
            }, 2000)
        }
        resumed = true
    }

    /**
     * No loading indicator is shown. When the response data is true, an order is submitted with id
     * 1, and a success then refreshes the balance and opens the home page.
     */
    private fun checkOrders() {
        viewModel2.checkOrders(BaseRequest().sign())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .applyLoading(this, false)
                .filterCallback { it.success }
                .subscribe({
                    if (it.data == true) {
                        submitWithdrawOrder(1)
                    }
                }, Throwable::printStackTrace)
                .let { addDisposable(it) }
    }

    companion object {
        /** Markers the app's merged lambda classes read; their values are not used. */
        const val DEFAULT_CODE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
        const val INITIAL_INDEX = 0
        /**
         * Also passed as the literals 0 and 1 from the cardLayout and usdtLayout taps.
         */
        private const val CARD_TAB = 0
        private const val USDT_TAB = 1
    }
}

/** Asks for the code of the user's [type] ("phone" or "email") for a check of [codeType] (see MessageDialog.showFor). */
fun MessageDialog.showMessage(codeType: Int, type: String) = showFor(codeType, type)
