package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a pull to refresh list: a SmartRefreshLayout wrapping a RecyclerView.
 */
public abstract class RefreshListBinding8 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding8(View view, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(null, view, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
