package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a list that can be pulled to refresh; it exposes only the refresh layout and
 * its RecyclerView.
 */
public abstract class RefreshRecordsBinding extends androidx.databinding.t_2 {


    public RefreshRecordsBinding(View _root
        , SmartRefreshLayout refreshLayout, RecyclerView recordsRv
    ) {
        // No observed fields and no component.
        super(_root, 0, null);
        this.refreshLayout = refreshLayout;
        this.recordsRv = recordsRv;
    }


    public final SmartRefreshLayout refreshLayout;


    public final RecyclerView recordsRv;


}
