/*
 * Keeps the views of a lottery purchase row in final fields: title and subtitle texts, an icon, a
 * gradient value text and the constraint root. The LotteryBuy shown is held in the public
 * lotteryBuy field, and setItemP is abstract, so attaching the presenter is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.model.data.beans.LotteryBuy;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class LotteryBuyItemBinding extends ViewDataBinding {


    public abstract void setItemP(ItemPresenter itemPresenter);


    public LotteryBuy lotteryBuy;


    public LotteryBuyItemBinding(View _root
        , TextView titleTv, ConstraintLayout rootLayout, ImageView iconImg, TextView subtitleTv, GradientRubikTextView valueTv
    ) {
        super(null, _root, 0);
        this.titleTv = titleTv;
        this.rootLayout = rootLayout;
        this.iconImg = iconImg;
        this.subtitleTv = subtitleTv;
        this.valueTv = valueTv;
    }


    public final TextView titleTv;


    public final ConstraintLayout rootLayout;


    public final ImageView iconImg;


    public final TextView subtitleTv;


    public final GradientRubikTextView valueTv;


}
