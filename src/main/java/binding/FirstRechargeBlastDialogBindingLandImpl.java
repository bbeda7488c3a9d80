/*
 * Attaches one ClickHandler to the icon view and to the GradientTextView that the base class names
 * actionTv, reached here through the alias bonusIcon. setVariable with id 15 stores the handler
 * and sets bit 0x1, and the constructor and invalidateAll set bit 0x2. executeBindings clears the
 * bits under the lock and hands the current handler to both views when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.ItemTextAltBinding;
public class FirstRechargeBlastDialogBindingLandImpl extends ItemTextAltBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final GradientTextView bonusIcon;

    public FirstRechargeBlastDialogBindingLandImpl(View root) {
        // viewIndexes is static, so it is filled when the class is initialized, before any
        // constructor runs, even though it is declared further down; of the 6 slots, 0 is the
        // root, 1 and 2 the bound views, and 3 to 5 come from the map.
        this(root, mapBindings(null, root, 6, null, viewIndexes));
    }

    private FirstRechargeBlastDialogBindingLandImpl(View root, Object[] views) {
        super(root,
                (TextView) views[5],
                (ImageView) views[2],
                (GradientTextView) views[1],
                (TextView) views[4]);
        this.bonusIcon = actionTv;

        // views without a field are still type-checked
        GradientConstraintLayout infoLayout = (GradientConstraintLayout) views[3];

        iconIv.setTag(null);
        bonusIcon.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Java runs the -1L initializer of dirtyFlags right after super() returns and before
            // this body, wherever the field is declared, so 0x2 is the value left for the first
            // pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final static SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.infoLayout, 3);
        viewIndexes.put(R.id.smartPlayer, 4);
        viewIndexes.put(R.id.bonusPercent, 5);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler handler = clickHandler;
        // After setVariable(15, h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so iconIv and
        // bonusIcon both get h.
        if((dirtyFlags & 0x3L) != 0) {
            iconIv.setOnClickListener(handler);
            bonusIcon.setOnClickListener(handler);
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
    public final boolean setVariable(int variableId, Object value) {
        if (15 == variableId) {
            clickHandler = (ClickHandler) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // Any id other than 15 returns false and changes nothing.
            return false;
        }
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: pending bits are dropped, and 0x2 alone reapplies the current
            // handler.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
