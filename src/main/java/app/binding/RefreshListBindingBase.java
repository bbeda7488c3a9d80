/*
 * Base binding for a list screen: a SmartRefreshLayout and a RecyclerView, which the constructor
 * stores, with no bound variables. The root view comes first here, while PayTypeBindingBase takes
 * it last.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public RefreshListBindingBase(View _root,
                                  SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(null, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
