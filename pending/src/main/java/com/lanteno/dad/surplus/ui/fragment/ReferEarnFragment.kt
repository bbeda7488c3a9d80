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
import app.binding.InvitationBinding2 as InvitationBinding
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

/** The refer-and-earn page under the name its share helpers use. */
typealias GameFragment = ReferEarnFragment

class ReferEarnFragment : BaseFragment<LotteryViewModel, InvitationBinding>() {
    private val viewModel by lazy { getViewModel<LotteryViewModel>() }
    var invitation: InvitationBean? = null
    private val rewardDialog by lazy {
        FaqDialog(requireActivity())
    }
    val rewardListAdapter by lazy {
        BaseAdapter2.Builder<InvitationBean.RewardList>().setLayoutId(R.layout.item_reward_rule)
            .build()
    }
    private val gridAdapter by lazy {
        BaseAdapter2.Builder<InvitationBean.InvitationRank>()
            .setLayoutId(R.layout.item_invitation_grid).build()
    }
    val tipsAdapter by lazy {
        BaseAdapter2.Builder<InvitationBean.Faq>().setLayoutId(R.layout.item_refer_faq_tips).build()
    }
    private val bannerAdapter by lazy {
        AdBannerBinder(arrayListOf(), 0, false)
    }
    val faqAdapter by lazy {
        BaseAdapter2.Builder<InvitationBean.Faq>().setLayoutId(R.layout.item_faq).build()
    }

    private val historyAdapter by lazy {
        BaseAdapter2.Builder<InvitationBean.HistoryInv>().setLayoutId(R.layout.item_invitation_list)
            .build()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refer_earn
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        binding?.run {
            banner.setAdapter(bannerAdapter, true)?.addBannerLifecycleObserver(this@ReferEarnFragment)
                ?.setIndicator(RectangleIndicator(requireActivity()))
            banner.setOnBannerListener { data, position ->
                context.navigatorTo(data as AdBanner, position, R.id.referEarnFragment)
            }

            inviHisRecycler.setup(3)
            inviHisRecycler.adapter = historyAdapter
            ruleView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            getBaseActivity()
            recordList.apply {
                // The ranks grid is laid out seven columns wide.
                layoutManager = GridLayoutManager(context, 7)
                adapter = gridAdapter
            }
        }
        loadInvitation(false)
    }

    private fun claimReward(type: Int) {
        // The reward type is 1 for coins and 2 for diamonds; after a success the user and the
        // invitation data are both reloaded so balances match.
        viewModel.claimInvitation(ClaimInvitationReq(type)).request {
            if (it?.isSuccess() == true) {
                it.data?.toString()?.let {
                    showToast(it)
                }
                refreshUser()
                loadInvitation(false)
            }
        }
    }

    fun loadInvitation(share: Boolean) {
        // Invitation data is fetched only when this check on AppCacheData passes; otherwise
        // nothing is loaded and invitation stays null.
        if (AppCacheData.isLogin()) {
            viewModel.getInvitation(BaseRequest().signRequest<BaseRequest>()).request {
                it?.takeIf { it.isSuccess() }?.data?.let {
                    invitation = it
                    binding?.run {
                        // Sharing the QR bitmap waits for fresh data, so the WhatsApp tap always
                        // reloads before sharing.
                        if (share) {
                            it.qr.shareBitmap(requireActivity())
                        }
                        invCode.text = it.invCode
                        faqAdapter.reset(it.faq)
                        tipsAdapter.reset(it.tips)
                        // Banners with a higher sortValue are shown first.
                        bannerAdapter.setDatas(it.banner.sortedByDescending { ad -> ad.sortValue })
                        historyAdapter.data(it.history)
                        // Reward figures come from a separate request, so they are refreshed each
                        // time the invitation data arrives.
                        loadRewardData()
                        gridAdapter.data(it.ranks)
                    }
                }
            }
        }
    }

    private fun loadRewardData() {
        viewModel.getRewardInfo().request {
            it?.takeIf { it.isSuccess() }?.data?.let { data ->
                binding?.invitation = data
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.helpImg) {
            // Without loaded invitation data the dialog has nothing to show, so this tap only
            // starts a load and the user must tap again.
            if (invitation == null) {
                loadInvitation(false)
                return
            }
            rewardDialog.apply {
                show()
                binding.run {
                    // A blank rewardAmount is read as "0" so toFloat does not throw; a non-numeric
                    // value still throws NumberFormatException.
                    val d = invitation!!.rewardAmount.ifEmpty { "0" }.toFloat()
                    // Works out 10,000 rupees times rewardAmount percent, truncated to whole
                    // diamonds: "2.5" gives 2.5 * 10000 / 100 = 250.
                    val total = ((d.times(10000).div(100)).toInt())
                    contentTv.text =
                        "1.My Earning = friends recharge amount * ${invitation!!.rewardAmount}%\n2.For example:\n The three friends I invited recharged a total of 10,000 rupees\n My Earning = 10,000 * ${invitation!!.rewardAmount}% = $total diamonds\n3.There is no limit on friend rewards. The more friends recharge, the more you get."
                }
            }
        } else if (v.id == R.id.inviGoTv) {
            // Forwards the tap to the QR image so both views share its click handling.
            binding?.qrImage?.performClick()
        } else if (v.id == R.id.inviWhatsAppImg) {
            loadInvitation(true)
        } else if (v.id == R.id.claimCoin) {
            binding?.invitation?.let {
                // isDigitsOnly rejects signs and decimals; toIntOrNull also turns an overflowing
                // count into 0, so only a positive whole number allows a claim.
                if (TextUtils.isDigitsOnly(it.rsg) && (it.rsg.toIntOrNull() ?: 0) > 0) {
                    claimReward(1)
                } else {
                    showToast("No coins to be claimed")
                }
            }
        } else if (v.id == R.id.claimDiamond) {
            binding?.invitation?.let {
                // Same rule as coins, for the diamond balance in rs.
                if (TextUtils.isDigitsOnly(it.rs) && (it.rs.toIntOrNull() ?: 0) > 0) {
                    claimReward(2)
                } else {
                    showToast("No diamonds to be claimed")
                }
            }
        } else if (v.id == R.id.copyLinkLay) {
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
        loadRewardData()
        // Reward data refreshes on every resume, but the full invitation is refetched only if it
        // has never loaded.
        if (invitation == null && AppCacheData.isLogin()) {
            loadInvitation(false)
        }
        BaseActivity.trackEvent(getBaseActivity(), "invite") { }
    }

}
