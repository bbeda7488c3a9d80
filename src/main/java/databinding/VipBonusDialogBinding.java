package databinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import android.view.View;
import app.binding.DoubleViewBinding;

/**
 * Binding of the vip_bonus_dialog layout; its views come from DoubleViewBinding, which other layouts share.
 */
public abstract class VipBonusDialogBinding extends DoubleViewBinding {
    public ClickHandler boundData;
    protected VipBonusDialogBinding(View view, View bg, View layerChatRoom) {
        super(view, bg, layerChatRoom);
    }
}
