package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
/**
 * Abstract binding for a pull-to-refresh list, holding only the refresh layout and its
 * RecyclerView.
 */
public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {

	public final SmartRefreshLayout refreshLayout;
	public final RecyclerView listView;


	public ActivityWithdrawRecordBinding(View view
		, SmartRefreshLayout swipeRefresh
		, RecyclerView rvRecordList
	) {
		super(null, view, 0);
		this.refreshLayout = swipeRefresh;
		this.listView = rvRecordList;
	}

}
