/*
 * Builds values on demand for CashRainFragment, chosen by classId: the pay-config adapter, the
 * cash rain list adapter, the parent's reward view, or a reward refresh with a wallet transfer.
 * The adapter branches make a new adapter on every call, so caching is left to whoever holds this
 * provider.
 */
package com.lanteno.dad.surplus.ui.fragment;

import androidx.fragment.app.Fragment;

import app.adapter.BaseAdapter2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.utils.AppUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashRainLazyProvider implements Function0 {
    public final int classId;
    public final CashRainFragment fragment;

    public CashRainLazyProvider(CashRainFragment cashRainFragment, int i) {
        this.classId = i;
        this.fragment = cashRainFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return new BaseAdapter2(this.fragment.requireContext(), R.layout.cash_rain_example_item, this.fragment.getCoverPayConfigs());
            case 1:
                // Item actions are routed to ItemActionHandler with id 0 on the same fragment.
                return new BonusRuleAdapter(this.fragment.requireContext(), this.fragment.getCashRainBeans(), R.layout.cash_rain_item, new ItemActionHandler(this.fragment, 0));
            case 2:
                Fragment parentFragment2 = this.fragment.getParentFragment();
                // With no parent this returns null. A parent that is not a RewardFragment fails
                // the unchecked cast.
                if (parentFragment2 != null) {
                    return ((RewardFragment) parentFragment2).getRewardView();
                }
                return null;
            default:
                Fragment parentFragment3 = this.fragment.getParentFragment();
                // Unlike case 2, this branch checks the type, so a different kind of parent just
                // skips the refresh.
                if (parentFragment3 != null && (parentFragment3 instanceof RewardFragment)) {
                    ((RewardFragment) parentFragment3).refreshRewards();
                }
                // The wallet transfer runs even without a parent. Its callback ignores the result
                // and returns Unit.
                this.fragment.getBaseActivity().userTransferWallet(false, false, o -> Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
