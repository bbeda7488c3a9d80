package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import app.binding.ButtonImageBinding;

/**
 * Binding of the bonus_collect_rule_dialog layout; its views come from ButtonImageBinding, which other layouts share.
 */
public abstract class BonusCollectRuleDialogBinding extends ButtonImageBinding {
    protected BonusCollectRuleDialogBinding(View view, final ImageView closeIcon, final Button confirmBtn) {
        super(view, closeIcon, confirmBtn);
    }
}
