package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a pull to refresh list: a SmartRefreshLayout wrapping a RecyclerView.
 */
public abstract class RefreshListBinding8 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /** The view shown instead of the list when there are no records (id errorView), if the layout has one. */
  public final View errorView;

  public RefreshListBinding8(View view, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(null, view, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.errorView = view.findViewById(R.id.errorView);
  }
}
