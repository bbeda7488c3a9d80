package databinding;

import android.view.View;
import app.binding.BaseTitleBarBinding;

/**
 * Binding of the activity_lottery_records layout; its views come from BaseTitleBarBinding, which other layouts share.
 */
public abstract class ActivityLotteryRecordsBinding extends BaseTitleBarBinding {
    protected ActivityLotteryRecordsBinding(View view, int i, Object o) {
        super(view, i, o);
    }
}
