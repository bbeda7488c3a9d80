/*
 * Binds a layout rooted in a NestedScrollView, putting one ClickHandler on two views held by
 * DoubleViewBinding. The constructor marks bit 0x2 and requests a rebind, setVariable with id 15
 * stores the handler and marks bit 0x1, and executeBindings applies the handler when either bit is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

public final class RuleHintBinding extends DoubleViewBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    // Slot 3 is the one the constructor reads back as the hint TextView.
    viewIdMap.put(R.id.ruleHintTv, 3);
  }

  public RuleHintBinding(View root) {
    this(root, ViewDataBinding.i(root, 4, viewIdMap));
  }

  private RuleHintBinding(View root, Object[] bindings) {
    super(root, ((ImageView)bindings[1]), ((View)bindings[2]));
    this.dirtyFlags = -1L;
    // the hint text is not kept, only its type is checked
    final TextView ruleHintTv = ((TextView) bindings[3]);
    ((ImageView)this.leftView).setTag(null);
    this.rightView.setTag(null);
        final NestedScrollView value = ((NestedScrollView) bindings[0]);
    value.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // Bit 0x2 lets the first pass meet the 0x3 mask before any handler is set, so the listeners
      // get whatever mBoundData holds at that time.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags in one locked step leaves a flag that setVariable sets later
      // for the next pass, so it is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety.
    // clickHandler
    ClickHandler clickHandler = (ClickHandler) mBoundData;

    if ((dirtyFlags & 0x3L) != 0) {
        ((ImageView)this.leftView).setOnClickListener(clickHandler);
        this.rightView.setOnClickListener(clickHandler);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

    @Override
    public final boolean setVariable(int i, Object variable) {
        if (15 == i) {
            this.mBoundData = (ClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
