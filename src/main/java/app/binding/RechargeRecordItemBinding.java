/*
 * Keeps references to the views of one recharge record row. These are amount, time, date, status,
 * name, count and audio text views inside gradient and rounded layouts. It also holds a record
 * bean and a presenter that callers assign, and concrete subclasses must implement setItemP.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean;
import com.lanteno.dad.surplus.ui.widget.AudioWideTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RechargeRecordItemBinding extends ViewDataBinding {

    public final TextView amountTv;

    public final QMUIRoundLinearLayout contentLayout;

    public final GradientConstraintLayout rootLayout;

    public final View divider;

    public final TextView timeTv;

    /**
     * The constructor sets neither the record nor itemListener below, so both stay null until
     * assigned.
     */
    public RechargeRecordBean rechargeRecord;

    public ItemPresenter itemListener;

    public final AudioWideTextView audioTv;

    public final TextView statusTv;

    public final TextView nameTv;

    public final TextView dateTv;

    public final TextView countTv;

    public final QMUIRoundLinearLayout actionLayout;

    /**
     * Arguments are taken in this signature's order, which differs from the field order. Many
     * parameters share the TextView type, so swapped arguments compile without any error.
     */
    public RechargeRecordItemBinding(View root, TextView amountTv, QMUIRoundLinearLayout contentLayout, GradientConstraintLayout rootLayout, View divider, TextView timeTv, AudioWideTextView audioTv, TextView statusTv, TextView nameTv, TextView dateTv, TextView countTv, QMUIRoundLinearLayout actionLayout) {
        super(null, root, 0);
        this.amountTv = amountTv;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.timeTv = timeTv;
        this.audioTv = audioTv;
        this.statusTv = statusTv;
        this.nameTv = nameTv;
        this.dateTv = dateTv;
        this.countTv = countTv;
        this.actionLayout = actionLayout;
    }

    public abstract void setItemP(ItemPresenter itemP);

}
