/*
 * Wires one ClickHandler to the dialog's label text and icon image. setVariable with id 15 stores
 * the handler, sets bit 0 and requests a rebind; any other id is refused with false.
 * executeBindings then hands the current handler to both views as their click listener.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.LotteryResultDialogBinding;
public class LotteryResultDialogBindingImpl extends LotteryResultDialogBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indices 3 to 5 hold views found by id without bound values, after the bound slots 0 to 2 in
    // a six-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topImg, 3);
    sViewsWithIds.put(R.id.dialogInfoLay, 4);
    sViewsWithIds.put(R.id.winLotteryRec, 5);
  }

  // bit 0: click handler changed, bit 1: full rebind
  public long dirtyFlags = -1;

  public LotteryResultDialogBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private LotteryResultDialogBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.labelText.setTag(null);
    this.iconImage.setTag(null);
    ConstraintLayout oldRoot = (ConstraintLayout) bindings[0];
    oldRoot.setTag(null);
    setRootTag(root);
    synchronized(this) {
            // 0x2 passes the 0x3 mask, so the first pass runs even before a handler is set, giving
            // both views a null listener.
            dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      this.mClickHandler = (ClickHandler) variable;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ClickHandler clickHandler = mClickHandler;
    // Both views get the same handler object, which must itself be a View.OnClickListener to be
    // passed here.
    if ((dirtyFlags & 0x3L) != 0) {
      this.labelText.setOnClickListener(clickHandler);
      this.iconImage.setOnClickListener(clickHandler);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          // Returning inside the lock reads the flags under the same monitor that setVariable and
          // executeBindings use.
          return dirtyFlags != 0;
      }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 makes the next pass set both listeners again from the
            // current handler.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
