/*
 * Abstract data binding that pairs a SmartRefreshLayout with a RecyclerView from the same root.
 * Both are final references set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
public abstract class RefreshListBinding3 extends ViewDataBinding {

	public final SmartRefreshLayout refreshLayout;
	public final RecyclerView listView;


	public RefreshListBinding3(View view
		, SmartRefreshLayout swipeRefresh
		, RecyclerView rvRecordList
	) {
		super(null, view, 0);
		this.refreshLayout = swipeRefresh;
		this.listView = rvRecordList;
	}

}
