package databinding;

import android.view.View;
import app.binding.BaseTitleBarBinding;

/**
 * Binding of the fragment_daily_tasks layout; its views come from BaseTitleBarBinding, which other layouts share.
 */
public abstract class FragmentDailyTasksBinding extends BaseTitleBarBinding {
    protected FragmentDailyTasksBinding(View view, int i, Object o) {
        super(view, i, o);
    }
}
