/*
 * Abstract data binding for a deposit-amount row holding an icon, amount, description, trend text
 * and a "more" image. The DepositAmount and the item presenter are binding variables, and a
 * subclass fills the presenter in through setItemP.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.DepositAmount;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

public abstract class DepositAmountItemBinding extends ViewDataBinding {

    public final ImageView amountIcon;

    public final RubikTextView amountView;

    public final TextView descView;

    /**
     * Row data, stored by subclasses or callers and not by this class.
     */
    public DepositAmount depositAmount;

    public presenter.ItemPresenter itemPresenter;

    public final ImageView moreImg;

    public final TextView trendView;

    public DepositAmountItemBinding(View view, ImageView imageView, RubikTextView rubikTextView, TextView textView, ImageView imageView2, TextView textView2) {
        // Zero observed local fields means ViewDataBinding watches no observable fields for this
        // layout.
        super(null, view, 0);
        this.amountIcon = imageView;
        this.amountView = rubikTextView;
        this.descView = textView;
        this.moreImg = imageView2;
        this.trendView = textView2;
    }

    public abstract void setItemP(presenter.ItemPresenter itemPresenter);
}
