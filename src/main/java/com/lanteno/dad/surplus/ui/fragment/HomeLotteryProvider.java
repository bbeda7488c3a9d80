/*
 * Supplies values for a HomeLotteryFragment, chosen by kind: the categoryId argument, a filtered
 * copy of the cached games, or one of two adapters built over the fragment's data list.
 * requireArguments and requireContext throw IllegalStateException if the fragment has no arguments
 * or is not attached, so the matching kinds must run only after that point.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.content.Context;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.ArrayList;

import app.adapter.BaseAdapter2;
import functions.EraseCompleteListener;

public final class HomeLotteryProvider implements EraseCompleteListener {
    public final int kind;
    public final HomeLotteryFragment fragment;

    public HomeLotteryProvider(HomeLotteryFragment homeLotteryFragment, int i) {
        this.kind = i;
        this.fragment = homeLotteryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Bundle.getInt returns 0 when the key is absent. Only a missing Bundle throws.
                return this.fragment.requireArguments().getInt("categoryId");
            case 1:
                ArrayList arrayList = new ArrayList();
                HomeLotteryFragment homeLotteryFragment = this.fragment;
                // Games come from the shared AppCacheData cache. They are copied into new lists,
                // so the cached collection is never modified here.
                Iterable games = AppCacheData.getAllGames();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : games) {
                    // getFilterGroup is read as a Number and narrowed to int. Only games whose
                    // filterGroup accepts that value are kept.
                    if (((AllGameBean) obj).filterGroup(((Number) homeLotteryFragment.getFilterGroup()).intValue())) {
                        arrayList2.add(obj);
                    }
                }
                arrayList.addAll(arrayList2);
                return arrayList;
            case 2:
                Context requireContext = this.fragment.requireContext();
                ArrayList dataList = this.fragment.getDataList();
                HomeLotteryFragment homeLotteryFragment2 = this.fragment;
                // Builds the category adapter with the item_lottery_type row layout. Clicks go to
                // a LotteryCategoryClickListener bound to this fragment.
                return new BaseAdapter2(requireContext, dataList, R.layout.item_lottery_type, new LotteryCategoryClickListener(homeLotteryFragment2));
            default:
                // Every kind other than 0 to 2 lands here and builds the grouped adapter with the
                // item_lottery_group layout.
                return new HomeLotteryAdapter(this.fragment, this.fragment.requireContext(), this.fragment.getDataList(), R.layout.item_lottery_group);
        }
    }
}
