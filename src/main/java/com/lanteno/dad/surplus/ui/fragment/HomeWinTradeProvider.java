/*
 * Supplies values for HomeWinTradeFragment by classId: its categoryId argument, the cached games
 * that match its parent id, or the adapter for its trade list.
 */
package com.lanteno.dad.surplus.ui.fragment;

import app.adapter.BaseAdapter2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class HomeWinTradeProvider implements Function0 {
    public final int classId;
    public final HomeWinTradeFragment fragment;

    public HomeWinTradeProvider(HomeWinTradeFragment homeWinTradeFragment, int i) {
        this.classId = i;
        this.fragment = homeWinTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // requireArguments throws when the fragment has no arguments. A missing key gives
                // 0.
                return Integer.valueOf(this.fragment.requireArguments().getInt("categoryId"));
            case 1:
                ArrayList arrayList = new ArrayList();
                AppCacheData.INSTANCE.getClass();
                Iterable allGames = AppCacheData.getAllGames();
                HomeWinTradeFragment homeWinTradeFragment = this.fragment;
                ArrayList arrayList2 = new ArrayList();
                // Keeps only the games whose filterGame accepts the fragment's parentId, and an
                // empty cache gives an empty list. Each call builds new lists, so later cache
                // changes do not show up in an earlier result.
                for (Object obj : allGames) {
                    if (((AllGameBean) obj).filterGame(homeWinTradeFragment.getParentId())) {
                        arrayList2.add(obj);
                    }
                }
                arrayList.addAll(arrayList2);
                return arrayList;
            default:
                HomeWinTradeFragment homeWinTradeFragment2 = this.fragment;
                // Rows use home_game_list_item and report clicks through GameItemListener.
                return new BaseAdapter2(homeWinTradeFragment2.requireActivity(), homeWinTradeFragment2.getTradeList(), R.layout.home_game_list_item, new GameItemListener(homeWinTradeFragment2));
        }
    }
}
