/*
 * Holds five image and five text views of one layout together with the ScratchPerPriceBean item
 * and click handler it shows; subclasses implement bindScratchPerPrice to push an item into the
 * views, and getItem returns whatever mItem currently holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import androidx.databinding.ViewDataBinding;
public abstract class ScratchPerPriceBinding extends ViewDataBinding {

    /**
     * Public and never set by this class, so getItem returns null until a subclass or caller
     * stores an item.
     */
    public ScratchPerPriceBean mItem;
    public ClickHandler mListener;

    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;

    public ScratchPerPriceBinding(View _root,
                                  ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
                                  TextView text1, TextView text2, TextView text3, TextView text4, TextView text5) {
        // Registers no observable fields; the ten views are then stored unchanged, images first
        // and texts second, in argument order.
        super(null, _root, 0);

        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    public abstract void bindScratchPerPrice(ScratchPerPriceBean item);


    /** The bound price, as callers read the item property. */
    public ScratchPerPriceBean getItem() {
        return mItem;
    }
}
