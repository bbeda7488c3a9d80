/*
 * Binds one recommended-game row: a game bean supplies the icon URL and the name shown in the
 * image and title views, and an item presenter receives clicks on the root layout. Each setter
 * records which input changed as a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, and updates only the views whose inputs changed. The
 * presenter is read only when a click arrives, so changing it redraws nothing.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.GameItemBinding2;
public class RecommendGameItemBindingImpl extends GameItemBinding2 implements ClickCallback {
  /**
   * Maps the gameBorder id to slot 3 of the mapped-views array, the one slot found by id rather
   * than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gameBorder, 3);
  }

  @NonNull
  public final ClickListener mcallbackCallback;

  // bit 0: item presenter changed, bit 1: game bean changed, bit 2: full rebind
  public long dirtyFlags = -1;

  public RecommendGameItemBindingImpl(@NonNull View root) {
    // mapBindings returns a 4-slot array, with slot 3 filled through sViewsWithIds and the rest
    // from the layout's binding tags.
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private RecommendGameItemBindingImpl(View root, Object[] bindings) {
    super(root
        , (View) bindings[3]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the binding tags mapBindings matched these views by.
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // One listener object is built here and reused; it is attached only on a full-rebind pass.
    mcallbackCallback = new ClickListener(this, 1);
    synchronized(this) {
            // Only bit 2 is set, but the 0x6 mask in executeBindings also covers it, so the first
            // pass fills the icon and title as well as the click listener.
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 8 or 3, leaving the flags untouched.
    boolean variableSet = true;
    if (8 == variableId) {
      setItemP((ItemPresenter) variable);
    }
    else if (3 == variableId) {
      // Stored directly instead of through a setter; a value that is not an AllGameBean throws
      // ClassCastException before any flag is set.
      this.gameBean = (AllGameBean) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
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
  public void setItemP(@Nullable ItemPresenter ItemP) {
    this.item = ItemP;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock: a setter that runs during this pass sets fresh bits and
      // requests another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        String gameNameGame = null;
        String gameIconUrlGame = null;
        AllGameBean gameBean = this.gameBean;

        // 0x6 means bean changed or full rebind; a presenter-only change (0x1) skips every view
        // update. Example: after setVariable(3, bean) the flags are 0x2, so the icon and title
        // refresh but the click listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null bean, name and URL stay null and are still handed to the
                    // adapters.
                    if (gameBean != null) {
                        // read gameBean.gameName
                        gameNameGame = gameBean.getGameName();
                        // read gameBean.gameIconUrl
                        gameIconUrlGame = gameBean.getGameIconUrl();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.loadScratchImage(this.iconImage, gameIconUrlGame);
            TextBindingAdapter.setText(this.titleText, gameNameGame);
        }
        // Only the constructor and invalidateAll set bit 2, so the unchanging listener is attached
        // just on those passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mcallbackCallback);
        }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          return dirtyFlags != 0;
      }
  }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
    // Both fields are read at click time, so a presenter set since the last bind still gets the
    // click; a null bean is passed on as is.
    ItemPresenter presenter = item;
    AllGameBean bean = gameBean;
    if (presenter != null) {
      presenter.onItemClick(bean);
    }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 2 alone already makes executeBindings redo
            // every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
