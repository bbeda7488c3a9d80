/*
 * Binds the ranking summary dialog's views and sends clicks on the avatar image to one
 * ClickHandler. The constructor maps eight slots and hands the avatar, check box and list to the
 * base class. It then raises the initial bit so the first rebind attaches the listener.
 * setVariable stores a listener under id 15 and raises bit 0x1. executeBindings takes and clears
 * the flags under the lock, then sets the avatar listener when either bit is present.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.CheckableListBinding;
/**
 * Binds the ranking summary. Bit 0x1 is the listener and 0x2 the initial pass, so the 0x3 mask
 * covers both.
 */
public class RankingSummaryDialogBindingImpl extends CheckableListBinding {
  public static final SparseIntArray viewIdMap;

  /**
   * With -1 every bit is pending until the constructor narrows the flags to 0x2.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.leaderTv, 2);
    viewIdMap.put(R.id.currentTv, 3);
    viewIdMap.put(R.id.nextTv, 4);
    viewIdMap.put(R.id.requiredTv, 5);
    viewIdMap.put(R.id.rankingSummaryRec, 6);
    viewIdMap.put(R.id.notShowAgain, 7);
  }
  public RankingSummaryDialogBindingImpl(View root) {
    // Eight slots, indexed 0 to 7. Slots 2 to 7 come from viewIdMap.
    this(root, mapBindings(null, root, 8, null, viewIdMap));
  }

  private RankingSummaryDialogBindingImpl(View root, Object[] bindings) {
    // Slot 1, the avatar, is not in viewIdMap, so it comes from a layout tag; slot 6 is the list
    // and slot 7 the check box.
    super(root, (ImageView) bindings[1], (CheckBox) bindings[7], (RecyclerView) bindings[6]);
    // type checks on views this binding does not keep
    TextView currentText = (TextView) bindings[3];
    TextView leaderText = (TextView) bindings[2];
    TextView nextText = (TextView) bindings[4];
    TextView requiredText = (TextView) bindings[5];
    this.avatarView.setTag(null);
    ((QMUIRoundLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The initial 0x2 ensures the first d() pass sets the avatar listener, even to null.
    synchronized(this) {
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
    boolean variableSet = true;
    if (15 == variableId) {
      // The listener is written before the bit is raised, so any pass that sees 0x1 reads the new
      // value.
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
    // Because the flags are copied and zeroed under the lock, a setVariable call that overlaps
    // this pass raises its bit afterwards and triggers its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ClickHandler listener = mListener;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null listener removes any earlier click handler from the avatar.
        this.avatarView.setOnClickListener(listener);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the initial bit alone, which still falls inside the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
