/*
 * Binds a daily activity card: an ActivityBean supplies the banner image and the name, and a click
 * on the root layout goes to an ItemPresenter. In mDirtyFlags, 0x1 marks the presenter, 0x2 the
 * activity and 0x4 a full pass, which the constructor and invalidateAll set. executeBindings takes
 * and clears the bits under the lock. It redraws the image and name when 0x6 matches and attaches
 * the click listener only when 0x4 matches. The presenter is read only at click time in
 * onClickCallback, so setting it alone redraws nothing.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.model.data.beans.ActivityBean;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.ActivityItemBinding2;
public class ItemDailyActivitiesBindingImpl extends ActivityItemBinding2 implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final RoundedImageView image;
    private final ConstraintLayout rootLayout;

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  public final TextView nameText;

  /**
   * Built with this binding and source id 1; it is set on the root layout only during a full pass.
   */
  public final ClickListener clickListener;

  public ItemDailyActivitiesBindingImpl(View _root) {
    // No id-only views, so no id table; three slots hold root, activityItemImg and name.
    this(_root, mapBindings(null, _root, 3, null, null));
  }

  private ItemDailyActivitiesBindingImpl(View _root, Object[] bindings) {
    super(_root, (RoundedImageView) bindings[1], (ConstraintLayout) bindings[0]);
    this.image = activityItemImg;
    this.rootLayout = activityItemRoot;
    this.image.setTag(null);
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(_root);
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
      // Id 8 goes through setItemP, which sets bit 0x1 and notifies property 8 in the same way the
      // activity branch does for id 3.
      setItemP((ItemPresenter) variable);
    }
    else if (3 == variableId) {
      this.activity = (ActivityBean) variable;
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

    String activityName = null;
    ActivityBean activity = this.activity;
    String activityBannerUrl = null;
    // Example: setItemP leaves flags at 0x1; 0x1 & 0x6 and 0x1 & 0x4 are both zero, so the pass
    // only clears the flags. A new activity gives 0x2, which redraws the image and name but does
    // not reattach the listener.
    if ((dirtyFlags & 0x6L) != 0) {
      if (activity != null) {
        activityName = activity.getName();
        activityBannerUrl = activity.getBannerUrl();
      }

    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapters.loadBannerImage(this.image, activityBannerUrl);
      TextBindingAdapter.setText(this.nameText, activityName);
    }
  }

  @Override
  public final void onClickCallback(int sourceId, View view) {
    // localize variables for thread safety
    ActivityBean activity = this.activity;
    ItemPresenter item = this.item;

    // With no presenter the click is dropped. The activity is passed even when null, and sourceId
    // is not consulted because only one listener exists.
    if (item != null) {
      item.onActivityClick(view, activity);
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
