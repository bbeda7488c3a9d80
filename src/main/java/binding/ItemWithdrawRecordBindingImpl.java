/*
 * Binds one WithdrawRecordBean to a withdraw record row. The constructor maps the layout's views
 * into an array by binding index, hands most of them to the superclass, keeps three itself and
 * schedules a first pass. setVariable and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and copies every display
 * value from the bean onto the views; bit 1 marks a new bean and bit 2 a full refresh.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.WithdrawRecordBean;

import databinding.ItemWithdrawRecordBinding;
public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    /**
     * Adds the ids of seven views at binding slots 10 to 16, so mapBindings finds those views by
     * id as well.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemRecordType, 10);
        sViewsWithIds.put(R.id.ivIcon, 11);
        sViewsWithIds.put(R.id.tvItemRecordOrderTips, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tvStatusTips, 14);
        sViewsWithIds.put(R.id.compTips, 15);
        sViewsWithIds.put(R.id.comDetails, 16);
    }


    public final LinearLayoutCompat itemLayout;
    public final TextView tipsTv;
    public final TextView failedMsgTv;

    public ItemWithdrawRecordBindingImpl(View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private ItemWithdrawRecordBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (TextView) bindings[16], (TextView) bindings[15], (LinearLayoutCompat) bindings[1],
                (ConstraintLayout) bindings[9], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.itemLayout = (LinearLayoutCompat) bindings[6];
        this.itemLayout.setTag(null);
        this.tipsTv = (TextView) bindings[7];
        this.tipsTv.setTag(null);
        this.failedMsgTv = (TextView) bindings[8];
        this.failedMsgTv.setTag(null);
        dataLayout.setTag(null);
        tipsLayout.setTag(null);
        amountTv.setTag(null);
        statusTv.setTag(null);
        orderNoTv.setTag(null);
        createTimeTv.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 makes the first executeBindings pass write every view, even before a bean is
            // set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a setVariable that arrives while
            // the views are being written sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTimeStr = null;
        java.lang.String statusColor = null;
        boolean showFailedMsg = false;
        int tipsVis = 0;
        int dataVis = 0;
        java.lang.String orderNo = null;
        java.lang.String amountDesc = null;
        java.lang.String statusDes = null;
        java.lang.String failedMsgDes = null;
        java.lang.String tipsDes = null;
        WithdrawRecordBean bean = this.bean;

        // Mask 3 covers both bits. After setVariable the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2; either way the bean is read.
        if ((dirtyFlags & 3) != 0) {

                showFailedMsg = false;
                // With a null bean every string stays null, both visibility ints stay 0 and
                // showFailedMsg stays false, so the views are overwritten with those defaults
                // rather than keeping old values.
                if (bean != null) {
                    showFailedMsg = bean.showFailedMsg();
                    statusDes = bean.statusDes();
                    statusColor = bean.statusColor();
                    tipsVis = bean.tipsVis();
                    failedMsgDes = bean.failedMsgDes();
                    dataVis = bean.dataVis();
                    amountDesc = bean.amountDesc();
                    tipsDes = bean.tipsDes();
                    createTimeStr = bean.getCreateTimeStr();
                    orderNo = bean.getOrderNo();

                }
        }
        if ((dirtyFlags & 3) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.itemLayout, showFailedMsg);
            TextBindingAdapter.setText(this.tipsTv, tipsDes);
            TextBindingAdapter.setText(this.failedMsgTv, failedMsgDes);
            // The same statusColor colours both the failure message and the status text.
            ViewBindingAdapters.setTextColorFromHex(this.failedMsgTv, statusColor);
            // dataVis and tipsVis go straight to setVisibility, so the bean must return View
            // visibility constants.
            this.dataLayout.setVisibility(dataVis);
            this.tipsLayout.setVisibility(tipsVis);
            TextBindingAdapter.setText(this.amountTv, amountDesc);
            TextBindingAdapter.setText(this.statusTv, statusDes);
            ViewBindingAdapters.setTextColorFromHex(this.statusTv, statusColor);
            TextBindingAdapter.setText(this.orderNoTv, orderNo);
            TextBindingAdapter.setText(this.createTimeTv, createTimeStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 3 is handled; any other id returns false, so the caller knows it
            // was not applied.
            case 3:
                this.bean = (WithdrawRecordBean) variable;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;

        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
