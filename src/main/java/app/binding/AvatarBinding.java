/*
 * Abstract data-binding holder for an avatar bean and an item presenter, with no view fields. Its
 * constructor forwards the caller's component and local-field count unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.aldatra.surplus.ui.activity.AvatarBean;

public abstract class AvatarBinding extends ViewDataBinding {

    public AvatarBean avatar;
    public ItemPresenter item;

    public abstract void setItemP(ItemPresenter item);

    public AvatarBinding(View root, int localFieldCount, Object dataBindingComponent) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
