/*
 * Binds the views of a VIP level card into final fields set once in the constructor: three images,
 * a RobotTextView, a ProgressBar, a GradientFrameLayout and a label. Beside them sit two mutable
 * fields, vipLevel for a VipLevelBean and clickHandler, both null until assigned.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import androidx.databinding.ViewDataBinding;
public abstract class VipLevelBinding extends ViewDataBinding {

    public final ImageView imageIcon;
    public final ImageView imageBadge;
    public final ImageView imageFrame;
    public final RobotTextView robotText;
    public final ProgressBar progressBar;
    public final GradientFrameLayout gradientFrame;
    public final TextView labelText;

    public VipLevelBinding(
            android.view.View root,
            ImageView imageIcon,
            ImageView imageBadge,
            ImageView imageFrame,
            RobotTextView robotText,
            ProgressBar progressBar,
            GradientFrameLayout gradientFrame,
            TextView labelText) {
        // Passing null and 0 leaves this base without a binding component or any observed local
        // fields.
        super(null, root, 0);

        this.imageIcon = imageIcon;
        this.imageBadge = imageBadge;
        this.imageFrame = imageFrame;
        this.robotText = robotText;
        this.progressBar = progressBar;
        this.gradientFrame = gradientFrame;
        this.labelText = labelText;


    }

    /**
     * Setting the bean here fills no view by itself; nothing in this class reads it.
     */
    public VipLevelBean vipLevel;
    public ClickHandler clickHandler;

}
