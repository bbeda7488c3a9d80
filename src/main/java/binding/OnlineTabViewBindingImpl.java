/*
 * Binds one game tab card from an AllGameBean: an aperture frame, three texts, an icon, a tag
 * list, a divider and an arrow icon whose selected state follows likes, plus a gradient layout
 * kept in mboundView2. Here the bean uses bit 0x1, the presenter bit 0x2 and a full rebind 0x4.
 * executeBindings clears the flags under the lock, re-applies every bean value when 0x1 or 0x4 is
 * set, and attaches the two click listeners only on 0x4. Both listeners call back into onClick,
 * which hands the clicked view and the current bean to the presenter.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.model.data.beans.GameTagsBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

import java.util.List;

import app.binding.AllGameBinding2;
public class OnlineTabViewBindingImpl extends AllGameBinding2 implements ClickCallback {

    public long mDirtyFlags = -1;

    /**
     * Index 2 of the mapped views, kept here because the super call takes no argument for it. It
     * receives the id-1 click listener.
     */
    public final GradientLinearLayout mboundView2;

    /**
     * Listener with callback id 2, attached to arrowIcon on the initial bind.
     */
    public final ClickListener mCallback3;

    /**
     * Listener with callback id 1, attached to mboundView2 on the initial bind.
     */
    public final ClickListener mCallback2;

    public OnlineTabViewBindingImpl(View _root) {
        this(_root, mapBindings(null, _root, 10, null, null));
    }

    private OnlineTabViewBindingImpl(View _root, Object[] bindings) {
        super(_root
                , (ApertureFrameLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (ImageView) bindings[8]
        );

        this.frameLayout.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.gameList.setTag(null);
        this.moreText.setTag(null);
        this.divider.setTag(null);
        this.arrowIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (GradientLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(_root);
        // listeners
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        synchronized (this) {
            // Only 0x4 is kept. It passes both the 0x5 bean mask and the listener mask, so the
            // first pass does everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Click callback; id 1 is the item layout, id 2 the arrow icon.
    @Override
    public final void onClick(int id, View view) {
        // Both ids end in the same onItemClick(view, allGame) call, and the clicked view tells the
        // presenter which one fired. Any other id, or a null presenter, does nothing.
        if (id != 1) {
            if (id == 2) {
                ItemPresenter itemHandler = item;
                AllGameBean allGame = this.allGame;
                if (itemHandler != null) {
                    itemHandler.onItemClick(view, allGame);
                    return;
                }
            }
        } else {
            ItemPresenter itemHandler = item;
            AllGameBean allGame = this.allGame;
            if (itemHandler != null) {
                itemHandler.onItemClick(view, allGame);
            }
        }
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllGameBean allGame = this.allGame;
        int allGameCountdown = 0;
        java.lang.String allGameGameSubhead = null;
        java.lang.String allGameGameIconUrl = null;
        int allGameBorderVisibility = 0;
        int allGameShowLight = 0;
        java.lang.String allGameCountdownStr = null;
        boolean allGameLikes = false;
        java.lang.String allGameGameTitle = null;
        int viewVISIBLEViewGONE = 0;
        boolean allGameCountdownEqualsI = false;
        boolean allGameTagsVisible = false;
        List<GameTagsBean> allGameTags = null;

        // 0x5 means the bean changed or a full rebind was requested. A presenter-only change (0x2)
        // leaves the views untouched because onClick reads the presenter at click time.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null bean the values stay at countdown 0, null texts, URL and tags, border 0
            // (View.VISIBLE), light 0, and tagsVisible and likes false.
            if (allGame != null) {
                // read allGame.countdown
                allGameCountdown = allGame.getCountdown();
                // read allGame.tags
                allGameTags = allGame.getTags();
                // read allGame.borderVisibility
                allGameBorderVisibility = allGame.borderVisibility();
                // read allGame.showLight
                allGameShowLight = allGame.getShowLight();
                // read allGame.gameIconUrl
                allGameGameIconUrl = allGame.getGameIconUrl();
                // read allGame.countdownStr
                allGameCountdownStr = allGame.getCountdownStr();
                // read allGame.gameTitle
                allGameGameTitle = allGame.getGameTitle();
                // read allGame.tagsVisible
                allGameTagsVisible = allGame.tagsVisible();
                // read allGame.gameSubhead
                allGameGameSubhead = allGame.getGameSubhead();
                // read allGame.likes
                allGameLikes = allGame.getLikes();
            }


            // read (allGame.countdown == 1)
            allGameCountdownEqualsI = (allGameCountdown) == (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (allGameCountdownEqualsI) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read boolean:VISIBLE:GONE(allGame.countdown == 1)
            viewVISIBLEViewGONE = allGameCountdownEqualsI ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.toggleAperture(this.frameLayout, allGameShowLight);
            TextBindingAdapter.setText(this.nameText, allGameGameSubhead);
            TextBindingAdapter.setText(this.titleText, allGameCountdownStr);
            // titleText shows only when countdown is exactly 1. For example, countdown 1 gives
            // VISIBLE, while 0 or 2 give GONE, which also removes its space from the layout.
            this.titleText.setVisibility(viewVISIBLEViewGONE);
            ViewBindingAdapters.loadScratchImage(this.icon, allGameGameIconUrl);
            // The tag list's visibility comes from the bean's tagsVisible flag, which is passed
            // separately from the list itself.
            ViewBindingAdapters.setGameTags(this.gameList, allGameTags);
            ViewBindingAdapters.setVisibleOrGone(this.gameList, allGameTagsVisible);
            TextBindingAdapter.setText(this.moreText, allGameGameTitle);
            this.divider.setVisibility(allGameBorderVisibility);
            // The arrow's selected state mirrors likes. Its click goes to the presenter with the
            // arrow as the view.
            ViewBindingAdapters.setSelectedState(this.arrowIcon, allGameLikes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.arrowIcon.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // Whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id; 3 is the game bean, 8 the item presenter.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // A value that is not an AllGameBean fails the cast here before any flag is set. Null
            // is accepted and shows the defaults.
            this.allGame = (AllGameBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        return false;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which still re-applies the bean values and the
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field change returns false.
        return false;
    }
}
