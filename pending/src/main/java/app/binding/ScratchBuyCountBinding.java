package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.t_2;

import app.presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean;

/**
 * Holds the single count TextView and the bean and presenter fields. Concrete subclasses supply
 * setItemP.
 */
public abstract class ScratchBuyCountBinding extends t_2 {

   public final TextView countTv;
   public ItemPresenter mItemPresenter;
   public ScratchBuyCountBean mScratchBuyCount;

   /**
    * The root view goes to super with 0 and null. Only countTv is captured here.
    */
   public ScratchBuyCountBinding(View root, TextView countTv) {
      super(root, 0, null);
      this.countTv = countTv;
   }


   public abstract void setItemP(ItemPresenter ItemP);
}
