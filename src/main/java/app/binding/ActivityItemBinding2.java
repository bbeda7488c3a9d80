/*
 * Abstract data-binding base for an activity list item, holding its rounded image and root layout
 * views plus ActivityBean and ItemPresenter variables that subclasses bind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.ActivityBean;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import androidx.databinding.ViewDataBinding;
public abstract class ActivityItemBinding2 extends ViewDataBinding {

    public ActivityBean activity;

    public final RoundedImageView activityItemImg;
    public final ConstraintLayout activityItemRoot;

    public ItemPresenter item;

    /**
     * Passes a null binding component and zero observable local fields to ViewDataBinding.
     */
    public ActivityItemBinding2(View view, RoundedImageView img, ConstraintLayout root) {
        super(null, view, 0);
        this.activityItemImg = img;
        this.activityItemRoot = root;
    }

    public abstract void setItemP(ItemPresenter item);
}
