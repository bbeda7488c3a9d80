/*
 * Binds a first-level game category row: the AllGameBean's name goes into the label, and a tap
 * anywhere on the root layout reaches the ItemPresenter with that bean. Flag bits are 1 for the
 * presenter, 2 for the bean and 4 for the full rebind set at construction and by invalidateAll.
 * executeBindings writes the label on bit 2 or 4 and attaches the click listener only on bit 4.
 * The presenter is read at click time, so setting it changes no view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.AllGameItemBinding8;
public class GameFirstCategoryItemBindingImpl extends AllGameItemBinding8 implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView label;
    private final ConstraintLayout rootLayout;

  /**
   * Only typeIcon is looked up by id, at slot 2; it goes to the base class, and nothing in this
   * class binds to it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.typeIcon, 2);
  }

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  /**
   * The single ClickListener, with source id 1, attached to the root layout; it calls back into
   * onClickCallback.
   */
  public final ClickListener clickListener;

  public GameFirstCategoryItemBindingImpl(View _root) {
    // Three slots: root 0, allgameNameItemSgTextView01 1, and the id-only typeIcon at 2.
    this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
  }

  private GameFirstCategoryItemBindingImpl(View _root, Object[] bindings) {
    super(_root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
    this.label = allgameNameItemSgTextView01;
    this.rootLayout = allgameNameItemSgLayout;
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(_root);
    // Created before the rebind request, so it exists by the time executeBindings attaches it.
    clickListener = new ClickListener(this, 1);
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setItemP((ItemPresenter) variable);
    }
    else if (3 == variableId) {
      this.allGame = (AllGameBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemP(ItemPresenter Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    AllGameBean allGame = this.allGame;
    String allGameName = null;
    // Mask 6 is bean changed (2) or full rebind (4); setting only the presenter gives 1, which
    // writes nothing.
    if ((dirtyFlags & 0x6L) != 0) {
      if (allGame != null) {
        // A null bean leaves the name null, and null is still passed to the label when the mask
        // matches.
        allGameName = allGame.getName();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.label, allGameName);
    }
  }

  /**
   * sourceId is not checked, as the root is the only view with this listener; without a presenter
   * the tap is dropped, while a null bean is still passed to a presenter that exists.
   */
  @Override
  public final void onClickCallback(int sourceId, View view) {
    // localize variables for thread safety
    AllGameBean allGame = this.allGame;
    ItemPresenter item = this.item;

    if (item != null) {
      item.onItemClick(allGame);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
