/*
 * Attaches one click handler to the icon and to the two gradient text views of a withdrawal-submit
 * tips dialog; the base class holds these as iconView, topLine and bottomLine. The constructor
 * maps six slots, clears tags, sets the full-rebind bit 0x2 and requests a rebind. setVariable(15)
 * stores the handler in mListener and sets bit 0x1. executeBindings takes and clears the flags
 * under the lock and sets the listener on all three views when either bit is up.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import databinding.DialogWithdrawSubmitTipsBinding;
public class DialogWithdrawSubmitTipsBindingImpl extends DialogWithdrawSubmitTipsBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tipsTitle, 4);
    viewIdMap.put(R.id.tipsDetails, 5);
  }
  public DialogWithdrawSubmitTipsBindingImpl(View root) {
    // Six slots: 1 to 3 go to the base, 4 and 5 are the ids in viewIdMap, and 0 is read as a
    // FrameLayout.
    this(root, mapBindings(null, root, 6, null, viewIdMap));
  }

  private DialogWithdrawSubmitTipsBindingImpl(View root, Object[] bindings) {
    // Slot 3 becomes the image view and slots 2 and 1 the two gradient views, in that argument
    // order.
    super(root, (ImageView) bindings[3], (GradientTextView) bindings[2], (GradientTextView) bindings[1]);
    // type checks on views this binding does not keep
    TextView tipsDetailsText = (TextView) bindings[5];
    TextView tipsTitleText = (TextView) bindings[4];
    this.iconView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((GradientTextView) this.topLine).setTag(null);
    ((GradientTextView) this.bottomLine).setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Written under the lock like every other flag write, so a concurrent pass never sees a
        // torn long.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true for id 15; any other id turns it false and leaves the flags as they were.
    boolean variableSet = true;
    if (15 == variableId) {
      mListener = (ClickHandler) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local shadows the field, so the this. prefix selects the shared flags.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ClickHandler listener = mListener;

    // E.g. 0x2 after construction or 0x1 after setVariable both pass the 0x3 mask.
    if ((dirtyFlags & 0x3L) != 0) {
        this.iconView.setOnClickListener(listener);
        ((GradientTextView) this.topLine).setOnClickListener(listener);
        ((GradientTextView) this.bottomLine).setOnClickListener(listener);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since 0x2 alone reattaches the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this always returns false.
        return false;
    }
}
