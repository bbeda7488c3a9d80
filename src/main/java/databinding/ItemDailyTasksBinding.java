/*
 * Holds the daily-task row's eight views, fixed once by the constructor, and two writable
 * variables: the presenter, which reaches the implementation through setItemP, and the activity
 * detail, a plain field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import presenter.ItemPresenter;

/**
 * Binding of the item_daily_tasks layout: the views its implementation maps and the variables it binds.
 */
public abstract class ItemDailyTasksBinding extends ViewDataBinding {
    public ItemPresenter mItemP;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView attainmentTv;
    public final TextView doneNumTv;
    public final TextView rewardTv;
    public final TextView taskButton;
    public final TextView descSmTv;
    public final TextView descTv;
    /**
     * Plain field with no setter here, so assigning it calls nothing on the binding.
     */
    public ActivityDetailBean mActivityDetail;

    /**
     * Views arrive in parameter order and are stored in that order. Six are TextViews, so a
     * subclass that swaps two of them still compiles but puts text in the wrong widget.
     */
    protected ItemDailyTasksBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ProgressBar progressBar, TextView attainmentTv, TextView doneNumTv, TextView rewardTv, TextView taskButton, TextView descSmTv, TextView descTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.attainmentTv = attainmentTv;
        this.doneNumTv = doneNumTv;
        this.rewardTv = rewardTv;
        this.taskButton = taskButton;
        this.descSmTv = descSmTv;
        this.descTv = descTv;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
