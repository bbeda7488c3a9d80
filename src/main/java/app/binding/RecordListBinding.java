/*
 * Abstract data binding for a screen with three record lists and three text views. Three of its
 * six child views are also published under a second field name. The constructor stores each
 * argument in parameter order, then copies three fields into their alias fields, so both names
 * always refer to the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;

import androidx.databinding.ViewDataBinding;
public abstract class RecordListBinding extends ViewDataBinding {

	public final TextView titleView;
	/** titleView, under the name its callers read. */
	public final TextView btnSignIn;
	public final RecyclerView listView;
	public final RecyclerView secondListView;
	/** secondListView, under the name its callers read. */
	public final RecyclerView gameListContainer;
	public final NonScrollableRecyclerView nonScrollList;
	/** nonScrollList, under the name its callers read. */
	public final NonScrollableRecyclerView marqueeRec;
	public final TextView subtitleView;
	public final TextView footerView;
	public ClickHandler clickHandler;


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
		// This line must come after the assignment above it. It reads a final field, and Java
		// rejects reading a final field before it is assigned.
		this.btnSignIn = this.titleView;
		this.listView = rvInternetTransferRecord;
		this.secondListView = rvTransationRecord;
		this.gameListContainer = this.secondListView;
		this.nonScrollList = rvMagnificationRecord;
		this.marqueeRec = this.nonScrollList;
		this.subtitleView = tvInternetTransferRecord;
		this.footerView = tvTransactionRecord;
	}

}
