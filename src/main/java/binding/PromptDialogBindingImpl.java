/*
 * Binds the prompt dialog layout to PromptDialogBinding without any variable that changes a view.
 * The constructor maps the root plus seven views found by id, marks the binding dirty and requests
 * a rebind. executeBindings only clears that state, so hasPendingBindings reports true from
 * construction or invalidateAll until the next executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.PromptDialogBinding;
public class PromptDialogBindingImpl extends PromptDialogBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.promptTitleTv, 1);
        sViewsIndexMap.put(R.id.promptDividerOne, 2);
        sViewsIndexMap.put(R.id.promptMessageTv, 3);
        sViewsIndexMap.put(R.id.promptDivider, 4);
        sViewsIndexMap.put(R.id.promptLeftBtn, 5);
        sViewsIndexMap.put(R.id.promptBottomDivider, 6);
        sViewsIndexMap.put(R.id.promptRightBtn, 7);
    }

    public long mDirtyFlags = -1;

    public PromptDialogBindingImpl(View root) {
        // Array size 8 covers slot 0 for the root and slots 1 to 7 from the id map.
        this(root, mapBindings(null, root, 8, null, sViewsIndexMap));
    }

    private PromptDialogBindingImpl(View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, e.g. slot 6 (bottom
        // divider) comes first and slot 0 (root) is sixth.
        super(null, root, 0, (View) bindings[6], (View) bindings[2]
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);

        rootLayout.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Value 2 marks everything dirty, so the first executeBindings runs even though no
            // variable was set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning true for id 15 tells the caller the handler was accepted; a wrong type throws
        // ClassCastException, while null passes the cast.
        if (15 == variableId) {
            // 只校验类型，不保存
            ClickHandler clickHandler = (ClickHandler) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }
}
