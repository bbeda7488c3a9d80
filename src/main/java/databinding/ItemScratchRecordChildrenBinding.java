package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_scratch_record_children layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ItemScratchRecordChildrenBinding extends ViewDataBinding {
    protected ItemScratchRecordChildrenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
