package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
import app.binding.ClickableItemBinding;

/**
 * Binding of the lottery_result_dialog layout; its views come from ClickableItemBinding, which other layouts share.
 */
public abstract class LotteryResultDialogBinding extends ClickableItemBinding {
    protected LotteryResultDialogBinding(View _root, @NonNull TextView labelText, @NonNull ImageView iconImage) {
        super(_root, labelText, iconImage);
    }
}
