/*
 * Builds one of two adapters for a CashRainRuleDialog on each call. Kind 0 gives a VipRuleAdapter
 * over the default rates with vip_rule_item. Any other kind gives an AlternatingRowAdapter over
 * the rate list with cash_rain_rate_item. Each call reads the dialog's lists as they are then.
 */
package com.lanteno.dad.surplus.ui.widget;

import com.lanteno.dad.surplus.R;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class RuleAdapterFactory implements Function0 {
    public final int kind;
    public final CashRainRuleDialog owner;

    public RuleAdapterFactory(CashRainRuleDialog cashRainRuleDialog, int i) {
        this.kind = i;
        this.owner = cashRainRuleDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CashRainRuleDialog cashRainRuleDialog = this.owner;
                return new VipRuleAdapter(cashRainRuleDialog.getContext(), cashRainRuleDialog.getDefaultRates(), R.layout.vip_rule_item, new VipRuleBinder());
            default:
                CashRainRuleDialog cashRainRuleDialog2 = this.owner;
                return new AlternatingRowAdapter(cashRainRuleDialog2.getContext(), cashRainRuleDialog2.getRateList(), R.layout.cash_rain_rate_item, new CoverPayItemCallback());
        }
    }
}
