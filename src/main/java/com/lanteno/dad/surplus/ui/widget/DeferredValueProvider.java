/*
 * Supplies a value on demand for one of several owners, chosen by kind, with source cast to the
 * matching owner type. Most kinds build an object from the owner's data as it stands when invoke
 * runs, not when the provider is made: a request, a countdown timer or a list adapter. Kind 3
 * instead has a side effect. It starts MainActivity with the extra FROM_SIGN_IN set to true, calls
 * ActivityStack.finishAll, and returns Unit.
 */
package com.lanteno.dad.surplus.ui.widget;

import app.adapter.BaseAdapter2;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest;
import com.lanteno.dad.surplus.model.vm.ModeCountDownTimer;
import com.aldatra.surplus.ui.activity.MainActivity;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.utils.ActivityStack;
import com.lanteno.dad.surplus.utils.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredValueProvider implements Function0 {
    public final int kind;
    public final Object source;

    public DeferredValueProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppCacheData.INSTANCE.getClass();
                // The request takes the cached user's phone, an empty second argument, the
                // dialog's code type, and 0. If getUserInfo returns null, getPhone throws
                // NullPointerException.
                return new CheckAuthCodeRequest(AppCacheData.getUserInfo().getPhone(), "", ((MessageDialog) this.source).getCodeType(), 0);
            case 1:
                // Kinds 1 and 4 both build a ModeCountDownTimer. They differ in owner type, a
                // CoverPopup or a MarkTipHelper, and in the int passed: 2 or 3.
                return new ModeCountDownTimer((CoverPopup) this.source, 2);
            case 2:
                FirstGameGiftDialog firstGameGiftDialog = (FirstGameGiftDialog) this.source;
                return new GiftCardAdapter(firstGameGiftDialog, firstGameGiftDialog.getActivity(), firstGameGiftDialog.getCards(), R.layout.first_game_gift_item);
            case 3:
                BaseActivity baseActivity = (BaseActivity) this.source;
                Class<MainActivity> cls = MainActivity.class;
                String str = "FROM_SIGN_IN";
                Boolean bool = Boolean.TRUE;
                AppUtils.startActivityWithExtra(baseActivity, cls, str, bool, false);
                ActivityStack.INSTANCE.getClass();
                // finishAll runs only after MainActivity has been asked to start.
                ActivityStack.finishAll();
                return Unit.INSTANCE;
            case 4:
                return new ModeCountDownTimer((MarkTipHelper) this.source, 3);
            case 5:
                TradeResultDialog tradeResultDialog = (TradeResultDialog) this.source;
                return new BaseAdapter2(tradeResultDialog.getContext(), R.layout.trade_result_item, tradeResultDialog.getOrders());
            default:
                FaqDialog2 faqDialog2 = (FaqDialog2) this.source;
                // A new adapter is built on every call, reading the dialog's current VIP rules.
                return new BoundListAdapter(faqDialog2.getContext(), faqDialog2.getVipRules(), R.layout.vip_rule_item, new VipRuleCallback());
        }
    }
}
