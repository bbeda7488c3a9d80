/*
 * Binds a layout that pairs a smart refresh container with a recycler list, exposing both as final
 * fields set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
public abstract class RefreshListBinding5 extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding5(View _root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // No binding component and no observable local fields are registered.
        super(null, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
