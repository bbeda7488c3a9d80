/*
 * Binds a deposit bonus dialog by giving one ClickHandler to a label and an icon. The banner, the
 * bonus list and the check box are looked up and cast, but this binding does not set them. Bit 0x1
 * marks the handler and 0x2 a full invalidation, and executeBindings acts when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import databinding.DepositBonusDialogBinding;
public class DepositBonusDialogBindingImpl extends DepositBonusDialogBinding  {

    /**
     * These views carry no binding expressions, so they are placed at slots 3 to 5 by id.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.bannerImg, 3);
        viewIdIndex.put(R.id.bonusRecycler, 4);
        viewIdIndex.put(R.id.notShowAgain, 5);
    }

    public DepositBonusDialogBindingImpl(View root) {
        // Six slots: 0 is the root FrameLayout, 1 and 2 are bound views, and 3 to 5 come from the
        // id map.
        this(root, mapBindings(null, root, 6, null, viewIdIndex));
    }
    private DepositBonusDialogBindingImpl(View root, Object[] bindings) {
        // Slot 2 is passed as the base's text view and slot 1 as its image, in the order the base
        // constructor expects.
        super(root
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // these views are only type-checked, no field keeps them
        RoundedImageView bannerImg = (RoundedImageView) bindings[3];
        RecyclerView bonusRecycler = (RecyclerView) bindings[4];
        CheckBox notShowAgain = (CheckBox) bindings[5];
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The bound views' tags are cleared first, and then the root is tagged so the binding can
        // be found from the root view.
        setRootTag(root);
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit, so the first pass
                // sets both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15: click handler
        if (15 == variableId) {
            this.mClickHandler = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = mClickHandler;
        // After setVariable (0x1) or invalidateAll (0x2), both views get the current handler,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelText.setOnClickListener(clickHandler);
            this.iconImage.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards other pending bits, which is enough because 0x2 alone
            // triggers the full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
