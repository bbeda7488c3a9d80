/*
 * Holds the single count view of a scratch purchase layout, with a presenter and a count bean left
 * for subclasses to set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean;

public abstract class ScratchBuyCountBinding extends ViewDataBinding {

   public final TextView countTv;
   public ItemPresenter mItemP;
   public ScratchBuyCountBean mScratchBuyCount;

   public ScratchBuyCountBinding(View root, TextView countTv) {
      // No binding component and no observed local fields.
      super(null, root, 0);
      this.countTv = countTv;
   }


   public abstract void setItemP(ItemPresenter ItemP);
}
