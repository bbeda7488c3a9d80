/*
 * Handles a BaseResponse for one month card on RechargeFragmentPro, with the behaviour picked by
 * type. Type 0 shows a BigWinEnvelopDialog with the card's day amount, but only when the response
 * reports success. Any other type ignores the response and opens a confirm dialog with the card's
 * once amount. The two dialogs get RechargeFragmentAction type 8 or 9, which show a message,
 * refresh the cards and clear loading.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.BaseResponse;
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean;
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinEnvelopDialog;
import com.lanteno.dad.surplus.utils.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MonthCardResponseConsumer implements Function1 {
    public final int type;
    public final RechargeFragmentPro fragment;
    public final MonthCardBean card;

    public MonthCardResponseConsumer(RechargeFragmentPro rechargeFragmentPro, MonthCardBean monthCardBean, int i) {
        this.type = i;
        this.fragment = rechargeFragmentPro;
        this.card = monthCardBean;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so every type needs a BaseResponse argument, even
        // the one that never reads it.
        BaseResponse baseResponse = (BaseResponse) obj;
        switch (this.type) {
            case 0:
                RechargeFragmentPro rechargeFragmentPro = this.fragment;
                MonthCardBean monthCardBean = this.card;
                // If the response is not a success, type 0 does nothing and shows no dialog.
                if (baseResponse.isSuccess()) {
                    new BigWinEnvelopDialog(rechargeFragmentPro.getBaseActivity(), String.valueOf(monthCardBean.getDayAmount()), "", new RechargeFragmentAction(rechargeFragmentPro, 8)).show();
                }
                return Unit.INSTANCE;
            default:
                RechargeFragmentPro rechargeFragmentPro2 = this.fragment;
                AppUtils.showConfirmDialog(rechargeFragmentPro2.getBaseActivity(), String.valueOf(this.card.getOnceAmount()), new RechargeFragmentAction(rechargeFragmentPro2, 9), 2);
                return Unit.INSTANCE;
        }
    }
}
