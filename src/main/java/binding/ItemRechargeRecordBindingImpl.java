/*
 * Binds one recharge record row from a RechargeRecordBean set under variable id 3 and routes three
 * click targets to the item presenter set under id 8. executeBindings copies the record's texts,
 * status colour and visibilities into locals and then writes them in one block. It attaches the
 * three listeners only on a full pass. The bits in dirtyFlags are 0x1 for the record, 0x2 for the
 * presenter and 0x4 for a full pass from the constructor or invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean;
import com.lanteno.dad.surplus.ui.widget.AudioWideTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.RechargeRecordItemBinding;
public class ItemRechargeRecordBindingImpl extends RechargeRecordItemBinding implements ClickCallback {
  /**
   * Each listener carries a source id (contact 2, order number 1, details 3), and onCallbackClick
   * uses that id to pick the presenter call.
   */
  public final ClickListener contactListener;

  public final ClickListener detailsListener;

  public final ClickListener orderNoListener;

  // bit 0: record, bit 1: item presenter, bit 2: full rebind
  public long dirtyFlags = -1L;

  /**
   * Four views with ids but no binding expressions get slots 12 to 15 of the sixteen-slot array
   * that mapBindings fills. Slots 0 to 11 hold the root and the views passed to the base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.payWayLay, 12);
    sViewsWithIds.put(R.id.indicatorView, 13);
    sViewsWithIds.put(R.id.contactUsTv, 14);
    sViewsWithIds.put(R.id.utrDetailTv, 15);
  }

  public ItemRechargeRecordBindingImpl(View view) {
    this(view, mapBindings(null, view, 16, null, sViewsWithIds));
  }

  private ItemRechargeRecordBindingImpl(View view, Object[] objects) {
    super(view, (TextView) objects[11], (QMUIRoundLinearLayout) objects[9],
        (GradientConstraintLayout) objects[1], (View) objects[8], (TextView) objects[5],
        (AudioWideTextView) objects[4], (TextView) objects[3], (TextView) objects[7],
        (TextView) objects[2], (TextView) objects[6], (QMUIRoundLinearLayout) objects[10]
    );
    this.amountTv.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.divider.setTag(null);
    ((FrameLayout) objects[0]).setTag(null);
    this.timeTv.setTag(null);
    this.audioTv.setTag(null);
    this.statusTv.setTag(null);
    this.nameTv.setTag(null);
    this.dateTv.setTag(null);
    this.countTv.setTag(null);
    this.actionLayout.setTag(null);
    setRootTag(view);
    this.detailsListener = new ClickListener(this, 3);
    this.orderNoListener = new ClickListener(this, 1);
    this.contactListener = new ClickListener(this, 2);
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long l2;
    int tipsVis, detailsVisibility, dataVis, dividerVisibility, contactVisibility;
    String statusDes;
    String statusColor, amountDesc, createTimeStr, orderNo, payMethod;
    synchronized (this) {
      l2 = dirtyFlags;
      dirtyFlags = 0;
    }
    RechargeRecordBean rechargeRecordBean = rechargeRecord;
    // Mask 5 means a new record (0x1) or a full pass (0x4). A presenter change alone (0x2) rebinds
    // no view, since the presenter is read only at click time.
    long l5 = 5 & l2;
    if (l5 != 0 && rechargeRecordBean != null) {
      statusDes = rechargeRecordBean.statusDes();
      statusColor = rechargeRecordBean.statusColor();
      tipsVis = rechargeRecordBean.tipsVis();
      detailsVisibility = rechargeRecordBean.detailsVisibility();
      dataVis = rechargeRecordBean.dataVis();
      amountDesc = rechargeRecordBean.amountDesc();
      createTimeStr = rechargeRecordBean.getCreateTimeStr();
      dividerVisibility = rechargeRecordBean.dividerVisibility();
      contactVisibility = rechargeRecordBean.contactVisibility();
      orderNo = rechargeRecordBean.getOrderNo();
      payMethod = rechargeRecordBean.getPayMethod();
    } else {
      statusDes = null;
      statusColor = null;
      tipsVis = 0;
      detailsVisibility = 0;
      dataVis = 0;
      amountDesc = null;
      createTimeStr = null;
      dividerVisibility = 0;
      contactVisibility = 0;
      orderNo = null;
      payMethod = null;
    }
    // The listeners never change after construction, so they are attached only on a full pass.
    if ((l2 & 0x4) != 0) {
      this.contentLayout.setOnClickListener(this.contactListener);
      this.dateTv.setOnClickListener(this.orderNoListener);
      this.actionLayout.setOnClickListener(this.detailsListener);
    }
    if (l5 != 0) {
      this.amountTv.setVisibility(tipsVis);
      this.contentLayout.setVisibility(contactVisibility);
      this.rootLayout.setVisibility(dataVis);
      this.divider.setVisibility(dividerVisibility);

      app.text.TextBindingAdapter.setText(this.timeTv, payMethod);
      app.text.TextBindingAdapter.setText(this.audioTv, payMethod);
      app.text.TextBindingAdapter.setText(this.statusTv, statusDes);
      ViewBindingAdapters.setTextColorFromHex(this.statusTv, statusColor);
      app.text.TextBindingAdapter.setText(this.nameTv, amountDesc);
      app.text.TextBindingAdapter.setText(this.dateTv, orderNo);
      app.text.TextBindingAdapter.setText(this.countTv, createTimeStr);
      this.actionLayout.setVisibility(detailsVisibility);
    }
  }

  @Override
  public final boolean setVariable(int i, Object card) {
    // Id 3 stores the record and id 8 goes through setItemP. Any other id falls to the default
    // branch and returns false.
    switch (i) {
      default:
        break;
      case 3:
        this.rechargeRecord = (RechargeRecordBean) card;
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
      case 8:
        setItemP((ItemPresenter) card);
        return true;
    }
    return false;
  }

  @Override
  public void setItemP(ItemPresenter itemListenerCallback) {
    this.itemListener = itemListenerCallback;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  /**
   * Ids 1 and 3 both call onItemClick with the clicked view and the record, and id 2 calls
   * onItemAction. With a null presenter the click is dropped, and the record passed may itself be
   * null.
   */
  @Override
  public final void onCallbackClick(int i, View view) {
    ItemPresenter itemListener = this.itemListener;
    RechargeRecordBean item = this.rechargeRecord;
    if (i != 1) {
      if (i != 2) {
        if (i == 3 && itemListener != null) {
          itemListener.onItemClick(view, item);
        }
      } else if (itemListener != null) {
        itemListener.onItemAction(item);
      }
    } else if (itemListener != null) {
      itemListener.onItemClick(view, item);
    }
  }

    @Override
    public void invalidateAll() {
        // Resets the flags to the full-pass bit alone, which redoes both the record views and the
        // listeners.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
