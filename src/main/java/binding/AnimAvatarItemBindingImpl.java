/*
 * Binds one avatar item. A FakeVip value supplies an icon resource for the rounded image and a VIP
 * string for the gradient text. setVariable with id 3 and invalidateAll each mark a dirty bit and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * pushes the icon and text through the shared adapters. A new instance starts with no dirty bits,
 * so nothing is drawn until one of those two calls.
 */
package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.FakeVip;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
public class AnimAvatarItemBindingImpl extends ViewDataBinding {

  @Nullable
  public FakeVip vipInfo;

  public final RoundedImageView iconImage;

  /**
   * Bit 0x1 is set by setVariable and bit 0x2 by invalidateAll. executeBindings acts when either
   * bit is in mask 0x3.
   */
  public long dirtyFlags;


  public final ConstraintLayout rootLayout;
  public final GradientRubikTextView vipText;

  public AnimAvatarItemBindingImpl(View root, ConstraintLayout rootLayout, RoundedImageView iconImage,
      GradientRubikTextView vipText) {
    super(null, root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.vipText = vipText;
    // Both names refer to the same two view objects, so writing through either name affects the
    // same view.
    this.avatarImage = iconImage;
    this.gradientText = vipText;
  }

  // The avatar and the VIP text, under the names the app's mapper clears their tags by.
  public final RoundedImageView avatarImage;
  public final GradientRubikTextView gradientText;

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
    // Only variable id 3 is accepted. Any other id returns false and leaves the state unchanged.
    if (3 == variableId) {
      // The cast throws if the value is not a FakeVip. A null value is allowed.
      // HeartbeatManager's avatar row binds plain avatar icons (Integers): a badge with no VIP text.
      this.vipInfo = variable instanceof Integer ? new FakeVip((Integer) variable, "") : (FakeVip) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // Notifying and rebinding on every call means that setting the same value twice still
      // redraws.
      notifyPropertyChanged(3);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed inside one lock, so a setVariable that arrives during
    // binding sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final FakeVip vipInfo = this.vipInfo;
    int vipInfoIcon = 0;
    java.lang.String vipInfoVip = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // When vipInfo is null the icon stays 0 and the text stays null, so a rebind clears the
        // badge instead of keeping old content.
        if (vipInfo != null) {
          // read vipInfo.vip
          vipInfoVip = vipInfo.getVip();
          // read vipInfo.icon
          vipInfoIcon = vipInfo.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapters.setImageRes(this.iconImage, vipInfoIcon);
        TextBindingAdapter.setText(this.vipText, vipInfoVip);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, which replaces any pending 0x1 bit. That is harmless because
      // 0x2 falls under the same 0x3 mask.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
}
