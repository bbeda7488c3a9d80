/*
 * Binds a dialog layout to one ClickHandler variable, which becomes the click listener of its
 * icon, title and subtitle views. The public constructor maps the inflated tree into nine slots,
 * five of them found by view id through viewIdMap, and hands the typed views to the base class.
 * setVariable and invalidateAll record change bits in dirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and applies the listener.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import android.util.SparseIntArray;

import databinding.OnlineTipsDialogBinding;
public class OnlineTipsDialogBindingImpl extends OnlineTipsDialogBinding     {


    /**
     * Maps view ids to slots 4 to 8; slot 0 is the root and slots 1 to 3 are the tagged views cast
     * in the private constructor.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; the constructor replaces this
     * starting value with 2 before the first bind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rootLay, 4);
        viewIdMap.put(R.id.exitGameTips, 5);
        viewIdMap.put(R.id.rewardsTips, 6);
        viewIdMap.put(R.id.perksRec, 7);
        viewIdMap.put(R.id.perksGroup, 8);
    }

    public OnlineTipsDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    private OnlineTipsDialogBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[3],
                (GradientTextView) bindings[1],
                (GradientTextView) bindings[2],
                (Group) bindings[8],
                (RecyclerView) bindings[7]);
        icon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Only the invalidation bit is set, and the 0x3 mask in executeBindings still matches
            // it, so the first pass attaches whatever listener is held, null included.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change recorded while views are
        // being updated sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler listener = this.listener;

        // Either bit triggers the update: 0x1 from setVariable and 0x2 from invalidateAll each
        // give a non-zero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id changes nothing and returns false so the caller can
        // report it as unknown.
        if (15 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {

                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);

            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
