/*
 * Builds the dialogs, helper and adapter that WithdrawProActivity uses, or opens the balance
 * record page, depending on the index fixed at construction. For indices 0 to 4, each invoke call
 * creates a new object bound to the activity. Any other index starts BalanceRecordActivity and
 * returns Unit, so callers must cast the Object result to the type their index produces.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.MarkTipHelper;
import com.lanteno.dad.surplus.ui.widget.MessageDialog;
import com.lanteno.dad.surplus.ui.widget.UsdtAddressDialog;
import com.lanteno.dad.surplus.ui.widget.dialogs.BindInfoTipsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

// Lazy factories and the record-page action of WithdrawProActivity, selected by index.
public final class WithdrawProDialogAction implements Function0 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * yields the same kind of result.
     */
    public final int index;

    public final WithdrawProActivity activity;

    public WithdrawProDialogAction(WithdrawProActivity withdrawProActivity, int index) {
        this.index = index;
        this.activity = withdrawProActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        WithdrawProActivity withdrawProActivity = this.activity;
        switch (index) {
            case 0:
                return new UsdtAddressDialog(withdrawProActivity, withdrawProActivity.getViewModel());
            case 1:
                return new MarkTipHelper(R.drawable.ic_drawer_withdraw, withdrawProActivity, "Your Cash Winnings", "Withdraw this cash or use it to play.");
            case 2:
                // The current tab list must be an ArrayList or null for this cast to pass;
                // otherwise a ClassCastException is thrown before the adapter is built.
                return new WithdrawBannerAdapter(withdrawProActivity, (ArrayList) withdrawProActivity.tabList.getValue());
            case 3:
                return new MessageDialog(withdrawProActivity, withdrawProActivity.getViewModel(), new WithdrawAmountCallback(withdrawProActivity));
            case 4:
                // The 3 here is the WithdrawProCallback's own index, which selects that callback's
                // behaviour, not this class's.
                return new BindInfoTipsDialog(withdrawProActivity, new WithdrawProCallback(withdrawProActivity, 3));
            default:
                // Any index outside 0 to 4, such as 5 or -1, lands here.
                int defaultCode = WithdrawProActivity.DEFAULT_CODE;
                Intent intent = new Intent(withdrawProActivity, BalanceRecordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("transType", 1);
                withdrawProActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
