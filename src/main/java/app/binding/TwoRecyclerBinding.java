/*
 * Binds a layout with two lists, taken in constructor order as the top list and then the bottom
 * list, with no variables or handlers of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoRecyclerBinding extends ViewDataBinding {

    public final RecyclerView bottomRecycler;
    public final RecyclerView topRecycler;


    public TwoRecyclerBinding(View root, RecyclerView recyclerView,
                              RecyclerView recyclerView2) {
        super(null, root, 0);
        this.topRecycler = recyclerView;
        this.bottomRecycler = recyclerView2;
    }
}
