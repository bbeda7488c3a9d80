/*
 * Handles three kinds of results for CashRainFragment, chosen by classId. A plain response
 * triggers a config reload. A page of cash rain records refills the list and switches between the
 * rates list and the rule layout. Cover-money init data refills the pay configs and binds them.
 * Every branch returns Unit so it can serve as a Kotlin function callback. The branches that touch
 * the binding null-check it, since a result can arrive after the view is gone.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.ui.base.RxLambda;
import android.view.View;

import com.lanteno.dad.surplus.model.data.beans.BaseResponse;
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean;
import com.lanteno.dad.surplus.model.data.beans.CoverMoneyInit;

import app.binding.VipCoverBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashRainDataHandler implements RxLambda {
    public final int classId;
    public final CashRainFragment fragment;

    public CashRainDataHandler(CashRainFragment cashRainFragment, int i) {
        this.classId = i;
        this.fragment = cashRainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view2;
        switch (this.classId) {
            case 0:
                // The response body is never read. Any response that reaches here just reloads the
                // config with false.
                BaseResponse it = (BaseResponse) obj;
                this.fragment.queryCoverConfig(false);
                return Unit.INSTANCE;
            case 1:
                BaseResponsePageBean it2 = (BaseResponsePageBean) obj;
                CashRainFragment cashRainFragment = this.fragment;
                // The list is cleared and refilled in place rather than replaced, so anything
                // holding it sees the new records. The BonusRuleAdapter from cashbackAdapterLazy
                // is then told to redraw.
                cashRainFragment.getCashRainBeans().clear();
                cashRainFragment.getCashRainBeans().addAll(it2.getRecords());
                ((BonusRuleAdapter) cashRainFragment.cashbackAdapterLazy.getValue()).notifyDataSetChanged();
                VipCoverBaseBinding vipCoverBaseBinding = (VipCoverBaseBinding) cashRainFragment.binding;
                View view3 = vipCoverBaseBinding != null ? vipCoverBaseBinding.rvRates : null;
                if (view3 != null) {
                    // With records, the rates list is shown and the rule layout is hidden. With an
                    // empty page, the two are swapped. Either view may be absent if the binding is
                    // gone.
                    view3.setVisibility(!cashRainFragment.getCashRainBeans().isEmpty() ? View.VISIBLE : View.GONE);
                }
                VipCoverBaseBinding vipCoverBaseBinding2 = (VipCoverBaseBinding) cashRainFragment.binding;
                if (vipCoverBaseBinding2 != null && (view2 = vipCoverBaseBinding2.layoutRule) != null) {
                    view2.setVisibility(!cashRainFragment.getCashRainBeans().isEmpty() ? View.GONE : View.VISIBLE);
                }
                // Runs after the list and visibility updates, whether or not the page was empty.
                cashRainFragment.showRewards();
                return Unit.INSTANCE;
            default:
                // The default takes every id other than 0 and 1, so any other id casts obj to
                // CoverMoneyInit.
                CoverMoneyInit coverData = (CoverMoneyInit) obj;
                CashRainFragment cashRainFragment2 = this.fragment;
                // The pay configs are replaced as a whole, then refreshCoverConfig runs before the
                // binding gets the new data. With a null binding, only the list update and the
                // refresh happen.
                cashRainFragment2.getCoverPayConfigs().clear();
                cashRainFragment2.getCoverPayConfigs().addAll(coverData.getPayConfigs());
                cashRainFragment2.refreshCoverConfig();
                VipCoverBaseBinding vipCoverBaseBinding3 = (VipCoverBaseBinding) cashRainFragment2.binding;
                if (vipCoverBaseBinding3 != null) {
                    vipCoverBaseBinding3.setCoverMoneyInit(coverData);
                }
                return Unit.INSTANCE;
        }
    }
}
