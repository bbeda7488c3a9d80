package app.binding;

import android.view.View;

import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a SmartRefreshLayout and the list inside it; there are no bound variables.
 */
public abstract class SmartRefreshBinding extends t_2 {
    
    public final RecyclerView listView;
    
    public final SmartRefreshLayout refreshLayout;
    
    public SmartRefreshBinding(final View _root, final SmartRefreshLayout refreshLayout,
            final RecyclerView listView) {
        super(_root, 0, null);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }
}
