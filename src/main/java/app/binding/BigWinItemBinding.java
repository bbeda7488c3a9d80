/*
 * Abstract data binding for a big-win list item that keeps the views given to its constructor and
 * exposes bigWin and itemPresenter as binding variables. A concrete subclass implements setItemP
 * to store the presenter and refresh the views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.BigWin;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

public abstract class BigWinItemBinding extends ViewDataBinding {

    public final RoundedImageView leftImage;

    public final ConstraintLayout rootLayout;

    /**
     * Binding variable that this class declares but never assigns; only subclasses or callers set
     * it.
     */
    public BigWin bigWin;

    public final RubikTextView amountView;

    public final GradientRubikTextView gradientView;

    /**
     * Written through setItemP in the concrete subclass rather than assigned here.
     */
    public presenter.ItemPresenter itemPresenter;

    public final RoundedImageView rightImage;

    public final RubikTextView subtitleView;

    public BigWinItemBinding(View view, ConstraintLayout constraintLayout, RoundedImageView roundedImageView, RubikTextView rubikTextView, RoundedImageView roundedImageView2, GradientRubikTextView gradientRubikTextView, RubikTextView rubikTextView2) {
        // Passes no binding component and zero observed local fields to ViewDataBinding.
        super(null, view, 0);
        this.rootLayout = constraintLayout;
        this.leftImage = roundedImageView;
        this.amountView = rubikTextView;
        this.rightImage = roundedImageView2;
        this.gradientView = gradientRubikTextView;
        this.subtitleView = rubikTextView2;
    }

    public abstract void setItemP(presenter.ItemPresenter itemPresenter);
}
