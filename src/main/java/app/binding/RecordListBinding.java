package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;

import androidx.databinding.ViewDataBinding;
/**
 * Abstract binding for a screen with three record lists and their headings. It holds only the
 * click handler variable.
 */
public abstract class RecordListBinding extends ViewDataBinding {

	public final TextView titleView;
	public final RecyclerView listView;
	public final RecyclerView secondListView;
	public final NonScrollableRecyclerView nonScrollList;
	public final TextView subtitleView;
	public final TextView footerView;
	public ClickHandler clickHandler;


	/**
	 * Parameter names do not match the field names, for example tvMagnificationRecord goes into
	 * titleView. Map by position, not by name.
	 */
	public RecordListBinding(View view
		, TextView tvMagnificationRecord
		, RecyclerView rvInternetTransferRecord
		, RecyclerView rvTransationRecord
		, NonScrollableRecyclerView rvMagnificationRecord
		, TextView tvInternetTransferRecord
		, TextView tvTransactionRecord
	) {
		super(null, view, 0);
		this.titleView = tvMagnificationRecord;
		this.listView = rvInternetTransferRecord;
		this.secondListView = rvTransationRecord;
		this.nonScrollList = rvMagnificationRecord;
		this.subtitleView = tvInternetTransferRecord;
		this.footerView = tvTransactionRecord;
	}

}
