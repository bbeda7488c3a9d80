/*
 * Keeps the already built views of a cover-pay row, a title and an amount text inside a root
 * layout, in final fields, with the CoverPayConfig held in the public item field and setItemP left
 * abstract.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.CoverPayConfig;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class CoverPayBinding2 extends ViewDataBinding {


    public abstract void setItemP(ItemPresenter itemPresenter);


    public CoverPayConfig item;


    public CoverPayBinding2(View _root
        , LinearLayoutCompat rootLayout, TextView titleTv, TextView amountTv
    ) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.amountTv = amountTv;
    }


    public final LinearLayoutCompat rootLayout;


    public final TextView titleTv;


    public final TextView amountTv;


}
