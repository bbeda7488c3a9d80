/*
 * Sets up a scrolling bonus screen for ExpandableTextBinding, passing it the RecyclerView, the
 * title text and the expandable text by slot. A single ClickHandler is bound to titleTv.
 * setVariable stores the handler and sets bit 1, while the constructor and invalidateAll set bit 2
 * for a full pass. executeBindings takes and clears both bits under the lock and reattaches the
 * listener when either bit was set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;

import app.binding.ExpandableTextBinding;
public class FragmentVipUpgradeBonusBindingImpl extends ExpandableTextBinding {

    /**
     * Slots 2 to 7 are located by view id; slots 0 and 1, the root and the title, come from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.hasVipLay, 2);
    	viewIndexes.put(R.id.rulesExpTv, 3);
    	viewIndexes.put(R.id.expImageView, 4);
    	viewIndexes.put(R.id.expDetailTv, 5);
    	viewIndexes.put(R.id.bonusTitleTv, 6);
    	viewIndexes.put(R.id.bonusRec, 7);
    }

    public FragmentVipUpgradeBonusBindingImpl(View view) {
        // 8 covers slots 0 to 7.
        this(view, mapBindings(null, view, 8, null, viewIndexes));
    }

    private FragmentVipUpgradeBonusBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (ExpandableTextView) bindings[3]
        );
        LinearLayoutCompat bonusTitle = (LinearLayoutCompat) bindings[6];
        TextView expDetail = (TextView) bindings[5];
        ImageView expImage = (ImageView) bindings[4];
        ConstraintLayout vipLayout = (ConstraintLayout) bindings[2];
        ((NestedScrollView) bindings[0]).setTag(null);
        titleTv.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 initial value so only the full-pass bit remains.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;

        // 0x3 is bit 1 or bit 2, so a handler change and a full pass both reapply the listener, a
        // null one included.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.titleTv.setOnClickListener(clickHandler);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 15 is accepted; every other id returns false.
        if (15 == variableId) {
            clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to make executeBindings reapply the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
