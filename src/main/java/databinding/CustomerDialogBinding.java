package databinding;

import android.view.View;
import android.widget.ImageView;
import app.binding.ItemIconBinding;

/**
 * Binding of the customer_dialog layout; its views come from ItemIconBinding, which other layouts share.
 */
public abstract class CustomerDialogBinding extends ItemIconBinding {
    protected CustomerDialogBinding(View root, ImageView iconView, View topLine, View bottomLine) {
        super(root, iconView, topLine, bottomLine);
    }
}
