/*
 * Base binding for a layout with a title, a name, an icon, a container and a RecyclerView, plus
 * one ClickHandler variable. The constructor only stores the five views. Unlike several sibling
 * bases, it declares no abstract setter for item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class FirstGameGiftBinding5 extends ViewDataBinding {

    public ClickHandler item;

    public final TextView nameText;

    public final ImageView icon;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final RecyclerView list;

    public FirstGameGiftBinding5(View _root,
                                 TextView nameText, ImageView icon, ConstraintLayout container,
                                 TextView titleText, RecyclerView list) {
        super(null, _root, 0);
        this.nameText = nameText;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.list = list;
    }
}
