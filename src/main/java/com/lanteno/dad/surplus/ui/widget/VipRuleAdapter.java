/*
 * Adapter for VIP rule rows. On each bind it gives the row's root layout a fresh ClickDispatcher2
 * of kind 0, built around the row binding, replacing any earlier listener. A holder without a
 * binding gets no listener.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;

import app.adapter.BaseAdapter2;
import app.adapter.BaseViewHolder;
import app.binding.VipRuleItemBinding;
import presenter.ItemPresenter;

import java.util.List;

public final class VipRuleAdapter extends BaseAdapter2 {
    @Override
    public final void bind(BaseViewHolder holder) {
        ClickDispatcher2 clickDispatcher2;
        VipRuleItemBinding vipRuleItemBinding = (VipRuleItemBinding) holder.binding;
        if (vipRuleItemBinding != null) {
            clickDispatcher2 = new ClickDispatcher2(vipRuleItemBinding, 0);
            vipRuleItemBinding.rootLayout.setOnClickListener(clickDispatcher2);
        }
    }

    public VipRuleAdapter(Context context, List list, int i, ItemPresenter itemPresenter) {
        super(context, list, i, itemPresenter);
    }
}
