/*
 * Thin BaseItemAdapter subclass that passes the context, row layout id and item presenter to the
 * base constructor unchanged and adds no behaviour of its own.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.TradeHisBean;
import com.aldatra.surplus.ui.activity.ContextAdapter;
import com.lanteno.dad.surplus.utils.AppUtils;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.binding.TradeHistoryBinding;
/**
 * Binds each closed trade-history group as a row that holds its own nested list of child entries.
 * For every bind it prepares the row's inner RecyclerView, creates a fresh child adapter whose
 * item actions go to the owning fragment, attaches it, and hands it the group's children.
 */
public final class TradeClosedHisAdapter extends BaseItemAdapter {

    public final TradeClosedHisFragment fragment;

    public TradeClosedHisAdapter(TradeClosedHisFragment tradeClosedHisFragment, Context context, int layoutId) {
        super(context, layoutId, null);
        this.fragment = tradeClosedHisFragment;
    }

    @Override // app.adapter.BaseItemAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj, int position) {
        TradeHisBean tradeHisBean = (TradeHisBean) obj;
        // Each null check guards the cast binding chain, so a missing holder, binding or list just
        // skips the setup instead of throwing.
        if (baseViewHolder != null) {
            TradeHistoryBinding tradeHistoryBinding = (TradeHistoryBinding) baseViewHolder.binding;
            if (tradeHistoryBinding != null) {
                RecyclerView list = tradeHistoryBinding.list;
                if (list != null) {
                    AppUtils.setupList(list);
                }
            }
        }
        // A new child adapter is made on every bind, so a recycled row drops whatever nested
        // adapter it held before; requireContext needs the fragment attached.
        BaseItemAdapter childrenAdapter = new ContextAdapter(this.fragment.requireContext(), R.layout.item_closed_his, new ItemActionHandler(this.fragment, 8));
        if (baseViewHolder != null) {
            TradeHistoryBinding tradeHistoryBinding2 = (TradeHistoryBinding) baseViewHolder.binding;
            if (tradeHistoryBinding2 != null) {
                RecyclerView list2 = tradeHistoryBinding2.list;
                if (list2 != null) {
                    list2.setAdapter(childrenAdapter);
                }
            }
        }
        // Data is set after the adapter is attached; a null bean passes null children, and with a
        // null holder the adapter still gets data but is shown nowhere.
        childrenAdapter.setData(tradeHisBean != null ? tradeHisBean.getChildrenData() : null);
    }
}
