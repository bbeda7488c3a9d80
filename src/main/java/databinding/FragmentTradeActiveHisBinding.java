/*
 * Holds a refreshable list for the trade active history page and a click handler that subclasses
 * set through setOnClick.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the fragment_trade_active_his layout.
 */
public abstract class FragmentTradeActiveHisBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Protected so the subclass's setOnClick can store it; getOnClick returns this field, null
     * until set.
     */
    protected ClickHandler mOnClick;

    protected FragmentTradeActiveHisBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setOnClick(ClickHandler onClick);

    public ClickHandler getOnClick() {
        return mOnClick;
    }
}
