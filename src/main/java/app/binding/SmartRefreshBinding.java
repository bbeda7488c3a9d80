/*
 * Holds a SmartRefreshLayout and a RecyclerView list, both fixed in the constructor, with no bound
 * variables. The base class gets no binding component and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshBinding extends ViewDataBinding {
    
    public final RecyclerView listView;
    
    public final SmartRefreshLayout refreshLayout;
    
    public SmartRefreshBinding(final View _root, final SmartRefreshLayout refreshLayout,
            final RecyclerView listView) {
        super(null, _root, 0);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }
}
