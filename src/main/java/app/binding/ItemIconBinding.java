/*
 * Keeps references to an icon and two plain Views named as top and bottom lines, with a click
 * handler that starts null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ItemIconBinding extends ViewDataBinding {

    public final View topLine;

    public ClickHandler mListener;

    public final ImageView iconView;

    public final View bottomLine;

    public ItemIconBinding(View root, ImageView iconView, View topLine, View bottomLine) {
        super(null, root, 0);
        this.iconView = iconView;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
    }

}
