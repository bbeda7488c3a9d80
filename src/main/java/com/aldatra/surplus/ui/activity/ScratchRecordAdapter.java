/*
 * Binds each ScratchRecordBean row to a nested RecyclerView that lists the record's child entries.
 * For every bound row, convert prepares the inner RecyclerView, creates a new ContextAdapter with
 * the children item layout, attaches it and loads the children into it.
 */
package com.aldatra.surplus.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ScratchRecordBean;
import com.lanteno.dad.surplus.utils.AppUtils;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.binding.ScratchRecordBaseBinding;
public final class ScratchRecordAdapter extends BaseItemAdapter {
    public final ScratchcardsRecordActivity activity;

    public ScratchRecordAdapter(ScratchcardsRecordActivity scratchcardsRecordActivity, int i) {
        super(scratchcardsRecordActivity, i, null);
        this.activity = scratchcardsRecordActivity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj, int i) {
        ScratchRecordBean scratchRecordBean = (ScratchRecordBean) obj;
        if (baseViewHolder != null) {
            ScratchRecordBaseBinding binding = (ScratchRecordBaseBinding) baseViewHolder.binding;
            if (binding != null) {
                RecyclerView recordRv = binding.recordRv;
                if (recordRv != null) {
                    // Runs on every bind, including when a recycled holder is rebound for another
                    // record.
                    AppUtils.initRecyclerView(recordRv);
                }
            }
        }
        int i2 = R.layout.item_scratch_record_children;
        // A new inner adapter is created on each bind, so children from the row a recycled holder
        // showed before are not carried over.
        BaseItemAdapter contextAdapter = new ContextAdapter(this.activity, i2, null);
        if (baseViewHolder != null) {
            ScratchRecordBaseBinding binding = (ScratchRecordBaseBinding) baseViewHolder.binding;
            if (binding != null) {
                RecyclerView recordRv = binding.recordRv;
                if (recordRv != null) {
                    recordRv.setAdapter(contextAdapter);
                }
            }
        }
        // A null bean hands null to setItems. The items are set even when the holder or binding is
        // null, in which case the adapter is attached nowhere.
        contextAdapter.setItems(scratchRecordBean != null ? scratchRecordBean.getChildrenData() : null);
    }
}
