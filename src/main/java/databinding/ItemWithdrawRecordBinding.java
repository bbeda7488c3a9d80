/*
 * Holds the withdraw-record row's views, fixed by the constructor, and a bean field with no
 * setter, so assigning it calls nothing on the binding. Two aliases give the compensation tip
 * views a second name.
 */
package databinding;

import com.lanteno.dad.surplus.model.data.beans.WithdrawRecordBean;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_withdraw_record layout: the views its implementation maps.
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
    public WithdrawRecordBean bean;
    public final TextView comDetails;
    public final TextView compTips;
    public final LinearLayoutCompat dataLayout;
    public final ConstraintLayout tipsLayout;
    public final TextView amountTv;
    public final TextView statusTv;
    public final TextView orderNoTv;
    public final TextView createTimeTv;
    /** compTips (the compensation tip text) and comDetails (its underlined details link), under the names their callers read. */
    public final TextView contentView;
    public final TextView detailView;

    /**
     * Each alias is assigned from its parameter, so it and the original name always hold the same
     * widget object: a visibility or text change made through contentView shows on compTips. Six
     * TextViews share a type, so the compiler does not check that they are passed in the right
     * order.
     */
    protected ItemWithdrawRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView comDetails, TextView compTips, LinearLayoutCompat dataLayout, ConstraintLayout tipsLayout, TextView amountTv, TextView statusTv, TextView orderNoTv, TextView createTimeTv) {
        super(bindingComponent, root, localFieldCount);
        this.comDetails = comDetails;
        this.compTips = compTips;
        this.dataLayout = dataLayout;
        this.tipsLayout = tipsLayout;
        this.amountTv = amountTv;
        this.statusTv = statusTv;
        this.orderNoTv = orderNoTv;
        this.createTimeTv = createTimeTv;
        this.contentView = compTips;
        this.detailView = comDetails;
    }
}
