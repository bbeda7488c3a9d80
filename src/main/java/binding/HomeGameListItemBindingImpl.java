/*
 * Binds a game tile from an AllGameBean. The bean drives the light effect on the aperture layout,
 * the category text and its visibility, the divider's visibility, the icon's selected state and
 * the cover image URL. Dirty bits are 0x1 for the presenter, 0x2 for the bean and 0x4 for the full
 * rebind set by the constructor and invalidateAll. executeBindings clears the bits under the lock,
 * refreshes views on 0x6 and attaches the three click callbacks on 0x4.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;

import app.binding.AllGameItemBinding;
/**
 * Game tile binding; the cover, icon and name each forward clicks to the item itemPresenter together
 * with the current bean.
 */
public class HomeGameListItemBindingImpl extends AllGameItemBinding implements ClickCallback {

    public HomeGameListItemBindingImpl(View root) {
        // 6 sizes the bindings array; with no id map, slots 0 to 5 all go to the base class.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private HomeGameListItemBindingImpl(View root, Object[] views) {
        super(root,
                (ApertureFrameLayout) views[1],
                (RubikTextView) views[5],
                (View) views[4],
                (ImageView) views[3],
                (RoundedImageView) views[2],
                (LinearLayoutCompat) views[0]);

        apertureLayout.setTag(null);
        nameTv.setTag(null);
        divider.setTag(null);
        iconImg.setTag(null);
        coverImg.setTag(null);
        itemLayout.setTag(null);

        setRootTag(root);
        // executeBindings attaches the callbacks with ids 1, 2 and 3 to the cover, icon and name
        // views respectively.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The initializer runs right after super returns, so the constructor's later assignment of 0x4
     * overrides this -1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllGameBean gameBean = this.gameBean;
        String iconUrl = null;
        int nameVisibility = 0;
        int aperture = 0;
        // Defaults used when the bean is null: divider and name visible (View.VISIBLE is 0), no
        // light, not selected, null text and null URL.
        int visibility = View.VISIBLE;
        boolean selected = false;
        String categoryName = null;
        // Example: setVariable(3) leaves 0x2, and 0x2 & 0x6 is non-zero, so the bean is read and
        // the views refresh while the listeners are left as they are.
        if((dirtyFlags & 0x6L) != 0) {


            if(gameBean != null) {
                // read gameBean.borderVisibility()
                visibility = gameBean.borderVisibility();
                // read gameBean.onlineGameVisibility()
                nameVisibility = gameBean.onlineGameVisibility();
                // read gameBean.showLight
                aperture = gameBean.getShowLight();
                // read gameBean.gameIconUrl
                iconUrl = gameBean.getGameIconUrl();
                // read gameBean.categoryName
                categoryName = gameBean.getCategoryName();
                // read gameBean.likes
                selected = gameBean.getLikes();
            }
        }
        if((dirtyFlags & 0x6L) != 0) {

            // The name view shows the category name, and the cover loads from the game icon URL.
            app.adapter.ViewBindingAdapters.toggleAperture(apertureLayout, aperture);
            app.text.TextBindingAdapter.setText(nameTv, categoryName);
            nameTv.setVisibility(nameVisibility);
            divider.setVisibility(visibility);
            app.adapter.ViewBindingAdapters.setSelectedState(iconImg, selected);
            app.adapter.ViewBindingAdapters.loadImageWithPlaceholder(coverImg, iconUrl);
        }
        // Listeners are attached only on the first bind; later bean or itemPresenter changes do not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nameTv.setOnClickListener(mCallback3);
            this.iconImg.setOnClickListener(mCallback2);
            this.coverImg.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 8 goes through setItemP and variable 3 stores the bean; any other id returns
        // false.
        if (8 == variableId) {
            setItemP((ItemPresenter) value);
        }
        else if (3 == variableId) {
            gameBean = (AllGameBean) value;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        // Sets bit 0x1, which neither mask in d() tests, so a itemPresenter change triggers no rebind;
        // clicks read the field directly.
        this.itemPresenter = itemP;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // All three cases make the same call, so the presenter learns the source only through
        // callbackView; ids other than 1 to 3 do nothing.
        switch(sourceId) {
            case 1: {
                // The itemPresenter and bean are read at click time, so a click uses whatever was
                // bound last.
                ItemPresenter itemPresenter = this.itemPresenter;
                AllGameBean beanAllGame = gameBean;



                // With no itemPresenter the click is dropped; the bean may still be null and is passed
                // on as is.
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackView, beanAllGame);
                }
                break;
            }
            case 2: {
                ItemPresenter itemPresenter = this.itemPresenter;
                AllGameBean beanAllGame = gameBean;



                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackView, beanAllGame);
                }
                break;
            }
            case 3: {
                ItemPresenter itemPresenter = this.itemPresenter;
                AllGameBean beanAllGame = gameBean;



                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackView, beanAllGame);
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and kept for the binding's life, so reattaching after
     * invalidateAll reuses the same objects.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;


    @Override
    public void invalidateAll() {
        // Resets to 0x4 alone and drops any pending 0x1 or 0x2 bits; 0x4 falls in both masks, so
        // the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
