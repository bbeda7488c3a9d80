/*
 * Holds the views of one VIP privilege row, including an experience ProgressBar with its label,
 * together with the privilege bean and presenter bound to it; subclasses supply the presenter
 * setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import presenter.ItemPresenter;
public abstract class VipPrivilegeItemBinding2 extends ViewDataBinding {

    public final ProgressBar pgExp;
    public final TextView privilegeTitle;
    public final ImageView privilegeLogo;
    public final ImageView privilegeForward;
    public final ImageView privilegeLock;
    public final TextView privilegeValue;
    public final TextView tvExp;
    public final RobotTextView vipLevelTip;
    /**
     * Both start null; this class never assigns them, as its constructor stores views only.
     */
    public VipPrivilegeBean mPrivilege;
    public ItemPresenter presenter;

    public VipPrivilegeItemBinding2(View view, ProgressBar pgExp, TextView privilegeTitle, ImageView privilegeLogo, ImageView privilegeForward, ImageView privilegeLock, TextView privilegeValue, TextView tvExp, RobotTextView vipLevelTip) {
        // No DataBindingComponent and zero observed local fields are passed on to ViewDataBinding.
        super(null, view, 0);
        this.pgExp = pgExp;
        this.privilegeTitle = privilegeTitle;
        this.privilegeLogo = privilegeLogo;
        this.privilegeForward = privilegeForward;
        this.privilegeLock = privilegeLock;
        this.privilegeValue = privilegeValue;
        this.tvExp = tvExp;
        this.vipLevelTip = vipLevelTip;
    }

    public abstract void setItemP(ItemPresenter itemP);

}
