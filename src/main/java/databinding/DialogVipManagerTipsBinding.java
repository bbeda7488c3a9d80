package databinding;

import android.view.View;
import app.binding.ClickableViewBinding;

/**
 * Binding of the dialog_vip_manager_tips layout; its views come from ClickableViewBinding, which other layouts share.
 */
public abstract class DialogVipManagerTipsBinding extends ClickableViewBinding {
    protected DialogVipManagerTipsBinding(View root, View view) {
        super(root, view);
    }
}
