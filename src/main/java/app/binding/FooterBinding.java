/*
 * Holds a footer's icon, title and two frame layouts, along with a ClickHandler field that starts
 * null and is not assigned here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class FooterBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final FrameLayout container;
    public final FrameLayout footer;


    public ClickHandler listener;

    public FooterBinding(
            View root,
            ImageView icon,
            TextView title,
            FrameLayout container,
            FrameLayout footer
    ) {
        // A null binding component and zero local fields mean the base class observes nothing for
        // this layout.
        super(null, root, 0);
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.footer = footer;
    }

}
