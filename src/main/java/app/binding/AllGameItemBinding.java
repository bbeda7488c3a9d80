/*
 * Holds the views of one game list item in final fields, with the game data and item presenter
 * placed in public fields and setItemP left abstract for a subclass. The superclass is given a
 * count of zero local fields, so none of them are observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class AllGameItemBinding extends ViewDataBinding {


    public abstract void setItemP(ItemPresenter itemPresenter);


    public AllGameBean gameBean;

    public ItemPresenter itemPresenter;


    public AllGameItemBinding(View _root
        , ApertureFrameLayout apertureLayout, RubikTextView nameTv, View divider, ImageView iconImg, RoundedImageView coverImg, LinearLayoutCompat itemLayout
    ) {
        super(null, _root, 0);
        this.apertureLayout = apertureLayout;
        // Must follow the previous line, as it copies the field that line sets; both names then
        // refer to the same view.
        this.animateBorder = this.apertureLayout;
        this.nameTv = nameTv;
        this.divider = divider;
        this.iconImg = iconImg;
        this.coverImg = coverImg;
        this.itemLayout = itemLayout;
    }


    public final ApertureFrameLayout apertureLayout;


    /** apertureLayout, under the name its callers read. */


    public final ApertureFrameLayout animateBorder;


    public final RubikTextView nameTv;


    public final View divider;


    public final ImageView iconImg;


    public final RoundedImageView coverImg;


    public final LinearLayoutCompat itemLayout;


}
