/*
 * Turns each kind of update that the reward screen observes into changes on the fragment's view
 * binding. The branch number picks which conversion runs when invoke receives a value. Most
 * branches stamp each incoming item with the tab it belongs to, sometimes filter the list, and
 * pass it to the RewardView static apply method for that tab. Other branches refresh tab badge
 * counts, forward ticker events, show a short-lived bonus banner, or fill in the VIP level list
 * before returning it. Each branch casts the value to the type its number expects, so a handler's
 * branch must match the stream it observes.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CashRainBean
import com.lanteno.dad.surplus.model.data.beans.CashbackBean
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.SupportFundBubble
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import com.lanteno.dad.surplus.model.data.beans.VipRewardBean
import com.lanteno.dad.surplus.model.data.beans.WinTradeBoostBean
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.MarqueeTicker
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.utils.hide
import com.lanteno.dad.surplus.utils.show
import com.itxca.spannablex.spannable
import binding.ActTabItemBindingImpl as TabItemBinding
import app.binding.UserProfileBinding
import kotlin.math.min

/**
 * Observer callbacks of [RewardFragment]; [branch] selects which data update is handled.
 */
class RewardUpdateHandler(@JvmField val fragment: RewardFragment, @JvmField val branch: Int) :
    RxLambda {
    /**
     * Every branch returns Unit except branch 10, which returns the filled-in VIP level list.
     */
    override fun invoke(value: Any?): Any {
        return when (branch) {
            0 -> {
                // Branch 0 handles user info. It binds the bean to the layout, asks the fragment
                // to load VIP levels, then binds user details. The non-null assertion means this
                // branch requires a non-null UserInfo.
                val bean = value as UserInfo?
                (fragment.binding as UserProfileBinding?)?.setUserInfo(bean)
                fragment.loadVipLevels()
                fragment.bindUserInfo(bean!!)
                Unit
            }

            1 -> {
                // Branch 1 handles badge counts. Each tab 0 to 8 keeps its TabItemBinding in its
                // tag. That tab item is replaced by a copy with the new count as text, so the
                // binding receives a new object. Tabs 1 and 4 also take small-dot flags, from
                // cashBack and cashRain.
                val bean = value as RedDot
                val binding = fragment.binding as UserProfileBinding?
                if (binding != null) {
                    val tabs = binding.tabs
                    if (tabs != null) {
                        // Counts change only when the bean sets this flag. The tab selection below
                        // does not depend on it.
                        if (bean.refreshActTab) {
                            (tabs.getTabAt(0)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(dotNum = bean.upgradeDot.toString())
                            }
                            (tabs.getTabAt(1)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(
                                        dotNum = bean.weeklyDot.toString(),
                                        smallDot = bean.cashBack
                                    )
                            }
                            (tabs.getTabAt(2)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(dotNum = bean.monthlyDot.toString())
                            }
                            (tabs.getTabAt(3)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(dotNum = bean.cashbackDot.toString())
                            }
                            (tabs.getTabAt(4)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(
                                        dotNum = bean.rebateDot.toString(),
                                        smallDot = bean.cashRain
                                    )
                            }
                            (tabs.getTabAt(5)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(dotNum = bean.fundDot.toString())
                            }
                            (tabs.getTabAt(6)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(dotNum = bean.cashRainDot.toString())
                            }
                            (tabs.getTabAt(7)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(dotNum = bean.winTradeDot.toString())
                            }
                            (tabs.getTabAt(8)?.tag as TabItemBinding?)?.let { item ->
                                item.tabItem = item.tabItem!!.copy(dotNum = bean.keralaDot.toString())
                            }
                        }
                        if (bean.selectActTab) {
                            // skipActTabSelect suppresses a requested selection. The flag is
                            // cleared right after, whether or not a selection was requested, so it
                            // affects only one update.
                            if (!AppCacheData.skipActTabSelect) {
                                tabs.selectTab(tabs.getTabAt(bean.actTabIndex), true)
                            }
                        }
                        if (AppCacheData.skipActTabSelect) {
                            AppCacheData.skipActTabSelect = false
                        }
                    }
                }
                Unit
            }

            2 -> {
                // Branch 2 tags activity details for tab 4 and shows only those with taskStatus 1.
                // For example, statuses [1, 0, 1] pass two items. tabIndex is set on every item,
                // including the ones filtered out.
                val list = value as List<ActivityDetailBean>
                for (bean in list) {
                    bean.tabIndex = 4
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyActivityDetails(
                        view,
                        ArrayList(list.filter { it.taskStatus == 1 })
                    )
                }
                Unit
            }

            3 -> {
                val event = value as UiEvent
                // Any other event type arriving on this stream is ignored.
                if (event.type == Type.TIME_TICKER) {
                    fragment.onTicker(event)
                }
                Unit
            }

            4 -> {
                // Branch 4 tags support fund bubbles for tab 5 and passes the same list instance,
                // unfiltered.
                val list = value as ArrayList<SupportFundBubble>
                for (bean in list) {
                    bean.tabIndex = 5
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applySupportFundBubbles(view, list)
                }
                Unit
            }

            5 -> {
                // Branch 5 reads a paged response. Each record is cast to CashRainBean and tagged
                // for tab 6, so any other record type fails the cast.
                val data = value as BaseResponsePageBean<*>
                for (bean in data.records) {
                    (bean as CashRainBean).tabIndex = 6
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyCashRainBeans(view, data.records)
                }
                Unit
            }

            6 -> {
                // Branch 6 tags win trade boosts for tab 7 and keeps status 1 or 2. For example,
                // statuses [0, 1, 2, 3] keep two items.
                val list = value as List<WinTradeBoostBean>
                for (bean in list) {
                    bean.tabIndex = 7
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyWinTradeBoosts(
                        view,
                        ArrayList(
                            list.filter { it.status == 2 || it.status == 1 }
                        )
                    )
                }
                Unit
            }

            7 -> {
                // Branch 7 tags Kerala cashbacks for tab 8 and keeps only a positive rewardAmount.
                // A zero or negative amount is dropped.
                val list = value as List<KeralaCashback>
                for (bean in list) {
                    bean.tabIndex = 8
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyKeralaCashbacks(
                        view,
                        ArrayList(list.filter { it.rewardAmount > 0 })
                    )
                }
                Unit
            }

            8 -> {
                // Branch 8 tags cashback records for tab 3 and keeps those with expireTime above
                // 0.
                val data = value as BaseResponsePageBean<*>
                for (bean in data.records) {
                    (bean as CashbackBean).tabIndex = 3
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyCashbacks(
                        view,
                        ArrayList(data.records.filter { (it as CashbackBean).expireTime > 0 })
                    )
                }
                Unit
            }

            9 -> {
                // Branch 9 shows a bonus banner. An empty list hides the toolbar container.
                // Otherwise at most the first four items are shown and the balance text gives the
                // remainder. For example, 6 bonuses show 4 items and the text "and 2 more bonus".
                val list = value as ArrayList<Any?>
                if (list.isEmpty()) {
                    (fragment.binding as UserProfileBinding?)?.toolbarContainer?.hide()
                } else {
                    (fragment.binding as UserProfileBinding?)?.toolbarContainer?.show()
                    (fragment.binding as UserProfileBinding?)?.balanceText?.visibility =
                        if (list.size > 4) View.VISIBLE else View.GONE
                    // bonusItems is cleared before the refill so items from an earlier update do
                    // not remain. The adapter is then told that the whole data set changed.
                    fragment.bonusItems.value.clear()
                    fragment.bonusItems.value.addAll(list.subList(0, min(4, list.size)))
                    fragment.adapter.value.notifyDataSetChanged()
                    // The rewards are shown now and hidden 3000 ms later by a callback posted on
                    // rewardsLayout. A second update inside that window posts another hide and
                    // does not cancel the first.
                    fragment.showRewards(true)
                    (fragment.binding as UserProfileBinding?)?.rewardsLayout?.postDelayed({
                        fragment.showRewards(false)
                    }, 3000)
                    (fragment.binding as UserProfileBinding?)?.titleText?.text =
                        fragment.spannable(PluginClickHandler(list, 9))
                    if (list.size > 4) {
                        (fragment.binding as UserProfileBinding?)?.balanceText?.text =
                            "and ${list.size - 4} more bonus"
                    }
                }
                Unit
            }

            10 -> {
                // Branch 10 handles VIP levels. The first level whose lra exceeds the user's
                // vipLevelExp becomes the target for the marquee text, and every level shares that
                // text. If no level exceeds it, the text is "highest VIP" in color -1, which is
                // opaque white as an ARGB int.
                val bean = value as BaseResponse<Any?>
                val data = bean.data as ArrayList<VipLevelBean>
                val uLra = AppCacheData.vipInfo().vipLevelExp
                val uLevel = AppCacheData.vipInfo().currentVipLevel
                val cv = data.firstOrNull { it.lra > uLra }
                val span = if (cv != null) {
                    fragment.spannable { MarqueeTicker(fragment, cv, uLra, 1)(this) }
                } else {
                    fragment.spannable { with(this) { "You have reached highest VIP".color(-1) } }
                }
                val size = data.size
                for ((index, vipLevelBean) in data.withIndex()) {
                    // Each level except the last records the next level's lra. The last level
                    // keeps whatever nextLra it already had.
                    if (index < data.size - 1) {
                        vipLevelBean.nextLra = data[index + 1].lra
                    }
                    // Icons come from iconResIds by level index, and the last icon pairs with
                    // itself. Levels beyond the icon count get no icon.
                    if (index < fragment.iconResIds().size) {
                        if (index < fragment.iconResIds().size - 1) {
                            vipLevelBean.icon = fragment.iconResIds()[index].toInt()
                            vipLevelBean.nextIcon = fragment.iconResIds()[index + 1].toInt()
                        } else {
                            vipLevelBean.icon = fragment.iconResIds()[index].toInt()
                            vipLevelBean.nextIcon = fragment.iconResIds()[index].toInt()
                        }
                    }
                    vipLevelBean.vipIndoDes = span
                    // A level with at least four privileges gets two withdrawal-limit entries
                    // appended to its own list. Running the same list through this branch again
                    // would append them a second time.
                    if (vipLevelBean.rewardsVos.size >= 4) {
                        vipLevelBean.rewardsVos.add(
                            VipPrivilegeBean(
                                0, 0.0, 0, 0.0, 1e7,
                                "Daily withdrawal total limit", -1, 0
                            )
                        )
                        vipLevelBean.rewardsVos.add(
                            VipPrivilegeBean(
                                0, 0.0, 0, 0.0, 0.0,
                                "Daily withdrawal count limit", -2, 0
                            )
                        )
                    }
                    // Privileges are numbered from 1 after the append, so the two added entries
                    // take the last numbers. For example, 4 privileges become 6, numbered 1 to 6.
                    vipLevelBean.rewardsVos.onEachIndexed { index, vipPrivilegeBean ->
                        vipPrivilegeBean.index=index+1
                        vipPrivilegeBean.currentLevel = uLevel
                    }
                    // Only the user's current level sets the caption. LinkMovementMethod lets
                    // clickable spans in the text respond to touches. The change runs on the UI
                    // thread.
                    if (uLevel == vipLevelBean.vl) {
                        fragment.requireActivity().runOnUiThread {
                            (fragment.binding as UserProfileBinding?)?.apply {
                                captionText.apply { // the level's rules text (vipNextRules)
                                    text = vipLevelBean.vipIndoDes
                                    movementMethod =
                                        android.text.method.LinkMovementMethod.getInstance()
                                }

                            }
                        }
                    }
                }
                // Each level compares its privileges with those of the next level; the last level with its own.
                for ((index, vipLevelBean) in data.withIndex()) {
                    if (index < size - 1) {
                        vipLevelBean.nextVos.addAll(data[index + 1].rewardsVos)
                    } else {
                        vipLevelBean.nextVos.addAll(vipLevelBean.rewardsVos)
                    }
                }
                for (vipLevelBean in data) {
                    // nextNum pairs privileges by position with nextVos. The next level therefore
                    // needs at least as many entries as this one. For example, a level with 6
                    // privileges (4 plus the 2 appended) needs 6 entries in nextVos.
                    vipLevelBean.rewardsVos.forEachIndexed { index, vipPrivilegeBean ->
                        vipPrivilegeBean.nextNum = vipLevelBean.nextVos[index].numDes()
                    }
                }
                // After the list is filled in, the user info is bound again from the cached VIP
                // info, and the list is returned to the caller.
                fragment.bindUserInfo(AppCacheData.vipInfo())
                return data
            }

            else -> {
                // The default branch splits VIP rewards by rt: rt 0 goes to tab 0, rt 2 to tab 1,
                // and rt 3 to tab 2. Records with any other rt are shown in no tab. Every record
                // must be a VipRewardBean.
                val data = value as BaseResponsePageBean<*>
                val tab0 =
                    ArrayList(data.records.filter { (it as VipRewardBean).rt == 0 }
                        .map { it as VipRewardBean })
                for (bean in tab0) {
                    bean.tabIndex = 0
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyVipRewardsTab0(view, tab0)
                }
                val tab1 =
                    ArrayList(data.records.filter { (it as VipRewardBean).rt == 2 }
                        .map { it as VipRewardBean })
                for (bean in tab1) {
                    bean.tabIndex = 1
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyVipRewardsTab1(view, tab1)
                }
                val tab2 =
                    ArrayList(data.records.filter { (it as VipRewardBean).rt == 3 }
                        .map { it as VipRewardBean })
                for (bean in tab2) {
                    bean.tabIndex = 2
                }
                (fragment.binding as UserProfileBinding?)?.rewardView?.let { view ->
                    RewardView.applyVipRewards(view, tab2)
                }
                Unit
            }
        }
    }
}
