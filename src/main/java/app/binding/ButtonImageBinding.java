/*
 * Pairs a confirm button and a close icon from one layout with a public click handler that callers
 * assign directly, since no setter is declared.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ButtonImageBinding extends ViewDataBinding {
    public final Button confirmBtn;
    public final ImageView closeIcon;
    public ClickHandler clickHandler;

    public ButtonImageBinding(View view, final ImageView closeIcon, final Button confirmBtn) {
        super(null, view, 0);
        this.closeIcon = closeIcon;
        this.confirmBtn = confirmBtn;
    }
}
