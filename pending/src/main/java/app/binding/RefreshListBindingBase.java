package app.binding;

import android.view.View;

import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pairs a SmartRefreshLayout with its RecyclerView. Both are final and set once, with a local
 * field count of 0.
 */
public abstract class RefreshListBindingBase extends t_2 {

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public RefreshListBindingBase(View _root,
                                  SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_root, 0, null);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
