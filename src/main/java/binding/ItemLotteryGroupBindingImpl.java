/*
 * Feeds a lottery period group into its row. Variable id 3 stores a LotteryNperGroup and sets bit
 * 0x2, and bit 0x4 marks a full pass from the constructor or invalidateAll. executeBindings copies
 * and clears dirtyFlags under the lock, then writes the result of getDateStr into lottGroupType
 * when 0x6 matches. Variable id 8 is accepted, but setItemP keeps nothing, so a presenter has no
 * effect here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.LotteryNperGroup;
import presenter.ItemPresenter;

import app.binding.LotteryNperBinding;
/**
 * Data binding for a lottery period group row: shows the group's date string in textView and
 * exposes the nested list view.
 */
public class ItemLotteryGroupBindingImpl extends LotteryNperBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView lottGroupType;

  /**
   * Maps the nested list's id to slot 2; slot 0 is the root and slot 1 the text view, three slots
   * in all.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.lottGroupRec, 2);
  }

  public ItemLotteryGroupBindingImpl(View root) {
    this(root, mapBindings(null, root, 3, null, viewIdMap));
  }

  private ItemLotteryGroupBindingImpl(View root, Object[] bindings) {
    super(root, ((TextView)bindings[1]), ((RecyclerView)bindings[2]));
    this.lottGroupType = textView;
    this.dirtyFlags = -1L;
    this.lottGroupType.setTag(null);
        final ConstraintLayout value = ((ConstraintLayout) bindings[0]);
    value.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety.
    // lotteryNperGroup
    LotteryNperGroup lotteryNperGroup = this.lotteryNperGroup;
    // lotteryNperGroup != null
    boolean lotteryNperGroupJavaLangObjectNull = false;
    // lotteryNperGroup.getDateStr()
    String lotteryNperGroupGetDateStr = null;

    // Example: setVariable(3, group) leaves 0x2, and 0x2 & 0x6 is nonzero, so getDateStr is read;
    // a null group sends null to the text view.
    if ((dirtyFlags & 0x6L) != 0) {
      lotteryNperGroupJavaLangObjectNull = (lotteryNperGroup) != (null);
      if (lotteryNperGroupJavaLangObjectNull) {
        lotteryNperGroupGetDateStr = lotteryNperGroup.getDateStr();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextBindingAdapter.setText(this.lottGroupType, lotteryNperGroupGetDateStr);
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
        // Ids 8 and 3 both return true; any other id falls to the false branch.
        if (8 == i) {
            setItemP((ItemPresenter) variable);
        }
        else if (3 == i) {
            this.lotteryNperGroup = (LotteryNperGroup) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

  /**
   * The body is empty, so the presenter is neither stored nor flagged, and id 8 triggers no
   * rebind.
   */
  @Override
  public void setItemP(ItemPresenter itemP) {}

    @Override
    public void invalidateAll() {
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
