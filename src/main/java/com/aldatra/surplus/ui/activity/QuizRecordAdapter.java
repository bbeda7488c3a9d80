/*
 * Binds each quiz record row by filling its nested RecyclerView with the record's children. bind
 * prepares the inner list, attaches a new child adapter built on the item_quiz_record_children
 * layout, then hands it the record's child data.
 */
package com.aldatra.surplus.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.QuizRecordBean;
import com.lanteno.dad.surplus.utils.AppUtils;

import app.binding.QuizRecordBinding;
import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;

public final class QuizRecordAdapter extends BaseItemAdapter {
    public final QuizRecordActivity activity;

    public QuizRecordAdapter(QuizRecordActivity activity, int itemLayoutId) {
        super(activity, itemLayoutId, null);
        this.activity = activity;
    }

    @Override
    public final void bind(BaseViewHolder holder, Object item, int position) {
        QuizRecordBean data = (QuizRecordBean) item;
        // Holder, binding and list are each null-checked. If any is missing, the child adapter is
        // still created and given data but is attached to nothing.
        if (holder != null) {
            QuizRecordBinding binding = (QuizRecordBinding) holder.binding;
            if (binding != null) {
                RecyclerView list = binding.list;
                if (list != null) {
                    AppUtils.initRecyclerView(list);
                }
            }
        }
        // A new child adapter is built on every bind, so a recycled row does not keep the previous
        // record's adapter.
        ContextAdapter notifyAdapter = new ContextAdapter(activity, R.layout.item_quiz_record_children, null);
        if (holder != null) {
            QuizRecordBinding binding = (QuizRecordBinding) holder.binding;
            if (binding != null) {
                RecyclerView list = binding.list;
                if (list != null) {
                    list.setAdapter(notifyAdapter);
                }
            }
        }
        // A null record passes null to setData.
        notifyAdapter.setData(data != null ? data.getChildrenData() : null);
    }
}
