package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The common base the tree gives its bindings that declare no views or variables of their own
 * (PopupDialogBinding, FrameContainerBinding): a ViewDataBinding built with the root view first.
 */
public abstract class ConsumerWrapper2 extends ViewDataBinding {

    protected ConsumerWrapper2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
