package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import app.binding.ButtonImageBinding;

/**
 * Binding of the bonus_collected_dialog layout; its views come from ButtonImageBinding, which other layouts share.
 */
public abstract class BonusCollectedDialogBinding extends ButtonImageBinding {
    protected BonusCollectedDialogBinding(View view, final ImageView closeIcon, final Button confirmBtn) {
        super(view, closeIcon, confirmBtn);
    }
}
