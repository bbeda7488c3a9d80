/*
 * Fills an exclusive-reward list item from an ExclusiveReward and hands its clicks to an
 * ItemPresenter. Setters store a value, set its bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock and updates only the views the
 * set bits cover. The four texts are refreshed on the reward bit or the full-rebind bit, while
 * depositListener goes onto rootLayout only on a full rebind. onCallbackClick reads the presenter
 * and reward at click time, so the presenter bit updates no view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ExclusiveReward;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.ExclusiveRewardBinding;
public class ExclusiveRewardItemBindingImpl extends ExclusiveRewardBinding implements ClickCallback {
  /**
   * Views found by id alone, mapped to slots 6 and 7 of the 8-slot array that mapBindings fills;
   * the constructor reads slot 0 as the root frame and slots 1 to 5 as the bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Built with this binding and the id 1; onCallbackClick does not read the id it receives.
   */
  public final ClickListener depositListener;

  // bit 0: item presenter, bit 1: reward, bit 2: full rebind
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rechargeLayout, 6);
    sViewsWithIds.put(R.id.depositBtn, 7);
  }

  public ExclusiveRewardItemBindingImpl(View view) {
    this(view, mapBindings(null, view, 8, null, sViewsWithIds));
  }

  private ExclusiveRewardItemBindingImpl(View view, Object[] objects) {
    super(view, (GradientTextView) objects[7], (GradientConstraintLayout) objects[1], (TextView) objects[3], (RubikTextView) objects[2], (TextView) objects[4], (TextView) objects[5]);
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    ((FrameLayout) objects[0]).setTag(null);
    this.amountText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(view);
    this.depositListener = new ClickListener(this, 1);
    synchronized (this) {
      // Assigned rather than ORed, replacing the -1 from the field initializer; 0x4 also lies in
      // the 6 mask, so the first pass sets the texts (null while no reward is set) and attaches
      // the listener.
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
    long l1;
    synchronized (this) {
      // Reading and zeroing under one lock means a setter that runs meanwhile either lands in this
      // pass or leaves its bit for the next one.
      l1 = dirtyFlags;
      dirtyFlags = 0;
    }
    String tips = null;
    String bonusDes = null;
    String saveDes = null;
    String depositAmount = null;
    ExclusiveReward exclusiveReward = reward;
    // Mask 6 is the reward bit 0x2 plus the full bit 0x4, and the presenter bit 0x1 is in no mask;
    // after only setItemP, l1 is 0x1, l2 is 0 and no view changes.
    long l2 = 6 & l1;
    if (l2 != 0) {
      if (exclusiveReward != null) {
        tips = exclusiveReward.getTips();
        bonusDes = exclusiveReward.bonusDes();
        saveDes = exclusiveReward.saveDes();
        depositAmount = exclusiveReward.depositAmount();
      }
    }
    if ((l1 & 0x4) != 0) {
      this.rootLayout.setOnClickListener(this.depositListener);
    }
    if (l2 != 0) {
      app.text.TextBindingAdapter.setText(this.priceText, bonusDes);
      app.text.TextBindingAdapter.setText(this.amountText, depositAmount);
      app.text.TextBindingAdapter.setText(this.timeText, tips);
      app.text.TextBindingAdapter.setText(this.statusText, saveDes);
    }
  }

  @Override
  public final boolean setVariable(int i, Object card) {
    switch (i) {
      default:
        break;
      case 3:
        // A value that is not an ExclusiveReward throws ClassCastException here; null is accepted
        // and blanks the four strings on the next pass.
        reward = (ExclusiveReward) card;
        synchronized (this) {
          dirtyFlags |= 0x2L;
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
  public void setItemP(ItemPresenter presenter) {
    this.item = presenter;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void onCallbackClick(int i, View view) {
    // Both values are read when the click arrives, so it sees the latest ones even before a
    // pending rebind has run; a null presenter drops the click, and a null reward is passed on as
    // is.
    ItemPresenter presenter = item;
    ExclusiveReward exclusiveReward = reward;
    if (presenter != null) {
      presenter.onItemClick(view, exclusiveReward);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits drops any pending ones, but 0x4 alone still redoes both the texts
            // and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
