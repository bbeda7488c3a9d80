package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity

// The names call sites give to Java classes of this package.

// The default-value lambdas: kind 1 the login dialog's banner files, kind 2 the new-user pack's
// list, kind 5 the quick-login account.
typealias ListInitializer = DefaultValueSupplier
typealias DefaultValueProvider = DefaultValueSupplier

// The quiz's prize popup and its two buttons (kind 0 the icon, kind 1 the action button).
typealias PrizeDialog = WinPrizeDialog
typealias DialogClickListener = ClickDispatcher

// The first-game gift dialog's claim (GameRewardCallback kind 3 builds it with the new-user pack,
// the reward id and the activity type): the pack's reward claimed as LoadPageAction claims it,
// the lottery record opening with the tickets it gives.
fun FirstGameGiftCallback(dialog: NewUserActPackDialog, rewardId: Int, type: Int): () -> Unit =
    { LoadPageAction(dialog, rewardId, type).invoke() }

// The register-success dialog's close (EnvelopClickListener kind 6, kind 3): the dialog was queued
// in DialogManager, so closing it lets the queue move on, as utils.ActivityCallback does.
fun ActivityCallback(activity: BaseActivity<*, *>, kind: Int): () -> Any? =
    { com.lanteno.dad.surplus.utils.ActivityCallback(activity, kind).invoke(null) }

// "CommonDialog" names two dialogs of this package in the home page (ExpandableFragment): the
// prompt whose buttons go to a listener (the clipboard game link) and the welcome bonus offer for
// a logged-out user.
fun CommonDialog(context: Context, listener: View.OnClickListener) = BonusExplainDialog(context, listener)
fun CommonDialog(activity: BaseActivity<*, *>, viewModel: LotteryViewModel) = PromoDialog(activity, viewModel)

// The home page's prompt for a copied HDGame link (HomeFragment builds it as a WelcomeBonusDialog
// with the action): the prompt above, whose confirm button runs [onConfirm] (ExpandableFragment
// shows the same prompt as a CommonDialog).
fun WelcomeBonusDialog(activity: BaseActivity<*, *>, onConfirm: () -> Unit) =
    BonusExplainDialog(activity) { v -> if (v.id == R.id.promptRightBtn) onConfirm() }.apply {
        setContent("Open the game link you copied?", "Cancel", "Open", "")
    }
