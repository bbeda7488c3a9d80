package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lanteno.dad.surplus.R;

/**
 * Binding for a frame layout with one id-only container and no bound variables.
 */
public final class FrameContainerBinding extends ConsumerWrapper2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.container, 1);
  }

  public FrameContainerBinding(View _root) {
    // The array has two slots: the root at 0 and the container at its registered index 1.
    this(_root, androidx.databinding.t_2.i(_root, 2, sViewsWithIds));
  }

  private FrameContainerBinding(View _root, Object[] bindings) {
    super(_root, 0, null);
    // Only checks the type of the container view
    FrameLayout container = (FrameLayout) bindings[1];
    final FrameLayout root = (FrameLayout) bindings[0];
    root.setTag(null);
    l(_root);
    synchronized (this) {
      // One bit marks the first pass as pending; d() then clears it without touching any view.
      mDirtyFlags = 1L;
    }
    j();
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean m(int variableId, Object variable) {
    // Every variable id is reported as set even though none is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void d() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
