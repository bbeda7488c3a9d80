/*
 * Pairs a SmartRefreshLayout with the RecyclerView of records, both stored as final fields; unlike
 * the item bindings beside it, it holds no data object or presenter.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
public abstract class RefreshRecordsBinding extends ViewDataBinding {


    public RefreshRecordsBinding(View _root
        , SmartRefreshLayout refreshLayout, RecyclerView recordsRv
    ) {
        super(null, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recordsRv = recordsRv;
    }


    public final SmartRefreshLayout refreshLayout;


    public final RecyclerView recordsRv;


}
