/*
 * Turns list events into screen actions, with kind choosing both the bean type the item is cast to
 * and the screen or dialog type the owner is cast to. onDataLoaded and onChildClick switch on the
 * same codes, 0 to 6 plus a fallback for ExclusiveReward, and each kind acts in only one of the
 * two methods while the other just casts. Owner and kind must match the items the adapter
 * delivers: a wrong owner, a wrong item type or a null item fails its cast and throws.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.AiBotBean
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.model.data.beans.ExclusiveReward
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean
import com.lanteno.dad.surplus.model.data.beans.TradeMarket
import com.lanteno.dad.surplus.ui.fragment.EnvelopClickListener
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinBoardDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinBoardTask
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinEnvelopDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.ExclusiveDepositDialog
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class ItemActionHandler(val owner: Any, val kind: Int) : ItemPresenter<Any> {

    override fun onDataLoaded(p1: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as AiBotBean
            }
            1 -> {
                val item = p1 as AllGameBean
                (owner as GameSecondaryActivity).let { activity ->
                    activity.binding?.nameText?.text = item.name
                    activity.refreshPage(true)
                }
            }
            2 -> {
                val item = p1 as LotteryOpenHis
                // Only history entries whose group equals exactly "Kerala" open the query screen;
                // any other group, including a different letter case, does nothing.
                if (item.group == "Kerala") {
                    // The value from getKeralaParam reaches KeralaQueryActivity under the extra
                    // key "param".
                    item.getKeralaParam().let { param ->
                        AppUtils.startActivityWithExtra(
                            owner as LotteryResultDetailActivity,
                            KeralaQueryActivity::class.java,
                            "param",
                            param,
                            false
                        )
                    }
                }
            }
            3 -> {
                val item = p1 as AdBanner
            }
            4 -> {
                val item = p1 as ScratchBuyCountBean
            }
            5 -> {
                val item = p1 as TradeMarket
                (owner as TradeGameActivity).let { activity ->
                    activity.selectMarket(item)
                }
            }
            6 -> {
                val item = p1 as AnnouncementBean
            }
            else -> {
                val item = p1 as ExclusiveReward
            }
        }
    }

    override fun onChildClick(view: View, p2: Any?) {
        when (kind) {
            0 -> {
                val item = p2 as AiBotBean
                (owner as AiRecActivity).let{activity->
                    val intent = Intent(activity,
                        AiChatActivity::class.java)
                    // putExtra accepts the bean here because AiBotBean is a type Intent extras
                    // support, such as Parcelable or Serializable; AiChatActivity reads it under
                    // "ai_data".
                    intent.putExtra("ai_data", item)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val item = p2 as AllGameBean
            }
            2 -> {
                val item = p2 as LotteryOpenHis
            }
            3 -> {
                val item = p2 as AdBanner
                (owner as MainActivity).let { activity ->
                    activity.binding?.drawerLayout?.closeDrawers()
                    AppUtils.handleBannerClick(activity, item, view)
                }
            }
            4 -> {
                val item = p2 as ScratchBuyCountBean
                (owner as ScratchcardsBuyActivity)!!.apply {
                    selectCountBean = item
                    countList.apply {
                        // Every entry whose count equals the tapped one is marked and all others
                        // are cleared. For example, counts 1, 5 and 10 with 5 tapped leave only 5
                        // selected, and two entries with equal counts would both be marked.
                        for (input in this)
                            input.selected = input.count == item.count
                    }
                    // updatePrice runs only after selectCountBean and the flags are set, so the
                    // price follows the new choice.
                    updatePrice()
                }
            }
            5 -> {
                val item = p2 as TradeMarket
            }
            6 -> {
                val item = p2 as AnnouncementBean
                // Status 2 ends the click before the fast-click check, so AppUtils.isFastClick is
                // consulted only for other statuses, and a true result also drops the click.
                if (item.status == 2 || AppUtils.isFastClick(view)) {
                    return
                }
                // Status 0 is blocked only while the board dialog's maxItems is zero or below, and
                // then only the limit toast appears.
                if (item.status == 0 && (owner as BigWinBoardDialog).maxItems <= 0) {
                    (owner as BigWinBoardDialog).activity.apply {
                        showToast(getString(R.string.str_big_win_envelop_limit_tips))
                    }
                } else {
                    // Status 3 opens the records screen; every other status that gets this far,
                    // including 0 with maxItems above zero, sets statusChecked and opens the
                    // envelope dialog.
                    if (item.status != 3) {
                        (owner as BigWinBoardDialog).apply {
                            statusChecked = true
                            val task = BigWinBoardTask(this, 4)
                            val listener = EnvelopClickListener(
                                item,
                                this,
                                9
                            )
                            BigWinEnvelopDialog((owner as BigWinBoardDialog).activity,
                                item,
                                task,
                            listener).show()
                        }
                    } else {
                        // Only the envelope id is sent, under the "envelopId" extra.
                        AppUtils.startActivityWithExtra((owner as BigWinBoardDialog).activity,
                            BigWinEnvelopRecordsActivity::class.java,
                            "envelopId",
                            item.id,
                            false
                        )
                    }
                }
            }
            else -> {
                val item = p2 as ExclusiveReward
                if (AppUtils.isFastClick(view)) {
                    return;
                }
                (owner as ExclusiveDepositDialog).apply {
                    // The dialog is dismissed before its fragment callback receives
                    // rechargeAmount; if fragment is null, only the dismiss happens.
                    dismiss()
                    fragment?.invoke(item.rechargeAmount)
                }
            }
        }
    }
}
