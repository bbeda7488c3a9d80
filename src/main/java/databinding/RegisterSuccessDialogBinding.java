package databinding;

import android.view.View;
import app.binding.DoubleViewBinding;

/**
 * Binding of the register_success_dialog layout; its views come from DoubleViewBinding, which other layouts share.
 */
public abstract class RegisterSuccessDialogBinding extends DoubleViewBinding {
    protected RegisterSuccessDialogBinding(View view, View bg, View layerChatRoom) {
        super(view, bg, layerChatRoom);
    }
}
