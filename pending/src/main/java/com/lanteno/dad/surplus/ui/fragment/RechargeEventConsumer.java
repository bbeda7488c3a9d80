package com.lanteno.dad.surplus.ui.fragment;

import com.aldatra.surplus.ui.activity.ClaimAction;
import com.aldatra.surplus.ui.activity.GameRewardCallback;
import com.lanteno.dad.surplus.ui.base.ActionCallback;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards each received value to the wrapped callback, whose class depends on type.
public final class RechargeEventConsumer implements Consumer {
    /**
     * Chooses the callback class to cast to; every number above 28 goes to
     * WithdrawProDialogAction.
     */
    public final int type;
    public final Function1 callback;

    public RechargeEventConsumer(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    /**
     * The cast must match the callback actually passed for this type, or ClassCastException is
     * thrown when a value arrives.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((ClaimAction) this.callback).invoke(obj);
                return;
            case 1:
                ((RechargeUiUpdater) this.callback).invoke(obj);
                return;
            // Cases 2 and 4 both cast to ApiResponseMapper2 and behave the same way.
            case 2:
                ((ApiResponseMapper2) this.callback).invoke(obj);
                return;
            case 3:
                ((UiCallback) this.callback).invoke(obj);
                return;
            case 4:
                ((ApiResponseMapper2) this.callback).invoke(obj);
                return;
            case 5:
                ((RechargeUiUpdater) this.callback).invoke(obj);
                return;
            case 6:
                ((RechargeUiUpdater) this.callback).invoke(obj);
                return;
            case 7:
                ((MonthCardResponseConsumer) this.callback).invoke(obj);
                return;
            case 8:
                ((ResponseMapper) this.callback).invoke(obj);
                return;
            case 9:
                ((MonthCardResponseConsumer) this.callback).invoke(obj);
                return;
            case 10:
                ((SpannableTextBuilder) this.callback).invoke(obj);
                return;
            case 11:
                ((RechargeRebateHandler) this.callback).invoke(obj);
                return;
            case 12:
                ((ResponseConsumer) this.callback).invoke(obj);
                return;
            case 13:
                ((ResponseMapper) this.callback).invoke(obj);
                return;
            case 14:
                ((GameRewardCallback) this.callback).invoke(obj);
                return;
            // Cases 15 to 21 and 24 all go to RewardUpdateHandler, so they differ only in the type
            // number.
            case 15:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 16:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 17:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 18:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 19:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 20:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 21:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 22:
                ((ActionCallback) this.callback).invoke(obj);
                return;
            case 23:
                ((SpannableTextBuilder) this.callback).invoke(obj);
                return;
            case 24:
                ((RewardUpdateHandler) this.callback).invoke(obj);
                return;
            case 25:
                ((ResponseConsumer) this.callback).invoke(obj);
                return;
            // Cases 26 to 28 share InvitationDataHandler.
            case 26:
                ((InvitationDataHandler) this.callback).invoke(obj);
                return;
            case 27:
                ((InvitationDataHandler) this.callback).invoke(obj);
                return;
            case 28:
                ((InvitationDataHandler) this.callback).invoke(obj);
                return;
            default:
                ((WithdrawProDialogAction) this.callback).invoke(obj);
                return;
        }
    }
}
