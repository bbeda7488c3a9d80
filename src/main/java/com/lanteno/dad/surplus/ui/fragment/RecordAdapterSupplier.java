/*
 * Builds the list adapter for one of two record screens, chosen by the type code.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.BaseFragment;
import kotlin.jvm.functions.Function0;

public final class RecordAdapterSupplier implements Function0 {

    public final int type;

    public final BaseFragment fragment;

    public RecordAdapterSupplier(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 expects a BalanceRecordFragment and any other value a WithdrawRecordFragment,
        // otherwise the cast throws; requireContext throws IllegalStateException if the fragment
        // is not attached, so invoke only after attachment.
        switch (this.type) {
            case 0:
                BalanceRecordFragment balanceRecordFragment = (BalanceRecordFragment) this.fragment;
                return new BalanceRecordAdapter(balanceRecordFragment.requireContext(), R.layout.item_balance_record, null);
            default:
                WithdrawRecordFragment withdrawRecordFragment = (WithdrawRecordFragment) this.fragment;
                return new WithdrawRecordAdapter(withdrawRecordFragment, withdrawRecordFragment.requireContext(), R.layout.item_withdraw_record);
        }
    }
}
