package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

public final class PromptDialogBinding extends PromptDialogBindingBase {
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        // Here mapped views start at slot 1; only the root in slot 0 comes from a layout tag.
        sViewsIndexMap.put(R.id.promptTitleTv, 1);
        sViewsIndexMap.put(R.id.promptDividerOne, 2);
        sViewsIndexMap.put(R.id.promptMessageTv, 3);
        sViewsIndexMap.put(R.id.promptDivider, 4);
        sViewsIndexMap.put(R.id.promptLeftBtn, 5);
        sViewsIndexMap.put(R.id.promptBottomDivider, 6);
        sViewsIndexMap.put(R.id.promptRightBtn, 7);
    }

    public long mDirtyFlags = -1;

    public PromptDialogBinding(View root) {
        this(root, t_2.i(root, 8, sViewsIndexMap));
    }

    private PromptDialogBinding(View root, Object[] bindings) {
        super(root, (View) bindings[6], (View) bindings[2]
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);

        rootLayout.setTag(null);

        l(root);
        synchronized (this) {
            // d() only clears the flags, because this layout binds no expressions.
            mDirtyFlags = 2;
        }
        j();
    }

    @Override
    public final void d() {
        // Clearing the flags makes g() report nothing pending after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        // The handler is cast, so a wrong type throws, but it is never applied to any view; the id
        // is still reported as set.
        if (15 == variableId) {
            // 只校验类型，不保存
            ClickHandler clickHandler = (ClickHandler) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
