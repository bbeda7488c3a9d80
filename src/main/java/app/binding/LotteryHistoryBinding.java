/*
 * Abstract data binding for a lottery history item. It keeps final references to nine child views,
 * including a nested RecyclerView, and leaves presenter binding to a subclass through setItemP.
 * Each reference is stored once, in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import presenter.ItemPresenter;
import androidx.databinding.ViewDataBinding;
public abstract class LotteryHistoryBinding extends ViewDataBinding {

	public final GradientFrameLayout gradientLayout;
	public final FrameLayout frameLayout;
	public final TextView titleView;
	public final TextView subtitleView;
	public final ImageView iconView;
	public final TextView timeView;
	public final TextView countView;
	public final QMUIRoundFrameLayout roundLayout;
	public final RecyclerView recyclerView;
	/**
	 * presenter and openHis are plain public fields, and nothing in this class sends change
	 * notifications when they are assigned.
	 */
	public ItemPresenter presenter;
	public LotteryOpenHis openHis;


	public LotteryHistoryBinding(View view
		, GradientFrameLayout layout
		, FrameLayout frameContainer
		, TextView title
		, TextView subtitle
		, ImageView icon
		, TextView time
		, TextView count
		, QMUIRoundFrameLayout roundContainer
		, RecyclerView recRecordList
	) {
		// The null argument means no custom binding component, and zero means no observed local
		// fields.
		super(null, view, 0);
		this.gradientLayout = layout;
		this.frameLayout = frameContainer;
		this.titleView = title;
		this.subtitleView = subtitle;
		this.iconView = icon;
		this.timeView = time;
		this.countView = count;
		this.roundLayout = roundContainer;
		this.recyclerView = recRecordList;
	}

	public abstract void setItemP(ItemPresenter itemP);

}
