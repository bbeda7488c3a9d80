package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.ItemBaseBinding;
/**
 * Binding for the prize dialog; none of its views get bound values, so it only runs the first pass
 * and clears its flags.
 */
public class WinPrizeDialogBindingImpl extends ItemBaseBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    // Slots 1 to 6 are the prize container, type text, type image, count text, button and close
    // image; slot 0 is the root.
    viewIdMap.put(R.id.winPrizeLay, 1);
    viewIdMap.put(R.id.winPrizeTypeTv, 2);
    viewIdMap.put(R.id.winPrizeTypeImg, 3);
    viewIdMap.put(R.id.winPrizeCountTv, 4);
    viewIdMap.put(R.id.winPrizeButton, 5);
    viewIdMap.put(R.id.winPrizeCloseImg, 6);
  }

  public WinPrizeDialogBindingImpl(View root) {
    this(root, mapBindings(null, root, 7, null, viewIdMap));
  }

  private WinPrizeDialogBindingImpl(View root, Object[] bindings) {
    // The arguments are passed in the order the superclass expects, which differs from the slot
    // order.
    super(root, ((TextView)bindings[5]), ((ImageView)bindings[6]), ((TextView)bindings[4]), ((ImageView)bindings[3]), ((TextView)bindings[2]));
    this.dirtyFlags = -1L;
    // the prize container is not kept, only its type is checked
    final LinearLayoutCompat winPrizeLay = ((LinearLayoutCompat) bindings[1]);
        final ConstraintLayout value = ((ConstraintLayout) bindings[0]);
    value.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // Bit 0x2 forces the first pass; the click handler variable never sets a flag.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound here, so clearing the flags is all that keeps hasPendingBindings from
      // staying true.
      dirtyFlags = 0;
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
        // Id 15 is accepted as the click handler but the value is dropped, so clicks are never
        // wired from this binding.
        if (15 == i) {
            final ClickHandler clickHandler = (ClickHandler) variable;
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
