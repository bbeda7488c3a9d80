package app.binding;

import android.view.View;
import android.widget.TextView;

import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.VipRewards;

import androidx.databinding.ViewDataBinding;
/**
 * Holds the title, description and value views of a VIP reward row, plus the rewards shown;
 * subclasses implement setItemP.
 */
public abstract class VipRewardsBinding extends ViewDataBinding {
    public VipRewardsBinding(View root, TextView rewardTitle, TextView rewardDesc, TextView rewardValue) {
        super(null, root, 0);
        this.rewardTitle = rewardTitle;
        this.rewardDesc = rewardDesc;
        this.rewardValue = rewardValue;
    }
    public abstract void setItemP(ItemPresenter itemP);

    /**
     * Plain field: assigning rewards requests no rebind by itself.
     */
    public VipRewards rewards;

    public final TextView rewardTitle;
    public final TextView rewardDesc;
    public final TextView rewardValue;}
