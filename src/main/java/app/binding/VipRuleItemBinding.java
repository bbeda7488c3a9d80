/*
 * Keeps the views of one VIP rule row in final fields: a title, an ExpandableTextView for the rule
 * body and the root layout. The VipRuleBean shown sits in the public mVipRule field, and setItemP
 * is abstract, left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.VipRuleBean;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class VipRuleItemBinding extends ViewDataBinding {


    public abstract void setItemP(ItemPresenter itemPresenter);


    public VipRuleBean mVipRule;


    public VipRuleItemBinding(View _root
        , TextView titleTv, ExpandableTextView ruleTv, LinearLayoutCompat rootLayout
    ) {
        super(null, _root, 0);
        this.titleTv = titleTv;
        this.ruleTv = ruleTv;
        this.rootLayout = rootLayout;
    }


    public final TextView titleTv;


    public final ExpandableTextView ruleTv;


    public final LinearLayoutCompat rootLayout;


}
