/*
 * Binds one game row from an AllGameBean: an aperture frame whose light is toggled, a title, a
 * divider and an icon loaded through loadScratchImage, inside a root linear layout. setItemP and
 * setVariable record changes as bits 0x1 and 0x2 and request a rebind. executeBindings clears the
 * flags under the lock, re-applies the bean's values when 0x2 or 0x4 is set, and attaches the
 * click listener only on 0x4. A click on the aperture frame reaches _internalCallbackOnClick,
 * which reads the presenter and bean at that moment.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import app.binding.AllGameItemBinding7;
@SuppressWarnings("unchecked")
public class OnlineGameItemBindingImpl extends AllGameItemBinding7 implements ClickCallback {

    // Bit 1: item presenter, bit 2: game bean, bit 4: initial full rebind
    public long dirtyFlags = -1L;
    /**
     * Created once with callback id 1 and attached to the aperture frame. The id is not read when
     * the click arrives.
     */
    public final ClickListener mCallback11;

    public OnlineGameItemBindingImpl(View _root) {
        this(_root, mapBindings(null, _root, 5, null, null));
    }

    private OnlineGameItemBindingImpl(View _root, Object[] bindings) {
        super(_root, (ApertureFrameLayout) bindings[1], (RubikTextView) bindings[4]
              , (View) bindings[3], (ImageView) bindings[2]
              );
        this.apertureLayout.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        synchronized (this) {
            // Only 0x4 is kept, so the first pass both fills the views and attaches the listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public void setItemP(ItemPresenter itemP) {

        // Changing only the presenter redraws nothing: executeBindings has no work for bit 0x1,
        // and the click handler reads this field when a click arrives.
        this.itemPresenter = itemP;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllGameBean allGame = this.allGame;

        int viewDividerViewVisibility = 0;
        String viewIconViewUrl = null;
        String viewTitleViewCategoryName = null;
        int viewOnlineGameVisibility = 0;
        int viewApertureLayoutLight = 0;
        // With a null bean every int stays 0, which is View.VISIBLE. The frame, title and divider
        // are then shown while the title text and icon URL are null.
        if ((dirtyFlags & 0x6L) != 0) {

            if(allGame != null) {
                viewDividerViewVisibility = allGame.borderVisibility();
                viewOnlineGameVisibility = allGame.onlineGameVisibility();
                viewApertureLayoutLight = allGame.getShowLight();
                viewIconViewUrl = allGame.getGameIconUrl();
                viewTitleViewCategoryName = allGame.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.toggleAperture(this.apertureLayout, viewApertureLayoutLight);
            // The same online-game visibility drives both the frame and the title, so they appear
            // or disappear together.
            this.apertureLayout.setVisibility(viewOnlineGameVisibility);
            TextBindingAdapter.setText(this.titleView, viewTitleViewCategoryName);
            this.titleView.setVisibility(viewOnlineGameVisibility);
            this.dividerView.setVisibility(viewDividerViewVisibility);
            ViewBindingAdapters.loadScratchImage(this.iconView, viewIconViewUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.apertureLayout.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackExecutionId, View callbackArg) {
        // localize variables for thread safety
        ItemPresenter itemP = this.itemPresenter;
        AllGameBean allGame = this.allGame;

        // With no presenter the click is dropped; the presenters take the game's icon (onlineGameIcon)
        // as a child view of the row.
        if (itemP != null) {
            // callbackArg is the view the listener was registered on, which executeBindings sets
            // as the aperture frame.
            itemP.onChildClick(callbackArg, allGame);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            this.allGame = (AllGameBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
