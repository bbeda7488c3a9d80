/*
 * Supplies RechargeFragmentPro's lazy values and callbacks from one Function0. Some types build an
 * object and return it: a NumbersBinder, a MonthCardAdapter, a PayTypeDialog or one of two
 * BaseAdapter2 lists. The rest run side effects on the fragment and return Unit. Types 0 and 6
 * both reload VIP levels and deposit experience, in opposite order. Types 8 and 9, passed by
 * MonthCardResponseConsumer, show a message, refresh the cards and clear loading.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.base.BaseFragment;
import com.lanteno.dad.surplus.ui.widget.PayTypeDialog;
import com.lanteno.dad.surplus.utils.ActivityStack;

import app.adapter.BaseAdapter2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// One action class for several recharge fragment callbacks, selected by type.
public final class RechargeFragmentAction implements Function0 {
    /**
     * Values 0 to 8 pick a branch. Any other value, such as the 9 used by
     * MonthCardResponseConsumer, takes the default.
     */
    public final int type;
    public final RechargeFragmentPro fragment;

    public RechargeFragmentAction(RechargeFragmentPro rechargeFragmentPro, int i) {
        this.type = i;
        this.fragment = rechargeFragmentPro;
    }

    @Override
    public final Object invoke() {
        RechargeFragmentPro rechargeFragmentPro = this.fragment;
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = rechargeFragmentPro.getBaseActivity();
                baseActivity.queryVipLevels();
                rechargeFragmentPro.loadDepositExperience();
                return Unit.INSTANCE;
            case 1:
                // The binder gets the fixed indexes 0, 1, 2 and 3.
                List<Integer> numbers = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
                NumbersBinder numbersBinder = new NumbersBinder(rechargeFragmentPro, numbers);
                return numbersBinder;
            case 2:
                RechargeFragmentPro rechargeFragmentPro2 = rechargeFragmentPro;
                // The adapter runs over getCardList with recharge_card_item rows, and taps go to
                // MonthCardClickHandler type 0.
                return new MonthCardAdapter(rechargeFragmentPro2, rechargeFragmentPro2.getBaseActivity(), rechargeFragmentPro2.getCardList(), R.layout.recharge_card_item, new MonthCardClickHandler(rechargeFragmentPro2, 0));
            case 3:
                // The dialog's callback is RechargeUiUpdater type 5, bound to this fragment.
                PayTypeDialog payTypeDialog = new PayTypeDialog(rechargeFragmentPro.getBaseActivity(), new RechargeUiUpdater(rechargeFragmentPro, 5));
                return payTypeDialog;
            case 4:
                // Amount tiers come from getDepositAmounts, and taps go to
                // RechargeTierClickListener.
                BaseAdapter2 baseAdapter2 = new BaseAdapter2(rechargeFragmentPro.getBaseActivity(), rechargeFragmentPro.getDepositAmounts(), R.layout.item_recharge_amount_pro, new RechargeTierClickListener(rechargeFragmentPro));
                return baseAdapter2;
            case 5:
                // Same BaseAdapter2 setup over getDepositEvents, but with MonthCardClickHandler
                // type 1. Card taps and event taps share the handler class and differ only by
                // type.
                BaseAdapter2 baseAdapter22 = new BaseAdapter2(rechargeFragmentPro.getBaseActivity(), rechargeFragmentPro.getDepositEvents(), R.layout.deposit_event_item, new MonthCardClickHandler(rechargeFragmentPro, 1));
                return baseAdapter22;
            case 6:
                rechargeFragmentPro.loadDepositExperience();
                BaseActivity baseActivity2 = rechargeFragmentPro.getBaseActivity();
                baseActivity2.queryVipLevels();
                return Unit.INSTANCE;
            case 7:
                rechargeFragmentPro.reload();
                return Unit.INSTANCE;
            case 8:
                // Uses the activity on top of ActivityStack, which may be null. When it is null
                // the message is skipped but the card refresh still runs.
                BaseActivity baseActivity3 = ActivityStack.getCurrentActivity();
                if (baseActivity3 != null) {
                    BaseActivity.showMessage(baseActivity3, false, "", null, 4);
                }
                ((RechargeFragmentPro) rechargeFragmentPro).refreshCards();
                RechargeFragmentPro rechargeFragmentPro4 = (RechargeFragmentPro) rechargeFragmentPro;
                BaseFragment.setLoading(rechargeFragmentPro4, false, 2);
                return Unit.INSTANCE;
            default:
                // Unlike type 8, this branch shows the message on the fragment's own activity,
                // with null text and 7 as the last argument.
                BaseActivity.showMessage(((RechargeFragmentPro) rechargeFragmentPro).getBaseActivity(), false, null, null, 7);
                ((RechargeFragmentPro) rechargeFragmentPro).refreshCards();
                RechargeFragmentPro rechargeFragmentPro5 = (RechargeFragmentPro) rechargeFragmentPro;
                BaseFragment.setLoading(rechargeFragmentPro5, false, 2);
                return Unit.INSTANCE;
        }
    }
}
