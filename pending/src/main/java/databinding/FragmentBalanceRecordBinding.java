package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
/**
 * Plain holder for a refresh layout wrapping a list; it declares no binding variables.
 */
public abstract class FragmentBalanceRecordBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentBalanceRecordBinding(View _root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(null, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
