/*
 * Binds a game and a click presenter into a list row through dirty bits: 0x1 marks a new game, 0x2
 * a new presenter and 0x4 a full rebind, which the constructor and invalidateAll set. Each setter
 * ORs its bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears the bits and pushes the game's values into the views. Taps on the root layout
 * and ivLoveView come back through _internalCallbackOnClick with ids 1 and 2, which hand the view
 * and the current game to the presenter.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import callback.ClickCallback;
import callback.ClickListener;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;
import presenter.ItemPresenter;
import app.binding.AboutUsItemBinding;
/**
 * Game grid item: binds an AllGameBean to the icon, texts, degree badge and like state, and sends
 * both clicks to the item.
 */
public class ScratchCardsListItemBindingImpl extends AboutUsItemBinding implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final ApertureFrameLayout apertureView;
    private final LinearLayoutCompat degreeLayout;
    private final TickerView gameHot;
    private final RoundedImageView gameIcon;
    private final View iconBorderView;
    private final ImageView ivLoveView;
    private final ConstraintLayout rootLayout;
    private final ImageView degreeIconView;
    private final TextView bottomTxt;
    private final TextView gameName;
    private final RubikTextView gameType;

    /**
     * callback2 carries id 2 and is attached to ivLoveView; callback1 carries id 1 and is attached
     * to the root layout. Each id comes back as the id argument of _internalCallbackOnClick.
     */
    public final ClickListener callback2;
    public final ClickListener callback1;
    /**
     * Starts with every bit set until the constructor replaces it with 0x4; every read and write
     * of it happens while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ScratchCardsListItemBindingImpl(View root) {
        // mapBindings fills an array of 11 slots, one per bound view, and the other constructor
        // reads each slot by its index.
        this(root, mapBindings(null, root, 11, null, null));
    }

    private ScratchCardsListItemBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 10 are its children; a cast throws
        // ClassCastException if a slot holds a different view type.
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
        this.apertureView = cardFrame;
        this.degreeLayout = infoLayout;
        this.gameHot = tickerView;
        this.gameIcon = coverImage;
        this.iconBorderView = divider;
        this.ivLoveView = arrowView;
        this.rootLayout = contentLayout;
        this.degreeIconView = iconView;
        this.bottomTxt = titleText;
        this.gameName = subtitleText;
        this.gameType = amountText;
        // Each view's tag is reset to null after mapBindings has used it to find the view.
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
        setRootTag(root);
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        // Assigning 0x4 instead of OR-ing replaces the initial all-ones value. The first
        // executeBindings then both fills the views, since 0x4 lies inside mask 0x5, and attaches
        // the listeners.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the presenter and game once into locals; a null presenter drops the tap, while a null
     * game is handed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // item
        ItemPresenter item = this.item;
        // game
        AllGameBean game = this.game;


        // Both ids currently lead to the same onItemClick call; the view argument tells the
        // item which one was tapped.
        switch (id) {
            case 1: {
                        // root layout clicked
                        if (item != null) {
                                    // item.onItemClick(view, game)
                            item.onItemClick(view, game);
                        }
                        break;
                    }
            case 2: {
                // love icon clicked
                if (item != null) {
                    // item.onItemClick(view, game)
                    item.onItemClick(view, game);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AllGameBean game = this.game;
        // Mask 0x5 means the game changed or this is the first bind; a item change alone
        // (0x2) skips the view updates.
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
        // With a null game the defaults (0, false and null) are still applied when the mask is
        // set, which clears the row.
        if (beanDirtyFlags != 0 && game != null) {
            // read game.borderVisibility()
            beanBorderVisibility = game.borderVisibility();
            // read game.showLight
            beanShowLight = game.getShowLight();
            // read game.gameIconUrl
            beanGameIconUrl = game.getGameIconUrl();
            // read game.degreeDes()
            beanDegreeDes = game.degreeDes();
            // read game.degreeIcon()
            beanDegreeIcon = game.degreeIcon();
            // read game.gameTitle
            beanGameTitle = game.getGameTitle();
            // read game.priceTitle
            beanPriceTitle = game.getPriceTitle();
            // read game.gameSubhead
            beanGameSubhead = game.getGameSubhead();
            // read game.degreeBg()
            beanDegreeBg = game.degreeBg();
            // read game.likes
            beanLikesBoolean = game.getLikes();
        }
        if (beanDirtyFlags != 0) {
            ViewBindingAdapters.toggleAperture(this.apertureView, beanShowLight);
            ViewBindingAdapters.setBackgroundRes(beanDegreeBg, this.degreeLayout);
            this.gameHot.setText(beanDegreeDes);
            ViewBindingAdapters.loadImage(this.gameIcon, beanGameIconUrl);
            // The int from borderVisibility goes straight to setVisibility, so with a null game
            // the default 0 equals View.VISIBLE and the border shows.
            this.iconBorderView.setVisibility(beanBorderVisibility);
            ViewBindingAdapters.setSelectedState(this.ivLoveView, beanLikesBoolean);
            ViewBindingAdapters.setImageRes(this.degreeIconView, beanDegreeIcon);
            TextBindingAdapter.setText(this.bottomTxt, beanGameSubhead);
            TextBindingAdapter.setText(this.gameName, beanGameTitle);
            TextBindingAdapter.setText(this.gameType, beanPriceTitle);
        }
        // Only bit 0x4 attaches listeners; setVariable and setItemP never set it, so the listeners
        // from the first bind stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivLoveView.setOnClickListener(this.callback2);
            this.rootLayout.setOnClickListener(this.callback1);
        }
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 stores the game and sets bit 0x1, and id 8 goes through setItemP; any other id returns
     * false and changes nothing. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.game = (AllGameBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers hear of the change before the rebind is requested; the views change only
            // when executeBindings runs.
            notifyPropertyChanged(3);
            requestRebind();
        } else if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.item = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }


    /**
     * Replaces any pending bits with 0x4, which still refreshes the game values because 0x4 lies
     * inside mask 0x5.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so a field change report never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
