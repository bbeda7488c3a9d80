/*
 * A BaseAdapter2 whose binding step only attaches a click handler, a ClickDispatcher2 with id 1,
 * to each row's root layout.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;

import app.adapter.BaseAdapter2;
import app.adapter.BaseViewHolder;
import app.binding.VipRuleItemBinding;
import presenter.ItemPresenter;

import java.util.List;

public final class BoundListAdapter extends BaseAdapter2 {
    public BoundListAdapter(Context context, List list, int i10, ItemPresenter itemPresenter) {
        super(context, list, i10, itemPresenter);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder) {
        // The cast requires rows built from VipRuleItemBinding; a holder whose binding is null is
        // left without a click listener.
        VipRuleItemBinding binding = (VipRuleItemBinding) baseViewHolder.binding;
        if (binding == null) {
            return;
        }
        binding.rootLayout.setOnClickListener(new ClickDispatcher2(binding, 1));
    }
}
