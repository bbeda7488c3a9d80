package databinding;

import com.lanteno.dad.surplus.model.data.beans.LotteryLabel;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_lottery_label_info layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class DialogLotteryLabelInfoBinding extends ViewDataBinding {
    protected DialogLotteryLabelInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLotteryLabel(LotteryLabel lotteryLabel);

    /** The label the info dialog shows. */
    public void bindLabel(LotteryLabel label) {
        setLotteryLabel(label);
    }
}
