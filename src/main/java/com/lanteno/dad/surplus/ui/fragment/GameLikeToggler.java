/*
 * Flips a game's like flag on HomeWinTradeFragment and redraws that game's row. Id 0 does this and
 * then calls likeGame, passing an id-1 instance as the callback. Id 1 only flips and redraws, so
 * when likeGame calls it, the flag goes back to where it started. Both ids share the same bean and
 * fragment, so they act on the same row.
 */
package com.lanteno.dad.surplus.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.base.BaseActivity;

import binding.FragmentHomeWinTradeBindingImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameLikeToggler implements Function0 {
    public final int classId;
    public final AllGameBean bean;
    public final HomeWinTradeFragment fragment;

    public GameLikeToggler(AllGameBean allGameBean, HomeWinTradeFragment homeWinTradeFragment, int i) {
        this.classId = i;
        this.bean = allGameBean;
        this.fragment = homeWinTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        switch (this.classId) {
            case 0:
                // The flag changes before the request, so the row shows the new state at once.
                // Example: likes false becomes true and the row redraws; if likeGame later runs
                // the id-1 callback, it goes back to false.
                this.bean.setLikes(!this.bean.getLikes());
                HomeWinTradeFragment homeWinTradeFragment = this.fragment;
                AllGameBean allGameBean = this.bean;
                FragmentHomeWinTradeBindingImpl recyclerViewBinding = (FragmentHomeWinTradeBindingImpl) homeWinTradeFragment.binding;
                // A null binding or RecyclerView skips only the redraw; the flag has already
                // changed.
                if (recyclerViewBinding != null && (recyclerView2 = recyclerViewBinding.recyclerView) != null) {
                    RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                    if (adapter != null) {
                        // The row is found with indexOf in the trade list, so the right row
                        // redraws only when the bean is in that list.
                        adapter.notifyItemChanged(homeWinTradeFragment.getTradeList().indexOf(allGameBean));
                    }
                }
                // The null and the 2 are passed as shown. The id-1 toggler is the only callback
                // supplied.
                BaseActivity.likeGame$default(this.fragment.getBaseActivity(), this.bean, null, new GameLikeToggler(this.bean, this.fragment, 1), 2);
                return Unit.INSTANCE;
            default:
                this.bean.setLikes(!this.bean.getLikes());
                HomeWinTradeFragment homeWinTradeFragment2 = this.fragment;
                AllGameBean allGameBean2 = this.bean;
                FragmentHomeWinTradeBindingImpl recyclerViewBinding2 = (FragmentHomeWinTradeBindingImpl) homeWinTradeFragment2.binding;
                if (recyclerViewBinding2 != null && (recyclerView = recyclerViewBinding2.recyclerView) != null) {
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(homeWinTradeFragment2.getTradeList().indexOf(allGameBean2));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
