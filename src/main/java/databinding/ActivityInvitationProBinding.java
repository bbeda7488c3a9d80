package databinding;

import android.view.View;
import app.binding.BaseTitleBarBinding;

/**
 * Binding of the activity_invitation_pro layout; its views come from BaseTitleBarBinding, which other layouts share.
 */
public abstract class ActivityInvitationProBinding extends BaseTitleBarBinding {
    protected ActivityInvitationProBinding(View view, int i, Object o) {
        super(view, i, o);
    }
}
