/*
 * Dispatches list item events and clicks to the fragment that owns the list, where mode picks both
 * the bean type expected in data and the host fragment type. The casts on data and host throw
 * ClassCastException when an adapter passes another bean or the host does not match the mode.
 * onItemEvent acts only in modes 5 and 6 and otherwise only checks the bean type. onItemClick
 * turns taps into claims, dialogs, copies, links or a login prompt, and treats any mode outside 0
 * to 9 as a WinTradeBoostBean.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.BigWin
import com.lanteno.dad.surplus.model.data.beans.CashRainBean
import com.lanteno.dad.surplus.model.data.beans.CashbackBean
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean
import com.lanteno.dad.surplus.model.data.beans.ShareWay
import com.lanteno.dad.surplus.model.data.beans.SupportFundBean
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import com.lanteno.dad.surplus.model.data.beans.WinTradeBoostBean
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.TradeHistoryDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailDetailsDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.KeralaCashbackConfigDialog
import com.lanteno.dad.surplus.utils.AppUtils
import databinding.FragmentKeralaCashbackBinding as KeralaCashbackBinding
import presenter.ItemPresenter
import java.util.Locale

/**
 * mode is fixed at construction, and CashbackLazyProvider builds one with mode 1 for the Kerala
 * cashback list.
 */
class ItemActionHandler(host: BaseFragment<*, *>, mode: Int) : ItemPresenter<Any> {
    val host: BaseFragment<*, *> = host
    val mode = mode
    override fun onItemEvent(data: Any?) {
        when(mode){
            0 -> data as CashRainBean
            1 -> data as KeralaCashback
            2 -> data as BigWin
            3 -> data as CashbackBean
            4 -> data as ActivityDetailBean
            5 -> {
                val bean = data as RechargeRecordBean
                AppUtils.openUtrDetail((host as RechargeRecordFragment).requireActivity(), bean.orderNo)
            }
            6 -> {
                val bean = data as ShareWay
                val index = bean.index
                val h = host as ReferEarnFragment
                // Index 0 reloads the invitation, index 2 does nothing, and any other index opens
                // the item's link.
                when(index){
                    0 -> {
                        h.loadInvitation(true)
                    }
                    2 -> {
                    }
                    else -> {
                        AppUtils.openLink(h.getBaseActivity(), bean.link)
                    }
                }
            }
            7 -> data as SupportFundBean
            8 -> data as TradeGameOrder
            9 -> data as VipPrivilegeBean
            else -> data as WinTradeBoostBean
        }
    }

    override fun onItemClick(view: View, data: Any?) {
        when(mode){
            0 ->{
                val bean = data as CashRainBean
                CashRainFragment.onCashRainClick(host as CashRainFragment, bean.id)
            }
            1 ->{
                val bean = data as KeralaCashback
                val fragment = host as KeralaCashbackFragment
                // Buy more opens the config dialog only when the current level in the binding has
                // a reward entry whose rt equals 7. That entry's pb is passed along with the
                // clicked item. Without a binding or such an entry, the tap does nothing.
                if(view.id== R.id.buyMoreTv){
                    val d = (fragment.binding as KeralaCashbackBinding?)?.currentLevel
                    val vp = d?.rewardsVos?.find { it.rt.equals(7) }
                    if(vp!=null){
                        val pb = vp.pb
                        (fragment.vipRewardLazy.value as KeralaCashbackConfigDialog).showKeralaConfig(bean, pb)
                    }
                }else if(view.id==R.id.claimTv){
                    // Only status 2 can be claimed, and other statuses ignore the tap.
                    if(bean.status== 2){
                        fragment.claimCashback(bean.rewardId)
                    }
                }
            }
            2 ->{
                val bigWin = data as BigWin
                val h = host as OnlineGamesFragment
                // Logged-in users go through the wallet transfer with a GameClickHandler for the
                // clicked game, unless isFastClick rejects the tap. Everyone else gets the login
                // prompt, and both checks test the same value, so only one of them can act.
                val isFromAndUserInfo = AppCacheData.isLogin()
                if(isFromAndUserInfo){
                    if (AppUtils.isFastClick(view)) return
                    h.getBaseActivity().userTransferWallet(true, true, GameClickHandler(h, bigWin))
                }
                if(!isFromAndUserInfo){
                    AppCacheData.promptLogin()
                }
            }
            3 ->{
                val bean = data as CashbackBean
                if(bean.claimedStatus==1)
                    RechargeCashbackFragment.claimCashback(bean.id, host as RechargeCashbackFragment)
            }
            4 ->{
                val bean = data as ActivityDetailBean
                // taskStatus 0 posts a SHOW_DEPOSIT event to AppCacheData.uiEvents(), 1 claims the
                // rebate with its amount passed as a string, and any other status ignores the tap.
                when(bean.taskStatus){
                    0 -> {
                        AppCacheData.uiEvents().postValue(UiEvent(Type.SHOW_DEPOSIT))
                    }
                    1 -> {
                        if (AppUtils.isFastClick(view)) return
                        (host as RechargeRebateFragment).claimRebate(bean.id, bean.rewardAmount.toString())
                    }
                }
            }
            5 ->{
                val bean = data as RechargeRecordBean
                // The order number view copies the order number with a confirmation text, and the
                // UTR area opens the same detail page as the mode 5 item event.
                if(view.id==R.id.tvItemRecordOrder){
                    AppUtils.copyText(view.context, bean.orderNo, "Order ID copied")
                }else if(view.id==R.id.utrDetailLay){
                    AppUtils.openUtrDetail((host as RechargeRecordFragment).requireActivity(), bean.orderNo)
                }
            }
            6 -> data as ShareWay
            7 ->{
                val bean = data as SupportFundBean
                (host as SupportFundFragment).onSupportFundClick(bean.id)
            }
            8 ->{
                val bean = data as TradeGameOrder
                // The dialog comes from the fragment's historyDialog holder and is bound to the
                // clicked order after show().
                val dialog = (host as TradeClosedHisFragment).historyDialog.value as TradeHistoryDialog
                dialog.show()
                dialog.mBinding.setOrder(bean)
            }
            9 ->{
                val bean = data as VipPrivilegeBean
                if(view.id==R.id.claimBtn){
                    if (AppUtils.isFastClick(view)) return
                    val h = host as VipUpgradeBonusFragment
                    // Status 2 shows the gap of lra minus the user's vipLevelExp at one decimal,
                    // together with pb (lra 500 and vipLevelExp 320.25 give "179.8"). Status 0
                    // claims by rewardClaimsId, and other statuses do nothing.
                    if(bean.claimedStatus== 2){
                        InnerMailDetailsDialog(h.getBaseActivity(), String.format(Locale.getDefault(), "%.1f", bean.lra - AppCacheData.userInfo().vipLevelExp) , bean.pb.toString()).show()
                    }else if(bean.claimedStatus==0){
                        VipUpgradeBonusFragment.claimVipReward(h, bean.rewardClaimsId)
                    }
                }
            }
            else ->{
                val bean = data as WinTradeBoostBean
                // Catches every mode not matched above, and only status 1 claims the boost bonus.
                if(bean.status== 1){
                    (host as WinTradeBoostFragment).claimBoostBonus(bean.id)
                }
            }
        }
    }
}
