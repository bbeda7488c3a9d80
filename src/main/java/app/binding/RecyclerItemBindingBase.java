/*
 * Abstract binding base for layouts holding a single RecyclerView, which it keeps final next to
 * the root view given to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只包含一个RecyclerView的绑定基类
 */
public abstract class RecyclerItemBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public RecyclerItemBindingBase(RecyclerView recyclerView, View root) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
