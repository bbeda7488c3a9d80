package databinding;

import android.view.View;
import android.widget.ImageView;
import app.binding.ItemIconBinding;

/**
 * Binding of the dialog_withdraw_submit_tips layout; its views come from ItemIconBinding, which other layouts share.
 */
public abstract class DialogWithdrawSubmitTipsBinding extends ItemIconBinding {
    protected DialogWithdrawSubmitTipsBinding(View root, ImageView iconView, View topLine, View bottomLine) {
        super(root, iconView, topLine, bottomLine);
    }
}
