package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
import app.binding.ClickableItemBinding;

/**
 * Binding of the deposit_bonus_dialog layout; its views come from ClickableItemBinding, which other layouts share.
 */
public abstract class DepositBonusDialogBinding extends ClickableItemBinding {
    protected DepositBonusDialogBinding(View _root, @NonNull TextView labelText, @NonNull ImageView iconImage) {
        super(_root, labelText, iconImage);
    }
}
