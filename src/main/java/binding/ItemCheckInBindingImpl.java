/*
 * Binds one check-in entry to a row. setVariable stores the entry and marks bit 0x2, and the
 * constructor and invalidateAll mark 0x4. executeBindings takes and clears the bits under a lock
 * and, when either bit is set, writes the bonus, nickname and vip texts, the avatar image and the
 * row's bottom margin. The presenter variable is routed to setItemP, whose body keeps nothing.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.UserCheckIn;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import presenter.ItemPresenter;

import app.binding.CheckInBinding;
public class ItemCheckInBindingImpl extends CheckInBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ConstraintLayout mboundView0;
    private final TextView checkInDayTv;
    private final GradientRubikTextView checkInRewardTv;

  public long dirtyFlags;

  public ItemCheckInBindingImpl(View root) {
    this(root, mapBindings(null, root, 5, null, null));
  }

  private ItemCheckInBindingImpl(View root, Object[] bindings) {
    super(root, ((TextView)bindings[4]), ((ConstraintLayout)bindings[0]), ((ImageView)bindings[1]), ((TextView)bindings[3]), ((GradientRubikTextView)bindings[2]));
    // These aliases point at the same views the base constructor stored; for example,
    // checkInLabelTv and checkInDayTv are one TextView.
    this.mboundView0 = checkInLayout;
    this.checkInDayTv = checkInLabelTv;
    this.checkInRewardTv = checkInGradientTv;
    this.dirtyFlags = -1L;
    this.checkInTitleTv.setTag(null);
    this.mboundView0.setTag(null);
    this.checkInIcon.setTag(null);
    this.checkInDayTv.setTag(null);
    this.checkInRewardTv.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // Only the full-rebind bit is set, so the first pass writes every view even without an
      // entry.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits in one locked step keeps any change made during binding for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety.
    // checkIn
    UserCheckIn checkIn = this.checkIn;
    // checkIn.getAvatar()
    int checkInGetAvatar = 0;
    // checkIn.getVip()
    String checkInGetVip = null;
    // checkIn.getBonus()
    CharSequence checkInGetBonus = null;
    // checkIn.getTopMargin()
    float checkInGetTopMargin = 0.0f;
    // checkIn.getNickname()
    String checkInGetNickname = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // With a null entry every value keeps its default: null texts, avatar resource 0 and margin
      // 0.0.
      if (checkIn != null) {
        // read checkIn.getAvatar()
        checkInGetAvatar = checkIn.getAvatar();
        // read checkIn.getVip()
        checkInGetVip = checkIn.getVip();
        // read checkIn.getBonus()
        checkInGetBonus = checkIn.getBonus();
        // read checkIn.getTopMargin()
        checkInGetTopMargin = checkIn.getTopMargin();
        // read checkIn.getNickname()
        checkInGetNickname = checkIn.getNickname();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextBindingAdapter.setText(this.checkInTitleTv, checkInGetBonus);
        // The entry's top-margin value is passed to setBottomMargin on the root layout.
        ViewBindingAdapters.setBottomMargin(this.mboundView0, checkInGetTopMargin);
        ViewBindingAdapters.setImageRes(this.checkInIcon, checkInGetAvatar);
        // The label view shows the nickname and the gradient view shows the vip text, while the
        // title view shows the bonus.
        TextBindingAdapter.setText(this.checkInDayTv, checkInGetNickname);
        TextBindingAdapter.setText(this.checkInRewardTv, checkInGetVip);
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
        // Id 8 returns true although setItemP stores nothing. Id 3 replaces the entry, marks 0x2,
        // notifies observers and schedules a rebind. Other ids return false.
        if (8 == i) {
            setItemP((ItemPresenter) variable);
        }
        else if (3 == i) {
            this.checkIn = (UserCheckIn) variable;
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
