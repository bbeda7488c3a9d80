/*
 * Binds an online game list item whose layout depends on the AllGameBean's item type: type 0 shows
 * the header layout, type 1 the footer layout and type 2 the constraint layout. The bean also
 * supplies the game icon URL, the category text, and the visibilities of the name text and the
 * show-all controls. Bits are 0x1 for the bean, 0x2 for the presenter and 0x4 for the full rebind.
 * executeBindings clears them under the lock, applies bean values on 0x5 and attaches the two
 * footer click listeners on 0x4.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;

import app.binding.AllGameItemBinding6;
public class HomeOnlineGameItemBindingImpl extends AllGameItemBinding6 implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final ConstraintLayout rootLayout;
    private final RubikTextView footerAmountTv;

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.onlineGameGroup, 9);
        VIEW_ID_INDEX.put(R.id.aboutUsTv, 10);
        VIEW_ID_INDEX.put(R.id.aboutUsRec, 11);
        VIEW_ID_INDEX.put(R.id.bigWinIcon, 12);
        VIEW_ID_INDEX.put(R.id.bigWinTv, 13);
        VIEW_ID_INDEX.put(R.id.bigWinRec, 14);
    }

    public final ClickListener showAllListener;
    public final ClickListener loadMoreListener;

    public long dirtyFlags = -1L;

    public HomeOnlineGameItemBindingImpl(View view) {
        // 15 sizes the bindings array; slots 9 to 14 come from the id map, and slot 0 is the
        // FrameLayout root.
        this(view, mapBindings(null, view, 15, null, VIEW_ID_INDEX));
    }

    private HomeOnlineGameItemBindingImpl(View view, Object[] views) {
        super(view, (ConstraintLayout) views[7], (NonScrollableRecyclerView) views[11], (GradientConstraintLayout) views[8], (RecyclerView) views[14], (ImageView) views[2],
                (TextView) views[6], (NonScrollableRecyclerView) views[9], (ConstraintLayout) views[1], (ImageView) views[5], (TextView) views[4], (RubikTextView) views[3]);
        // Aliases of two base views; rootLayout is the one shown only for item type 2.
        this.rootLayout = constraintLayout;
        this.footerAmountTv = rubikTextView;
        rootLayout.setTag(null);
        headerLayout.setTag(null);
        gameIcon.setTag(null);
        gameNameTv.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        footerLayout.setTag(null);
        footerIcon.setTag(null);
        footerTv.setTag(null);
        footerAmountTv.setTag(null);
        setRootTag(view);
        // executeBindings attaches id 1 to footerTv and id 2 to footerIcon.
        showAllListener = new ClickListener(this, 1);
        loadMoreListener = new ClickListener(this, 0x2);
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg) {
        // Both ids make the same presenter call with the bean read at click time. A null presenter
        // drops the click, and a null bean is passed on.
        switch(sourceId) {
            case 1: {
                ItemPresenter itemHandler = this.itemHandler;
                AllGameBean allGame = this.allGame;
                if (itemHandler != null) {

                    itemHandler.onItemClick(callbackArg, allGame);
                }
                break;
            }
            case 0x2: {
        ItemPresenter itemHandler1 = itemHandler;
                AllGameBean allGame1 = allGame;
                if (itemHandler1 != null) {

                    itemHandler1.onItemClick(callbackArg, allGame1);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllGameBean allGame = this.allGame;
        // Only the bean bit and the full-rebind bit lead to view updates; a presenter change (0x2)
        // does not.
        long allGameDirty = dirtyFlags & 0x5L;
        java.lang.String allGameHighIcon = null;
        // Starts at VISIBLE (0) and changes only when the type is not 2. When the type is 2,
        // constraintLayout shows.
        int itemType2Visibility = 0;
        int allGameShowAllVisibility;
        java.lang.String allGameCategoryName;
        int itemType1Visibility;
        int itemType0Visibility;
        int allGameLoadMoreVisibility;

        if (allGameDirty != 0L) {
            int allGameItemType;
            if (allGame != null) {

                allGameLoadMoreVisibility = allGame.loadMoreVisibility();
                allGameItemType = allGame.getItemType();
                allGameHighIcon = allGame.getHighIcon();
                allGameShowAllVisibility = allGame.showAllVisibility();
                allGameCategoryName = allGame.getCategoryName();

            } else {
                allGameCategoryName = null;
                allGameHighIcon = null;
                allGameLoadMoreVisibility = 0;
                allGameItemType = 0;
                allGameShowAllVisibility = 0;
            }

            boolean itemType1 = allGameItemType == 1;
            boolean itemType0 = allGameItemType == 0;
            boolean itemType2 = allGameItemType == 2;

            if (allGameDirty != 0L) {
                if (itemType1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemType0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemType2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: type 1 gives header GONE, footer VISIBLE and constraint layout GONE; a type
            // outside 0 to 2 hides all three.
            itemType1Visibility = itemType1 ? View.VISIBLE : View.GONE;
            itemType0Visibility = itemType0 ? View.VISIBLE : View.GONE;
            if (!itemType2) {
                itemType2Visibility = View.GONE;
            }
        } else {
            allGameCategoryName = null;
            allGameLoadMoreVisibility = 0;
            itemType1Visibility = 0;
            itemType0Visibility = 0;
            allGameShowAllVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setVisibility(itemType2Visibility);
            this.headerLayout.setVisibility(itemType0Visibility);
            ViewBindingAdapters.loadImage(this.gameIcon, allGameHighIcon);
            // Name text visibility follows loadMoreVisibility, while footerIcon and footerTv both
            // follow showAllVisibility.
            this.gameNameTv.setVisibility(allGameLoadMoreVisibility);
            this.footerLayout.setVisibility(itemType1Visibility);
            this.footerIcon.setVisibility(allGameShowAllVisibility);
            this.footerTv.setVisibility(allGameShowAllVisibility);
            TextBindingAdapter.setText(this.footerAmountTv, allGameCategoryName);
        }

        // Runs only after the constructor or invalidateAll; a bean change does not reattach the
        // listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.footerIcon.setOnClickListener(loadMoreListener);
            this.footerTv.setOnClickListener(showAllListener);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable 3 stores the bean directly and variable 8 goes through setItemP; any other
            // id returns false.
            if (3 == variableId) {
                this.allGame = (AllGameBean) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                requestRebind();
        }
        else if (8 == variableId) {
                setItemP((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        // Bit 0x2 is in neither mask executeBindings tests, so the presenter only matters when
        // handleClick reads it.
        this.itemHandler = ItemP;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        // Resets to 0x4 alone; 0x4 & 0x5 is non-zero, so the next pass reapplies the bean values
        // as well as the listeners.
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
