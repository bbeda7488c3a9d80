/*
 * Abstract data binding for a customer row with a name view and an info layout, bound to a
 * CustomerBean and an item presenter that subclasses set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.CustomerBean;

public abstract class CustomerItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat infoLayout;

    public final TextView nameView;

    /**
     * Bound data for the row; this class never writes it.
     */
    public CustomerBean customer;

    public presenter.ItemPresenter itemPresenter;

    public CustomerItemBinding(View view, TextView textView, LinearLayoutCompat linearLayoutCompat) {
        super(null, view, 0);
        this.nameView = textView;
        this.infoLayout = linearLayoutCompat;
    }

    public abstract void setItemP(presenter.ItemPresenter itemPresenter);
}
