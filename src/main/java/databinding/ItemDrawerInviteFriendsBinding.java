/*
 * Holds the invite row's single image view, plus a bean and a presenter that subclasses store
 * through the abstract setters and callers read back through the getters.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import presenter.ItemPresenter;
/**
 * Binding of the item_drawer_invite_friends layout.
 */
public abstract class ItemDrawerInviteFriendsBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected Object mBean;
    protected ItemPresenter mItemP;

    protected ItemDrawerInviteFriendsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setBean(Object bean);

    /**
     * Returns null until a subclass assigns mBean, since the base constructor never sets it.
     */
    public Object getBean() {
        return mBean;
    }

    public abstract void setItemP(ItemPresenter itemP);

    public ItemPresenter getItemP() {
        return mItemP;
    }
}
