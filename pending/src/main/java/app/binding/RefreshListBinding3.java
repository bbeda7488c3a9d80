package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for a pull-to-refresh list, holding only the refresh layout and its
 * RecyclerView.
 */
public abstract class RefreshListBinding3 extends androidx.databinding.t_2 {

	public final SmartRefreshLayout refreshLayout;
	public final RecyclerView listView;


	public RefreshListBinding3(View view
		, SmartRefreshLayout swipeRefresh
		, RecyclerView rvRecordList
	) {
		super(view, 0, null);
		this.refreshLayout = swipeRefresh;
		this.listView = rvRecordList;
	}

}
