/*
 * Result callbacks for LotteryResultsFragment, chosen by type. Type 0 takes a game list, type 1 a
 * list of groups, and any other type a Throwable. Each branch updates the fragment's lists or its
 * refresh view and returns Unit, as Function1 requires.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBinding2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListResultConsumer implements Function1 {
    public final int type;
    public final LotteryResultsFragment fragment;

    public ListResultConsumer(LotteryResultsFragment lotteryGroupFragment, int i) {
        this.type = i;
        this.fragment = lotteryGroupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                // games is replaced while allGames is only appended to. After two calls with 3
                // items each, games holds 3 and allGames holds 6.
                this.fragment.getGames().clear();
                this.fragment.getGames().addAll(list);
                this.fragment.getAllGames().addAll(list);
                // updateContent runs only for a non-empty list. An empty result clears games and
                // leaves the shown content as it was.
                if (!this.fragment.getGames().isEmpty()) {
                    this.fragment.updateContent();
                }
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                this.fragment.getGroups().clear();
                this.fragment.getGroups().addAll(arrayList);
                ((LotteryGroupAdapter) this.fragment.groupAdapterLazy.getValue()).notifyDataSetChanged();
                // The binding and its root layout may be null. In that case the groups are updated
                // but no visibility is set.
                RefreshListBinding2 refreshListBinding2 = (RefreshListBinding2) this.fragment.binding;
                if (refreshListBinding2 != null) {
                    View view = refreshListBinding2.rootLayout;
                    if (view != null) {
                        // Hidden (GONE) while there are groups, visible otherwise
                        view.setVisibility(!this.fragment.getGroups().isEmpty() ? View.GONE : View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The Throwable is not inspected. This branch only ends the pull-to-refresh, and
                // passing false marks the refresh as unsuccessful.
                Throwable th = (Throwable) obj;
                RefreshListBinding2 refreshListBinding22 = (RefreshListBinding2) this.fragment.binding;
                if (refreshListBinding22 != null) {
                    SmartRefreshLayout smartRefreshLayout = refreshListBinding22.refreshLayout;
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
