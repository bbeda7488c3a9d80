/*
 * Binds an About-us row. The item variable (id 3) sets the row's title text. The constructor maps
 * the root's five views, tags the root and schedules a first pass. setVariable marks the row dirty
 * and requests a rebind, and executeBindings then reads and clears those dirty bits under the lock
 * before it sets the title.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import presenter.ItemPresenter;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AboutUsBean;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;

import app.binding.AboutUsBinding;
public class AboutUsItemBindingImpl extends AboutUsBinding {

    /**
     * Maps each id'd view to its slot in the bindings array; slots 0 and 1 are the tagged content
     * and title views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expImageView, 2);
        sViewsWithIds.put(R.id.expDetailTv, 3);
        sViewsWithIds.put(R.id.expDivider, 4);
    }
    // 0x2: aboutUs changed, 0x4: initial bind
    public long dirtyFlags = -1L;

    public AboutUsItemBindingImpl(View root) {
        // mapBindings walks the tree under root, filling five slots.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private AboutUsItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (ExpandableTextView) bindings[0], (TextView) bindings[3], (ImageView) bindings[2]);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Starting at 0x4 lets the first executeBindings pass the 0x6 test, so the title is
            // set even before any item arrives (to null).
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 matches BaseAdapter2.VARIABLE_PRESENTER and 3 matches VARIABLE_ITEM; any other id
        // returns false.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else if (3 == variableId) {
            this.aboutUs = (AboutUsBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means an item set during a pass leaves 0x2 set
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String aboutUsTitle = null;
        AboutUsBean aboutUs = this.aboutUs;

        // 0x6 covers both an item change (0x2) and a full bind (0x4); a null item gives a null
        // title.
        if ((dirtyFlags & 0x6L) != 0) {

            // read aboutUs != null
            boolean aboutUsJavaLangObjectNull = false;
            // read aboutUs.title
            java.lang.String aboutUsTitle1 = null;

            aboutUsJavaLangObjectNull = (aboutUs) != (null);
            if (aboutUsJavaLangObjectNull) {

                aboutUsTitle1 = aboutUs.getTitle();
            }
            aboutUsTitle = aboutUsTitle1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.titleView, aboutUsTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the initial-bind bit is enough to rerun the title step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change marks it dirty.
        return false;
    }
}
