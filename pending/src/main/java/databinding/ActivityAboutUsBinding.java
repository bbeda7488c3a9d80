package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只包含一个RecyclerView的绑定基类
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Passes zero observable fields and no component to the base class; the only view kept is the
     * given RecyclerView.
     */
    public ActivityAboutUsBinding(RecyclerView recyclerView, View root) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
