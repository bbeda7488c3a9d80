/*
 * Declares the views of a VIP privilege list item for data binding, with the ItemPresenter and
 * VipPrivilegeBean as public fields; a subclass implements setItemP.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import presenter.ItemPresenter;
import androidx.databinding.ViewDataBinding;
public abstract class VipPrivilegeItemBinding extends ViewDataBinding {

  public final TextView titleText;

  public final GradientTextView priceText;

  public final ConstraintLayout rootLayout;

  public final GradientTextView bonusText;

  public final ImageView iconView;

  public final TextView descText;

  public ItemPresenter mItem;

  public VipPrivilegeBean mPrivilege;

  public VipPrivilegeItemBinding(View _root,
      TextView titleText, GradientTextView priceText, ConstraintLayout rootLayout,
      GradientTextView bonusText, ImageView iconView, TextView descText) {
    // Zero observable local fields are registered with the parent, so no field change is watched.
    super(null, _root, 0);
    this.titleText = titleText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.bonusText = bonusText;
    this.iconView = iconView;
    this.descText = descText;
  }

  /**
   * Only the presenter has an abstract setter; mPrivilege is read and written as a plain field.
   */
  public abstract void setItemP(ItemPresenter item);

}
