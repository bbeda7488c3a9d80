/*
 * Binds withdraw record rows. For item type 1 it fills contentView with a spannable from
 * ApiResponseMapper type 2, underlines detailView and wires its tap to a ClickHandler for the
 * fragment. Rows of any other type, or with a null holder or binding, are left untouched.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.content.Context;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.WithdrawRecordBean;

import app.adapter.BaseViewHolder;
import app.adapter.BaseItemAdapter;
import databinding.ItemWithdrawRecordBinding;
public final class WithdrawRecordAdapter extends BaseItemAdapter {
    public final WithdrawRecordFragment fragment;

    public WithdrawRecordAdapter(WithdrawRecordFragment withdrawRecordFragment, Context context, int i) {
        // Null is passed where RechargeRecordAdapter passes an ItemActionHandler.
        super(context, i, null);
        this.fragment = withdrawRecordFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj, int i) {
        WithdrawRecordBean withdrawRecordBean = (WithdrawRecordBean) obj;
        if (withdrawRecordBean != null && withdrawRecordBean.getItemType() == 1 && baseViewHolder != null) {
            ItemWithdrawRecordBinding withdrawRecordBaseBinding = (ItemWithdrawRecordBinding) baseViewHolder.binding;
            if (withdrawRecordBaseBinding != null) {
                withdrawRecordBaseBinding.contentView.setText(com.itxca.spannablex.SpannableXKt.spannable(withdrawRecordBaseBinding, (kotlin.jvm.functions.Function1) new ApiResponseMapper(2)));
                TextView textView = withdrawRecordBaseBinding.detailView;
                // Underline the detail link
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                // A new ClickHandler of type 5 is set on each bind, replacing the listener left
                // from the row's previous item.
                withdrawRecordBaseBinding.detailView.setOnClickListener(new ClickHandler(this.fragment, 5));
            }
        }
    }
}
