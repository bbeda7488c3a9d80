/*
 * Holds the views of a refreshable list: the refresh layout, its RecyclerView and a text view. It
 * declares no binding variables or setters, so content goes straight onto these views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding7 extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listRecycler;
    public final TextView emptyTv;

    public RefreshListBinding7(View view, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextView textView) {
        super(null, view, 0);
        this.refreshLayout = smartRefreshLayout;
        this.listRecycler = recyclerView;
        this.emptyTv = textView;
    }
}
