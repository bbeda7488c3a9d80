/*
 * Function0 for RechargeRecordFragment. Type 0 calls loadPage(false) and returns Unit. Any other
 * type builds and returns a RechargeRecordAdapter with item_recharge_record rows and
 * ItemActionHandler type 5.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.R;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RechargeRecordAction implements Function0 {
    public final int type;
    public final RechargeRecordFragment fragment;

    public RechargeRecordAction(RechargeRecordFragment rechargeRecordFragment, int i) {
        this.type = i;
        this.fragment = rechargeRecordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.fragment.loadPage(false);
                return Unit.INSTANCE;
            default:
                RechargeRecordFragment rechargeRecordFragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                return new RechargeRecordAdapter(rechargeRecordFragment, rechargeRecordFragment.requireContext(), R.layout.item_recharge_record, new ItemActionHandler(rechargeRecordFragment, 5));
        }
    }
}
