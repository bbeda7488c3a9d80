/*
 * Supplies values for a LotteryRecordsFragment, chosen by kind: the showType argument, the host
 * activity's view model, a new MyLotteryFragment, the two record fragments, or the gameType
 * argument. Missing arguments fall back to 0 for showType and to an empty string for gameType.
 * Each call to invoke builds its result again.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import functions.EraseCompleteListener;

public final class FragmentArgsProvider implements EraseCompleteListener {
    public final int kind;
    public final LotteryRecordsFragment fragment;

    public FragmentArgsProvider(LotteryRecordsFragment lotteryRecordsFragment, int i) {
        this.kind = i;
        this.fragment = lotteryRecordsFragment;
    }

    @Override
    public final Object invoke() {
        String string;
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                return Integer.valueOf(arguments != null ? arguments.getInt("showType", 0) : 0);
            case 1:
                return this.fragment.getBaseActivity().getViewModel();
            case 2:
                MyLotteryFragment myLotteryFragment = new MyLotteryFragment();
                Bundle bundle = new Bundle();
                // A temporary provider of kind 4 falls into the default branch and reads gameType.
                // The child fragment therefore gets "" when the parent has no arguments.
                bundle.putString("gameType", (String) new FragmentArgsProvider(this.fragment, 4).invoke());
                myLotteryFragment.setArguments(bundle);
                return myLotteryFragment;
            case 3:
                ArrayList arrayList = new ArrayList();
                LotteryRecordsFragment lotteryRecordsFragment = this.fragment;
                // The all-records fragment comes first and the my-records fragment second, so list
                // indexes follow this order.
                arrayList.add(lotteryRecordsFragment.getAllRecordsFragment());
                arrayList.add(lotteryRecordsFragment.getMyRecordsFragment());
                return arrayList;
            default:
                Bundle arguments2 = this.fragment.getArguments();
                return (arguments2 == null || (string = arguments2.getString("gameType")) == null) ? "" : string;
        }
    }
}
