package databinding;

import android.view.View;
import app.binding.BaseTitleBarBinding;

/**
 * Binding of the dialog_update_custom layout; its views come from BaseTitleBarBinding, which other layouts share.
 */
public abstract class DialogUpdateCustomBinding extends BaseTitleBarBinding {
    protected DialogUpdateCustomBinding(View view, int i, Object o) {
        super(view, i, o);
    }
}
