/*
 * Binds a layout whose root is a FrameLayout holding one container view, with no variables or
 * expressions to evaluate. Its only state is a dirty flag: construction and invalidateAll set it
 * and request a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lanteno.dad.surplus.R;

public final class FrameContainerBinding extends ConsumerWrapper2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  static {
    // Puts the container's id at slot 1 of the array that mapBindings builds; slot 0 holds the
    // root.
    sViewsWithIds.put(R.id.container, 1);
  }

  public FrameContainerBinding(View _root) {
    this(_root, mapBindings(null, _root, 2, null, sViewsWithIds));
  }

  private FrameContainerBinding(View _root, Object[] bindings) {
    super(_root, 0, null);
    // Only checks the type of the container view
    FrameLayout container = (FrameLayout) bindings[1];
    final FrameLayout root = (FrameLayout) bindings[0];
    root.setTag(null);
    setRootTag(_root);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
    // Reports every variable id as accepted without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
