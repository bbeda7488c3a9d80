package app.binding;

import android.view.View;

import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只包含一个RecyclerView的绑定基类
 */
public abstract class RecyclerItemBindingBase extends t_2 {
    public final RecyclerView recyclerView;
    /**
     * Passes zero observable fields and no component to the base class; the only view kept is the
     * given RecyclerView.
     */
    public RecyclerItemBindingBase(RecyclerView recyclerView, View root) {
        super(root, 0, null);
        this.recyclerView = recyclerView;
    }
}
