/*
 * Abstract binding holding a title text view and a recycler view, passed to the superclass with no
 * binding component and no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView titleTv;
    public final RecyclerView recyclerView;

    public TextRecyclerBinding(View root,
                               TextView titleTv, RecyclerView recyclerView) {
        super(null, root, 0);
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
    }

}
