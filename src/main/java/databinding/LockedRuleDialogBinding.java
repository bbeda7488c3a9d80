package databinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import android.view.View;
import app.binding.ClickableViewBinding;

/**
 * Binding of the locked_rule_dialog layout; its views come from ClickableViewBinding, which other layouts share.
 */
public abstract class LockedRuleDialogBinding extends ClickableViewBinding {
    public ClickHandler mClickHandler;
    protected LockedRuleDialogBinding(View root, View view) {
        super(root, view);
    }
}
