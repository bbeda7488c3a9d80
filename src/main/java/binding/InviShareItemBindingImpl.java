/*
 * Shows a ShareWay's name and icon in a share-option item and forwards clicks on the container to
 * an ItemPresenter. The flag bits are 0x1 for the presenter, 0x2 for the share way and 0x4 for the
 * initial bind. executeBindings refreshes the icon and label on 0x2 or 0x4 and sets the click
 * listener only on 0x4. The presenter is never copied into a view; onClick reads it and the
 * ShareWay when a click happens.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ShareWay;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import app.binding.ShareWayItemBinding;
public class InviShareItemBindingImpl extends ShareWayItemBinding implements ClickCallback {
    /**
     * Built with this as its callback and source id 1; onClick receives that id but does not use
     * it.
     */
    public final ClickListener clickHandler;
    public long mDirtyFlags;
    public InviShareItemBindingImpl(View view) {
        // No id map is passed, so the array holds only the three slots handed to the superclass.
        this(view, mapBindings(null, view, 3, null, null));
    }

    // The layout's views are collected once and handed on to the superclass.
    private InviShareItemBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        this.clickHandler = new ClickListener(this, 1);
        synchronized (this) {
            // 4 is assigned after clickHandler exists, so the first pass can install it on the
            // container.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name;
        int icon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShareWay shareWay = this.shareWay;
        // Values are read only when 0x2 or 0x4 is set and a ShareWay exists; otherwise name stays
        // null and icon 0. For example, flags of 0x1 from setItemP give 0x1 & 6 = 0, so no view is
        // touched.
        if ((dirtyFlags & 6) == 0 || shareWay == null) {
            name = null;
            icon = 0;
        } else {
            name = shareWay.getName();
            icon = shareWay.getIcon();
        }
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapters.setImageRes(this.iconImage, icon);
            TextBindingAdapter.setText(this.labelText, name);
        }
        // The listener only changes on the initial bit, because it is the same ClickListener
        // instance for the whole life of the binding.
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(this.clickHandler);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (8 == variableId) {
            setItemP((ItemPresenter) value);
            return true;
        }
        if (3 == variableId) {
            this.shareWay = (ShareWay) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId, View view) {
        // Both values are read at click time, so a presenter set after binding still receives
        // later clicks without a rebind. With a null presenter the click is dropped, and a null
        // ShareWay is passed on as it is.
        ItemPresenter itemPresenter = this.itemCallback;
        ShareWay shareWay = this.shareWay;
        if (itemPresenter != null) {
            itemPresenter.onItemClick(shareWay);
        }
    }


    @Override
    public void setItemP(ItemPresenter itemPresenter) {
        this.itemCallback = itemPresenter;
        synchronized (this) {
            // Bit 0x1 lies outside both masks, so the rebind it requests changes no view. It only
            // keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
