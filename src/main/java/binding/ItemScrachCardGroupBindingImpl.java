/*
 * Binds a scratch card group header, where the AllGameBean set under variable id 3 supplies the
 * category name written into the title view. Setting the bean marks bit 0x1, while the constructor
 * and invalidateAll mark 0x2. executeBindings reads and clears the flags under the lock before
 * writing. The RecyclerView given to the base class has an id but no binding here.
 */
package binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import app.binding.GameListBaseBinding;
public class ItemScrachCardGroupBindingImpl extends GameListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView in slot 2 of the three-slot array from mapBindings. Slot 1 is the
        // title and slot 0 the root layout.
        sViewsWithIds.put(R.id.scratchRec, 2);
    }

    public long mDirtyFlags;

    public ItemScrachCardGroupBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private ItemScrachCardGroupBindingImpl(View view, Object[] objArr) {
        super(view, (TextView) objArr[1], (RecyclerView) objArr[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleTv.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AllGameBean bean = this.gameBean;
        String categoryName = null;
        // Either bit in mask 3 rewrites the title. A null bean passes a null name to the title
        // view.
        if ((dirtyFlags & 3) != 0 && bean != null) {
            categoryName = bean.getCategoryName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, categoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 returns false without touching the flags.
        if (3 != variableId) {
            return false;
        }
        this.gameBean = (AllGameBean) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
