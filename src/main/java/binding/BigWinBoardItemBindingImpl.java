/*
 * Binds one row of the big-win board list to an AnnouncementBean and an ItemPresenter. setVariable
 * routes id 3 to the announcement and id 8 to setItemP, and each path sets a dirty bit and
 * requests a rebind. executeBindings copies and clears those bits under the lock. The announcement
 * sets the row's visibility and two texts, while the presenter is read only when a click reaches
 * onClick through one of the two ClickListener instances built around this object.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;

import app.text.TextBindingAdapter;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;

import app.binding.AnnouncementBinding2;
public class BigWinBoardItemBindingImpl extends AnnouncementBinding2 implements ClickCallback {
    /**
     * Maps three views without binding expressions to slots 4 to 6 of the seven-slot bindings
     * array.
     */
    public static final SparseIntArray winIdIndexMap;
    /**
     * Bit 0 (1) is the presenter, bit 1 (2) the announcement and bit 2 (4) a full rebind; bits 8
     * and 16 appear only in executeBindings' local copy.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with ids 1 and 2, the two ids that onClick handles.
     */
    public final ClickListener clickCallbackFirst;
    public final ClickListener clickCallbackSecond;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        winIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.winSmallBag, 4);
        winIdIndexMap.put(R.id.winDetailsTv, 5);
        winIdIndexMap.put(R.id.envelopGroup, 6);
    }

    public BigWinBoardItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, winIdIndexMap));
    }

    private BigWinBoardItemBindingImpl(View view, Object[] i) {
        super(view, (GradientConstraintLayout) i[0], (Group) i[6], (TextView) i[3], (TextView) i[5],
                (ImageView) i[2], (ImageView) i[4], (RubikTextView) i[1]);
        // Clears the tags that mapBindings used to locate these bound views.
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.iconLeft.setTag(null);
        this.rubikTitle.setTag(null);
        setRootTag(view);
        // The listeners are built once here and are attached in executeBindings only on the
        // full-rebind bit, so a new announcement does not reattach them.
        this.clickCallbackFirst = new ClickListener(this, 1);
        this.clickCallbackSecond = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 2 alone meets both masks 4 and 6, so the first pass sets the listeners, the
            // visibility and the texts.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Both ids lead to the same presenter call. The presenter and announcement are read at
        // click time, so a click after setItemP uses the new presenter without a rebind. A null
        // presenter makes the click do nothing, while a null announcement is still passed on.
        if (i != 1) {
            if (i == 2) {
                ItemPresenter itemPresenter = this.presenter;
                AnnouncementBean announcementBean = this.announcement;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(view, announcementBean);
                }
            }
        } else {
            ItemPresenter itemPresenter2 = this.presenter;
            AnnouncementBean announcementBean2 = this.announcement;
            if (itemPresenter2 != null) {
                itemPresenter2.onItemClick(view, announcementBean2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        int i;
        String str2;
        long j;
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 6 means the announcement changed (2) or a full rebind is pending (4); a presenter
        // change alone (1) skips every view update.
        AnnouncementBean announcementBean = this.announcement;
        String str3 = null;
        int visibility = View.VISIBLE;
        if ((j2 & 6) != 0) {
            if (announcementBean != null) {
                int itemType = announcementBean.getItemType();
                String statusDes = announcementBean.statusDes();
                str2 = announcementBean.winningDes();
                i = itemType;
                str3 = statusDes;
            } else {
                str2 = null;
                // A null announcement counts as item type 0, so the row is hidden and both texts
                // become null.
                i = 0;
            }
            // Example: type 1 keeps the row VISIBLE, while type 0 or 2 leads to GONE below.
            boolean z = 1 == i;
            if ((j2 & 6) != 0) {
                if (z) {
                    j = 16;
                } else {
                    j = 8;
                }
                j2 |= j;
            }
            // only items of type 1 keep the root shown
            if (z) {
                // After the swap, str holds statusDes for titleText and str3 holds winningDes for
                // rubikTitle.
                str = str3;
                str3 = str2;
            } else {
                visibility = View.GONE;
                str = str3;
                str3 = str2;
            }
        } else {
            str = null;
        }
        // The listeners are attached only on the full-rebind bit, which only the constructor and
        // invalidateAll set.
        if ((4 & j2) != 0) {
            this.root.setOnClickListener(this.clickCallbackFirst);
            this.iconLeft.setOnClickListener(this.clickCallbackSecond);
        }
        if ((j2 & 6) != 0) {
            this.root.setVisibility(visibility);
            TextBindingAdapter.setText(this.titleText, str);
            TextBindingAdapter.setText(this.rubikTitle, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 8 goes through setItemP, and id 3 stores the announcement inline with bit 2; any
        // other id returns false.
        if (8 == i) {
            setItemP((ItemPresenter) obj);
            return true;
        } else if (3 != i) {
            return false;
        } else {
            this.announcement = (AnnouncementBean) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemPresenter) {
        // Sets bit 1, which neither mask 4 nor mask 6 in executeBindings includes, so the new
        // presenter takes effect only through onClick.
        this.presenter = itemPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks 4 and 6, so the next pass redoes the listeners, the
            // visibility and both texts.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
