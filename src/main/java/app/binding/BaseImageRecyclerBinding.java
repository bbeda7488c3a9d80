/*
 * Holds final references to an icon image and a list view from an inflated layout, plus a click
 * handler slot set after construction; subclasses must supply the abstract ViewDataBinding
 * members.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class BaseImageRecyclerBinding extends ViewDataBinding {
    public final ImageView iconIv;
    public final RecyclerView listRv;
    public ClickHandler callback;

    public BaseImageRecyclerBinding(View root, ImageView iconIv, RecyclerView listRv) {
        // Passes no binding component and zero locally observed fields, so the base class tracks
        // no observable fields for this binding.
        super(null, root, 0);
        this.iconIv = iconIv;
        this.listRv = listRv;
    }
}
