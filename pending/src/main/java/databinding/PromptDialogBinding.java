package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the prompt_dialog layout: the views its implementation maps.
 */
public abstract class PromptDialogBinding extends ViewDataBinding {
    public final View promptBottomDivider;
    public final View promptDividerOne;
    public final Button promptLeftBtn;
    public final TextView promptMessageTv;
    public final Button promptRightBtn;
    public final ConstraintLayout rootLayout;
    public final TextView promptTitleTv;

    protected PromptDialogBinding(Object bindingComponent, View root, int localFieldCount, View promptBottomDivider, View promptDividerOne, Button promptLeftBtn, TextView promptMessageTv, Button promptRightBtn, ConstraintLayout rootLayout, TextView promptTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.promptBottomDivider = promptBottomDivider;
        this.promptDividerOne = promptDividerOne;
        this.promptLeftBtn = promptLeftBtn;
        this.promptMessageTv = promptMessageTv;
        this.promptRightBtn = promptRightBtn;
        this.rootLayout = rootLayout;
        this.promptTitleTv = promptTitleTv;
    }
}
