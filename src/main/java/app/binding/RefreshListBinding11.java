/*
 * Holds the views of a pull-to-refresh list screen: a SmartRefreshLayout around a RecyclerView, a
 * text for the empty state, and a customer service button, plus a click handler field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.CustomerServiceButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
public abstract class RefreshListBinding11 extends ViewDataBinding {
    public RefreshListBinding11(View root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyText, CustomerServiceButton serviceButton) {
        super(null, root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.serviceButton = serviceButton;
    }

    /**
     * Assigning clickHandler sets no dirty flag and requests no rebind by itself.
     */
    public ClickHandler clickHandler;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final CustomerServiceButton serviceButton;
}
