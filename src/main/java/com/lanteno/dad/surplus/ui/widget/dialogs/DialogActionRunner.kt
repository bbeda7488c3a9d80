package com.lanteno.dad.surplus.ui.widget.dialogs

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.InnerMail
import com.aldatra.surplus.ui.activity.ItemActionHandler
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.InnerMailBinding2
import logging.Logger2

/**
 * Actions and factories for several dialogs, chosen by type.
 * - type 0, 1 -> recharge unlock dialog: saves the next show count
 * - type 2, 7 -> recharge tip dialog: saves the next show count
 * - type 3 -> countdown observer
 * - type 4 -> exclusive reward adapter
 * - type 5 -> recharge bonus adapter
 * - type 6 -> game list adapter
 * - type 8 -> telegram URL opener
 * - type 9 -> marks the mail as claimed and disables the button
 * - type 10 -> cashback tier adapter
 * - other types -> auto dismiss task
 */
class DialogActionRunner(private val target: BaseDialog, private val type: Int) : () -> Any {
    /**
     * Each type casts target to a fixed dialog class, so passing the wrong dialog throws a
     * ClassCastException.
     */
    public override fun invoke(): Any {
        return when (type) {
            0 -> {
                val dialog = target as RechargeUnlockDialog
                // Stores the next show count for this dialog key, for example 2 to 3.
                Logger2.saveShowCount(dialog.showCount + 1, dialog.key)
                Unit
            }
            1 -> {
                val dialog = target as RechargeUnlockDialog
                Logger2.saveShowCount(dialog.showCount + 1, dialog.key)
                Unit
            }
            2 -> {
                val dialog = target as RechargeTipDialog
                Logger2.saveShowCount(dialog.showCount + 1, dialog.key)
                Unit
            }
            3 -> {
                val dialog = target as ResetCountdownDialog
                CountdownObserver(dialog)
            }
            4 -> {
                val dialog = target as ExclusiveDepositDialog
                // The cast assumes the lazily built reward items are an ArrayList.
                ExclusiveRewardAdapter(dialog, dialog.act, dialog.rewardItems.value as ArrayList<Any>, R.layout.exclusive_reward_item, ItemActionHandler(dialog, 7))
            }
            5 -> {
                val dialog = target as RechargeBonusDialog
                BaseAdapter2(dialog.activity, R.layout.recharge_bonus_item, dialog.bonusItems as ArrayList<Any>)
            }
            6 -> {
                val dialog = target as DiamondCollectedDialog
                GameListAdapter(dialog, dialog.activity, dialog.games, R.layout.recommend_game_item, GameSelectListener(dialog))
            }
            7 -> {
                val dialog = target as RechargeTipDialog
                Logger2.saveShowCount(dialog.showCount + 1, dialog.key)
                Unit
            }
            8 -> {
                // When no telegram URL is configured, nothing opens.
                AppCacheData.getConfig().telegramUrl?.let { AppUtils.openUrl((target as GiftCodeManageDialog).activity, it) }
                Unit
            }
            9 -> {
                val dialog = target as InnerMailDetailsDialog
                // A copy marked as read and claimed is bound, and the original data object is not
                // changed.
                val v = (dialog.data as InnerMail).copy(isRead = 1, isReceived = 1)
                (dialog.getBinding() as InnerMailBinding2).setInnerMail(v)
                // Disabling stops a second claim from this dialog.
                (dialog.getBinding() as InnerMailBinding2).titleText.isEnabled = false
                Unit
            }
            10 -> {
                val dialog = target as KeralaCashbackConfigDialog
                CashbackTierAdapter(dialog, dialog.activity, dialog.bonusTiers, R.layout.kerala_config_item)
            }
            else -> {
                val dialog = target as BigWinEnvelopDialog
                // The else branch catches every unlisted type, so any new type must be added above
                // it.
                AutoDismissTask(dialog)
            }
        }
    }
}
