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
    /** promptBottomDivider, under the name its callers read. */
    public final View btnDivider;
    public final View promptDividerOne;
    /** promptDividerOne, under the name its callers read. */
    public final View tipDivider;
    public final Button promptLeftBtn;
    public final TextView promptMessageTv;
    /** promptMessageTv, under the name its callers read. */
    public final TextView promptMessage;
    public final Button promptRightBtn;
    public final ConstraintLayout rootLayout;
    /** rootLayout, under the name its callers read. */
    public final ConstraintLayout contentLayout;
    public final TextView promptTitleTv;
    /** promptTitleTv, under the name its callers read. */
    public final TextView promptTip;

    protected PromptDialogBinding(Object bindingComponent, View root, int localFieldCount, View promptBottomDivider, View promptDividerOne, Button promptLeftBtn, TextView promptMessageTv, Button promptRightBtn, ConstraintLayout rootLayout, TextView promptTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.promptBottomDivider = promptBottomDivider;
        this.btnDivider = this.promptBottomDivider;
        this.promptDividerOne = promptDividerOne;
        this.tipDivider = this.promptDividerOne;
        this.promptLeftBtn = promptLeftBtn;
        this.promptMessageTv = promptMessageTv;
        this.promptMessage = this.promptMessageTv;
        this.promptRightBtn = promptRightBtn;
        this.rootLayout = rootLayout;
        this.contentLayout = this.rootLayout;
        this.promptTitleTv = promptTitleTv;
        this.promptTip = this.promptTitleTv;
    }
}
