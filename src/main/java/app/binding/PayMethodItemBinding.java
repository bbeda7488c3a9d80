/*
 * Abstract item binding with no view fields, only a payment-method bean and a presenter. Unlike
 * its siblings, its constructor forwards the caller's binding component and local field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.PayMethodBean;

import presenter.ItemPresenter;

public abstract class PayMethodItemBinding extends ViewDataBinding {
    public PayMethodBean payMethod;
    public ItemPresenter itemHandler;

    public abstract void setItemP(ItemPresenter itemPresenter);

    public PayMethodItemBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
