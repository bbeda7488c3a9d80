/*
 * Abstract data-binding base for a reward list entry, holding its title, amount, content, detail,
 * duration and info text views, an image and the root layout, plus RewardsShow and ItemPresenter
 * variables that subclasses bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.RewardsShow;

import androidx.databinding.ViewDataBinding;
public abstract class RewardItemBinding extends ViewDataBinding {

    public final TextView rewardItemAmount;
    public final TextView rewardItemContent;
    public final TextView rewardItemDetail;
    public final TextView rewardItemDuration;
    public final TextView rewardItemInfo;

    public RewardsShow rewardsShow;

    public final ImageView rewardItem_imageView05;
    public final TextView rewardItem_title;
    public final ConstraintLayout show_body;

    public ItemPresenter item;

    /**
     * Arguments arrive as root, title, amount, content, detail, image, duration, info, which is
     * not the field declaration order, so callers must pass the views in this sequence.
     */
    public RewardItemBinding(View view, ConstraintLayout root, TextView title, TextView amount, TextView content, TextView detail, ImageView img, TextView duration, TextView info) {
        super(null, view, 0);
        this.show_body = root;
        this.rewardItem_title = title;
        this.rewardItemAmount = amount;
        this.rewardItemContent = content;
        this.rewardItemDetail = detail;
        this.rewardItem_imageView05 = img;
        this.rewardItemDuration = duration;
        this.rewardItemInfo = info;
    }

    public abstract void setItemP(ItemPresenter item);
}
