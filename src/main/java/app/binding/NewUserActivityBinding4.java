/*
 * Holds the views of a new-user activity screen plus the pack and click handler bound to them,
 * with two RecyclerViews also reachable under second names. Only field assignment is concrete
 * here; setPack is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;

public abstract class NewUserActivityBinding4 extends ViewDataBinding {


    public final RecyclerView activityBannerList;


    /** activityBannerList, under the name its callers read. */


    public final RecyclerView bannerList;
    public final ImageView bonusIcon;
    public final TextView bonusTitle;
    public final ImageView imageView5;
    public final RecyclerView itemList;
    /** itemList, under the name its callers read. */
    public final RecyclerView fakeAvRec;
    public final TextView rewardTime;
    public final RobotTextView textView2;
    public final RobotTextView textView3;
    public final TextView tips;
    public final FrameLayout topLayout;
    public final RobotTextView tvHour;
    public final RobotTextView tvLabel;
    public final RobotTextView tvRules;
    /**
     * Mutable and null until assigned; no code in this class sets clickListener or pack.
     */
    public ClickHandler clickListener;
    public NewUserActivityPack pack;

    public NewUserActivityBinding4(View view, RecyclerView activityBannerList, ImageView bonusIcon, TextView bonusTitle, ImageView imageView5, RecyclerView itemList, TextView rewardTime, RobotTextView textView2, RobotTextView textView3, TextView tips, FrameLayout topLayout, RobotTextView tvHour, RobotTextView tvLabel, RobotTextView tvRules) {
        // No DataBindingComponent and zero observed local fields are passed on to ViewDataBinding.
        super(null, view, 0);
        this.activityBannerList = activityBannerList;
        // The alias copies the field just assigned, so it must stay after that line; both names
        // then hold the same RecyclerView, and configuring one configures the other.
        this.bannerList = this.activityBannerList;
        this.bonusIcon = bonusIcon;
        this.bonusTitle = bonusTitle;
        this.imageView5 = imageView5;
        this.itemList = itemList;
        // Same pattern: fakeAvRec is itemList itself, read only after itemList is set.
        this.fakeAvRec = this.itemList;
        this.rewardTime = rewardTime;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tips = tips;
        this.topLayout = topLayout;
        this.tvHour = tvHour;
        this.tvLabel = tvLabel;
        this.tvRules = tvRules;
    }

    public abstract void setPack(NewUserActivityPack pack);

}
