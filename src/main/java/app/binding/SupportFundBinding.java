/*
 * Abstract data binding for a support fund view. It holds a progress bar, a button row, a
 * RecyclerView and several text views, plus a mutable presenter field and a mutable fund-bean
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.SupportFundBean;

import presenter.ItemPresenter;
import androidx.databinding.ViewDataBinding;
public abstract class SupportFundBinding extends ViewDataBinding {

	public final ProgressBar progressBar;
	public final TextView titleView;
	public final LinearLayoutCompat buttonLayout;
	public final TextView amountView;
	public final TextView percentView;
	public final RecyclerView recyclerView;
	public final TextView hintView;
	public final TextView footerView;
	/**
	 * Both fields are public and non-final, so callers may assign them directly. The abstract
	 * setItemP is the only setter this class declares.
	 */
	public ItemPresenter mItemP;
	public SupportFundBean mSupportFund;


	public SupportFundBinding(View view
		, ProgressBar progressBar1
		, TextView title
		, LinearLayoutCompat layButton
		, TextView quota
		, TextView percent
		, RecyclerView rvProList
		, TextView hint
		, TextView tvContinue
	) {
		// As in the other bindings, no custom binding component is passed and zero local fields
		// are observed.
		super(null, view, 0);
		this.progressBar = progressBar1;
		this.titleView = title;
		this.buttonLayout = layButton;
		this.amountView = quota;
		this.percentView = percent;
		this.recyclerView = rvProList;
		this.hintView = hint;
		this.footerView = tvContinue;
	}

	public abstract void setItemP(ItemPresenter itemP);

}
