/*
 * Holds the views of a robot chat message row (icon, message text, sender name and time), plus a
 * click handler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;

import androidx.databinding.ViewDataBinding;
public abstract class RobotChatBinding extends ViewDataBinding {
    public RobotChatBinding(View root, ImageView iconImg, RobotTextView chatText, TextView nameText, TextView timeText) {
        super(null, root, 0);
        this.iconImg = iconImg;
        this.chatText = chatText;
        // Assigned after chatText, so both final fields refer to the same RobotTextView for the
        // binding's whole life.
        this.messageText = this.chatText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public ClickHandler clickHandler;
    public final ImageView iconImg;
    public final RobotTextView chatText;
    /** chatText, under the name its callers read. */
    public final RobotTextView messageText;
    public final TextView nameText;
    public final TextView timeText;
}
