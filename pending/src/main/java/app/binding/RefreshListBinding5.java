package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Plain holder for a refresh layout wrapping a list; it declares no binding variables.
 */
public abstract class RefreshListBinding5 extends androidx.databinding.t_2 {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding5(View _root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_root, 0, null);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
