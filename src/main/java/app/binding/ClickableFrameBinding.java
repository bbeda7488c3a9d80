/*
 * Holds direct references to a clickable frame's image, gradient frame, title and subtitle texts,
 * rounded frame and text input. It also holds a click handler that callers assign straight into
 * the public field. The constructor only stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class ClickableFrameBinding extends ViewDataBinding {

    // variables
    public ClickHandler listener;
    // views
    public final ImageView imageView;
    public final GradientFrameLayout frameLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final QMUIRoundFrameLayout roundFrame;
    public final EditText inputEdit;

    public ClickableFrameBinding(View root, ImageView imageView, GradientFrameLayout frameLayout, TextView titleView, TextView subtitleView, QMUIRoundFrameLayout roundFrame, EditText inputEdit) {
        // Passes no binding component and zero observed local fields, so this binding watches no
        // observable data.
        super(null, root, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.roundFrame = roundFrame;
        this.inputEdit = inputEdit;
    }
}
