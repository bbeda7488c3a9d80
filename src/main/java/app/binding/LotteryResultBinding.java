/*
 * Holds the views of a lottery result layout, fixed once at construction, plus a click handler and
 * a result bean that subclasses fill in through bindLotteryRes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

public abstract class LotteryResultBinding extends ViewDataBinding {

   public final TextView countTv;
   public final ImageView iconIv;
   public final RoundedImageView avatarIv;
   public final TextView amountTv;
   public final TextView timeTv;
   public final TextView statusTv;
   public ClickHandler mClickHandler;
   public LotteryResBean mLotteryRes;

   public LotteryResultBinding(View root, TextView numberTv, ImageView iconIv, RoundedImageView avatarIv, TextView amountTv, TextView timeTv, TextView statusTv) {
      // Passes no binding component and zero observed local fields to the data binding base class.
      super(null, root, 0);
      // The numberTv argument is stored in countTv.
      this.countTv = numberTv;
      this.iconIv = iconIv;
      this.avatarIv = avatarIv;
      this.amountTv = amountTv;
      this.timeTv = timeTv;
      this.statusTv = statusTv;
   }


   /**
    * Each subclass decides how a result bean reaches these views.
    */
   public abstract void bindLotteryRes(LotteryResBean res);
}
