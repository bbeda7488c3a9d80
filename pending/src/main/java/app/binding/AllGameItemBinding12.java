/*
 * Binds one game-list item by copying values read from an AllGameBean into eleven views and
 * sending clicks on the root layout and the love icon to an ItemPresenter. State lives in
 * mDirtyFlags, a bit set in which 0x1 marks a new bean, 0x2 a new presenter and 0x4 the first
 * pass. m and setItemP set bits, g reports whether any are pending, and d clears them and pushes
 * bean values and listeners to the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.TextViewBindings;
import bindings.BindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;
import presentation.ItemPresenter;

public final class AllGameItemBinding12 extends AboutUsItemBinding implements ClickCallback {

    public final ClickListener callback2;
    public final ClickListener callback1;
    /**
     * Starts with every bit set and is replaced by 0x4 at the end of the constructor, so the first
     * d pass binds the bean values and attaches the listeners.
     */
    public long mDirtyFlags = -1L;

    public AllGameItemBinding12(View root) {
        this(root, i(root, 11, null));
    }

    private AllGameItemBinding12(View root, Object[] bindings) {
        // Each view is taken from the bindings array by a fixed index, with index 0 the root
        // ConstraintLayout; the casts must follow the superclass constructor's parameter order, or
        // a cast throws ClassCastException.
        super(root,
                (ApertureFrameLayout) bindings[1],
                (LinearLayoutCompat) bindings[3],
                (TickerView) bindings[5],
                (RoundedImageView) bindings[2],
                (View) bindings[9],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (RubikTextView) bindings[7]);
        this.apertureView.setTag(null);
        this.degreeLayout.setTag(null);
        this.gameHot.setTag(null);
        this.gameIcon.setTag(null);
        this.iconBorderView.setTag(null);
        this.ivLoveView.setTag(null);
        this.rootLayout.setTag(null);
        this.degreeIconView.setTag(null);
        this.bottomTxt.setTag(null);
        this.gameName.setTag(null);
        this.gameType.setTag(null);
        l(root);
        // The ids 2 and 1 are the cases switched on in _internalCallbackOnClick; changing one
        // without the other leaves a click unhandled.
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Assigned rather than ORed, so only the first-pass bit is pending when the
            // constructor calls j().
            mDirtyFlags = 0x4L;
        }
        j();
    }

    /**
     * Both ids call the same presenter method with the clicked view and the current bean, so the
     * presenter tells the two clicks apart only by the view it gets; a null presenter drops the
     * click, while a null bean is passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // presenter
        ItemPresenter presenter = this.presenter;
        // bean
        AllGameBean bean = this.bean;


        switch (id) {
            case 1: {
                        // root layout clicked
                        if (presenter != null) {
                                    // presenter.onItemClick(view, bean)
                            presenter.onItemClick(view, bean);
                        }
                        break;
                    }
            case 2: {
                // love icon clicked
                if (presenter != null) {
                    // presenter.onItemClick(view, bean)
                    presenter.onItemClick(view, bean);
                }
                break;
            }
        }
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set while the views are being updated
        // stay pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AllGameBean bean = this.bean;
        // Mask 0x5 keeps the bean bit and the first-pass bit: flags 0x1 or 0x4 give a nonzero
        // value and rebind, while 0x2 alone, a presenter change, gives 0 and touches no view.
        long beanDirtyFlags = dirtyFlags & 0x5L;
        int beanShowLight = 0;
        int beanDegreeBg = 0;
        boolean beanLikesBoolean = false;
        String beanGameTitle = null;
        int beanDegreeIcon = 0;
        String beanGameSubhead = null;
        String beanGameIconUrl = null;
        String beanDegreeDes = null;
        String beanPriceTitle = null;
        int beanBorderVisibility = 0;
        // With a null bean the defaults above stay and are still written below, blanking the item.
        if (beanDirtyFlags != 0 && bean != null) {
            // read bean.borderVisibility()
            beanBorderVisibility = bean.borderVisibility();
            // read bean.showLight
            beanShowLight = bean.getShowLight();
            // read bean.gameIconUrl
            beanGameIconUrl = bean.getGameIconUrl();
            // read bean.degreeDes()
            beanDegreeDes = bean.degreeDes();
            // read bean.degreeIcon()
            beanDegreeIcon = bean.degreeIcon();
            // read bean.gameTitle
            beanGameTitle = bean.getGameTitle();
            // read bean.priceTitle
            beanPriceTitle = bean.getPriceTitle();
            // read bean.gameSubhead
            beanGameSubhead = bean.getGameSubhead();
            // read bean.degreeBg()
            beanDegreeBg = bean.degreeBg();
            // read bean.likes
            beanLikesBoolean = bean.getLikes();
        }
        if (beanDirtyFlags != 0) {
            BindingAdapters.setOpacity(this.apertureView, beanShowLight);
            BindingAdapters.setBackground(beanDegreeBg, this.degreeLayout);
            this.gameHot.setText(beanDegreeDes);
            BindingAdapters.setSrcString(this.gameIcon, beanGameIconUrl);
            this.iconBorderView.setVisibility(beanBorderVisibility);
            BindingAdapters.setLove(this.ivLoveView, beanLikesBoolean);
            BindingAdapters.setRotation(this.degreeIconView, beanDegreeIcon);
            TextViewBindings.setText(this.bottomTxt, beanGameSubhead);
            TextViewBindings.setText(this.gameName, beanGameTitle);
            TextViewBindings.setText(this.gameType, beanPriceTitle);
        }
        // Listeners are attached only on the first pass; they read presenter and bean at click
        // time, so later changes need no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivLoveView.setOnClickListener(this.callback2);
            this.rootLayout.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Also true after a presenter-only change, which d turns into no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        // Id 3 takes the bean and id 8 the presenter; any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (3 == variableId) {
            this.bean = (AllGameBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            j();
        } else if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.presenter = itemP;
        synchronized (this) {
            // Sets bit 0x2 and notifies property 8, the same id m routes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        j();
    }

}
