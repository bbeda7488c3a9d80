/*
 * Drives the refer-and-earn screen. initView wires the banner, the invited-friends list and the
 * seven-column share row to adapters that are built lazily, then starts loadInvitation. Each
 * network call goes through the view model as an RxJava chain that runs on the io scheduler, is
 * observed on the main thread and is added to the fragment's disposables. loadInvitation needs a
 * logged-in user and also triggers loadRewardInfo. onClick checks the invitation field before it
 * opens the reward dialog or copies the link or code, and starts a fresh load when the field is
 * null. onResume refreshes the reward figures every time and fetches the invitation only while it
 * is still missing.
 */
package com.lanteno.dad.surplus.ui.fragment

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BaseAdapter2
import app.binding.FaqBindingBase
import app.binding.InvitationBinding2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.InvitationBean
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimInvitationReq
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog
import com.lanteno.dad.surplus.utils.setup
import com.lanteno.dad.surplus.utils.signRequest
import com.youth.banner.indicator.RectangleIndicator
import com.lanteno.dad.surplus.model.data.beans.ShareWay
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The refer-and-earn page under the name its share helpers use. */
typealias GameFragment = ReferEarnFragment

class ReferEarnFragment : BaseFragment<LotteryViewModel, InvitationBinding2>() {
    /**
     * Resolved through Koin on first access. createViewModel hands this same instance to the base
     * class, so the fragment and the base class share one view model.
     */
    private val viewModel by lazy { getViewModel<LotteryViewModel>() }
    /**
     * Stays null until it is set. onClick treats null as not loaded yet and calls loadInvitation
     * instead of acting.
     */
    var invitation: InvitationBean? = null
    /**
     * Built on first use and cast to FaqDialog. Only the help button shows it, so one dialog
     * instance is created and then reused.
     */
    private val rewardDialog by lazy {
        InviteSupplier(this, 1).invoke() as FaqDialog
    }

    /** The share ways (WhatsApp, Facebook, Telegram, ...) of the share row. */
    @JvmField
    val rewardListAdapter: Lazy<ArrayList<ShareWay>> = lazy { FragmentValueSupplier(4).invoke() as ArrayList<ShareWay> }

    /** The page's banner ads (the cached "INVI" notices). */
    @JvmField
    val tipsAdapter: Lazy<ArrayList<Any>> = lazy { ArrayList<Any>() }

    /** The invited friends. */
    @JvmField
    val faqAdapter: Lazy<ArrayList<Any>> = lazy { ArrayList<Any>() }

    /** The share row: one item per share way, seven columns. */
    private val gridAdapter by lazy { InviteSupplier(this, 2).invoke() as BaseAdapter2 }

    /**
     * Created lazily on the first initView and attached to the banner there.
     */
    private val bannerAdapter by lazy { InviteSupplier(this, 3).invoke() as AdBannerAdapter3 }

    /** The invited friends' list. */
    @JvmField
    val historyAdapter: Lazy<BaseAdapter2> = lazy { InviteSupplier(this, 4).invoke() as BaseAdapter2 }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refer_earn
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        binding?.run {
            // The calls are chained with ?. so a null return from setAdapter skips registering the
            // lifecycle observer and the indicator.
            banner.setAdapter(bannerAdapter, true)?.addBannerLifecycleObserver(this@ReferEarnFragment)
                ?.setIndicator(RectangleIndicator(requireActivity()))
            // Each clicked item is cast to AdBanner, so every banner item must be of that type.
            banner.setOnBannerListener { data, _ ->
                AppUtils.handleAdBanner(getBaseActivity(), data as AdBanner, banner)
            }

            inviHisRecycler.setup(3)
            inviHisRecycler.adapter = historyAdapter.value
            // Assignment rather than a bitwise or replaces all of the paint's flags with only the
            // underline flag.
            ruleView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            getBaseActivity()
            recordList.apply {
                // The share ways are laid out seven columns wide.
                layoutManager = GridLayoutManager(context, 7)
                adapter = gridAdapter
            }
        }
        // The banner shows the cached "INVI" notices.
        InviteSupplier(this, 5).invoke()
        // First load, without sharing. It does nothing for a logged-out user.
        loadInvitation(false)
    }

    /**
     * The subscribe, terminate and error hooks go to helper objects tied to this fragment.
     * Responses pass through ResponseHandler9 first, and only successful ones reach the handler.
     */
    private fun claimReward(type: Int) {
        // The reward type is 1 for coins and 2 for diamonds; a success reloads the reward figures.
        val disposable = viewModel.claimInvitation(ClaimInvitationReq(type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(FilterPredicate(ResponseHandler9(this, 1), 14))
            .filter { it.isSuccess() }
            .subscribe(DispatchConsumer(InvitationDataHandler(this, 2), 0), Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /** Loads the invitation link; with [share] its image is then shared to WhatsApp. */
    fun loadInvitation(share: Boolean) {
        // Invitation data is fetched only for a logged-in user; otherwise invitation stays null.
        if (AppCacheData.isLogin()) {
            // The request is signed before it is sent. The share flag goes to both the subscribe
            // hook and the result consumer, so one chain serves plain loads and WhatsApp sharing.
            // Responses with null data are dropped before the consumer.
            val disposable = viewModel.getInvitation(BaseRequest().signRequest<BaseRequest>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RequestCallback(share, this, 0))
                .doOnTerminate(TerminateAction(true, this))
                .doOnError(RequestCallback(true, this, 1))
                .filter(FilterPredicate(ResponseHandler9(this, 0), 14))
                .filter { it.data != null }
                .map { it.data!! }
                .subscribe(DispatchConsumer(ResponseConsumer(share, this, 0), 0), Throwable::printStackTrace)
            addDisposable(disposable)
            // Reward figures come from a separate request, refreshed with the invitation.
            loadRewardInfo()
        }
    }

    /** The reward figures and the invited friends. */
    fun loadRewardInfo() {
        // This chain has none of the subscribe, terminate or error hooks. Errors go to
        // InvitationDataHandler mode 0 and results to mode 1. It does not check login, so onResume
        // runs it for logged-out users too.
        val disposable = viewModel.getRewardInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(FilterPredicate(ResponseHandler9(this, 1), 14))
            .filter { it.data != null }
            .map { it.data!! }
            .subscribe(DispatchConsumer(InvitationDataHandler(this, 1), 0), DispatchConsumer(InvitationDataHandler(this, 0), 1))
        addDisposable(disposable)
    }

    /**
     * Same as loadRewardInfo. onResume calls it.
     */
    private fun loadRewardData() = loadRewardInfo()

    override fun onClick(v: View) {
        if (v.id == R.id.helpImg) {
            // Without loaded data there are no rates to show, so the tap only starts a load.
            if (invitation == null) {
                loadInvitation(false)
                return
            }
            rewardDialog.apply {
                show()
                binding<FaqBindingBase>().run {
                    // An empty rewardAmount counts as 0. The example total is 10,000 * rate / 100,
                    // truncated by toInt: "5" gives 500, "2.5" gives 250 and "0.015" gives 1.
                    val d = invitation!!.rewardAmount.ifEmpty { "0" }.toFloat()
                    val total = ((d.times(10000).div(100)).toInt())
                    contentTv.text =
                        "1.My Earning = friends recharge amount * ${invitation!!.rewardAmount}%\n2.For example:\n The three friends I invited recharged a total of 10,000 rupees\n My Earning = 10,000 * ${invitation!!.rewardAmount}% = $total diamonds\n3.There is no limit on friend rewards. The more friends recharge, the more you get."
                }
            }
        } else if (v.id == R.id.inviGoTv) {
            // Forwards to the QR image's own click handling.
            binding?.qrImage?.performClick()
        } else if (v.id == R.id.inviWhatsAppImg) {
            loadInvitation(true)
        } else if (v.id == R.id.claimCoin) {
            // Reads the invitation bound to the layout, not the invitation field, and does nothing
            // if the binding holds none. rsg must be all digits and parse to a positive Int. "12"
            // claims, "0" shows the toast, and a digit string too long for Int parses to null and
            // also shows the toast.
            binding?.invitation?.let {
                if (TextUtils.isDigitsOnly(it.rsg) && (it.rsg.toIntOrNull() ?: 0) > 0) {
                    claimReward(1)
                } else {
                    showToast("No coins to be claimed")
                }
            }
        } else if (v.id == R.id.claimDiamond) {
            // Same check on rs, claiming diamonds as type 2.
            binding?.invitation?.let {
                if (TextUtils.isDigitsOnly(it.rs) && (it.rs.toIntOrNull() ?: 0) > 0) {
                    claimReward(2)
                } else {
                    showToast("No diamonds to be claimed")
                }
            }
        } else if (v.id == R.id.copyLinkLay) {
            // Copies the link as plain text with no label. With no invitation it only starts a
            // load and copies nothing, so the user has to tap again.
            invitation?.let {
                val text = it.link
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(null, text)
                clipboard.setPrimaryClip(clip)
                showToast("Invite link copied")
            } ?: run {
                loadInvitation(false)
            }

        } else if (v.id == R.id.copyCodeLay) {
            // Same flow as the link, copying invCode instead.
            invitation?.let {
                val text = it.invCode
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(null, text)
                clipboard.setPrimaryClip(clip)
                showToast("Invite code copied")
            } ?: run {
                loadInvitation(false)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reward figures refresh on every resume. When the invitation is also loaded here,
        // loadInvitation requests them a second time.
        loadRewardData()
        if (invitation == null && AppCacheData.isLogin()) {
            loadInvitation(false)
        }
        // Records an "invite" event with an empty callback.
        BaseActivity.trackEvent(getBaseActivity(), "invite") { }
    }

}
