/*
 * Binds recharge record rows. Only item type 1 gets custom amount text, built as a spannable by a
 * fragment UiCallback of type 7, and only while the fragment's compensationConfig is set.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.content.Context;

import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean;

import app.adapter.BaseViewHolder;
import app.adapter.BaseItemAdapter;
import app.binding.RechargeRecordItemBinding;
public final class RechargeRecordAdapter extends BaseItemAdapter {
    public final RechargeRecordFragment fragment;

    public RechargeRecordAdapter(RechargeRecordFragment rechargeRecordFragment, Context context, int i, ItemActionHandler itemActionHandler) {
        super(context, i, itemActionHandler);
        this.fragment = rechargeRecordFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj, int i) {
        RechargeRecordBean rechargeRecordBean = (RechargeRecordBean) obj;
        // All four conditions must hold. A null record, holder or config, or an item type other
        // than 1, makes convert do nothing for that row.
        if (rechargeRecordBean != null && rechargeRecordBean.getItemType() == 1 && this.fragment.compensationConfig != null && baseViewHolder != null) {
            RechargeRecordItemBinding rechargeRecordItemBinding = (RechargeRecordItemBinding) baseViewHolder.binding;
            if (rechargeRecordItemBinding != null) {
                // spannable receives the row binding and a UiCallback that builds the text, and
                // its result replaces amountTv's text.
                rechargeRecordItemBinding.amountTv.setText(com.itxca.spannablex.SpannableXKt.spannable(rechargeRecordItemBinding, (kotlin.jvm.functions.Function1) new UiCallback(this.fragment, 7)));
            }
        }
    }
}
