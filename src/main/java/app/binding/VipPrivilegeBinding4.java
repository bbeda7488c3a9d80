/*
 * Abstract data-binding holder for a VIP-privilege layout. It holds a RecyclerView, a gradient
 * title, name, level, price and count texts, an expandable description, an icon and a progress
 * bar. Every view is kept in a final public field set once in the constructor, and the list can be
 * reached through two fields that point at the same RecyclerView. The bean is protected, written
 * through the abstract setVipPrivilege and read through getVipPrivilege, while the click handler
 * is a plain public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class VipPrivilegeBinding4 extends ViewDataBinding {
    protected VipPrivilegeBean vipPrivilege;
    public ClickHandler listener;
    public final RecyclerView privilegeList;
    /** privilegeList, under the name its callers read. */
    public final RecyclerView bonusRec;
    public final GradientTextView titleView;
    public final TextView nameText;
    public final TextView levelText;
    public final ExpandableTextView descriptionView;
    public final ImageView icon;
    public final TextView priceText;
    public final ProgressBar progressBar;
    public final TextView countText;


    public VipPrivilegeBinding4(View root,
                                         RecyclerView fragmentContainer, GradientTextView titleView,
                                         TextView nameText, TextView levelText, ExpandableTextView descriptionView,
                                         ImageView icon, TextView priceText, ProgressBar progressBar,
                                         TextView countText) {
        // Null binding component and zero observed local fields.
        super(null, root, 0);
        // The parameter named fragmentContainer is the RecyclerView kept as privilegeList.
        this.privilegeList = fragmentContainer;
        // Copied from privilegeList, so both fields name one RecyclerView, and an adapter set
        // through either one shows on both. This line must stay after the assignment above:
        // reading the final field before it is assigned would not compile.
        this.bonusRec = this.privilegeList;
        this.titleView = titleView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.descriptionView = descriptionView;
        this.icon = icon;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.countText = countText;
    }

    public abstract void setVipPrivilege(VipPrivilegeBean vipPrivilege);

    /** The bean shown; Kotlin callers read it, and set it through setVipPrivilege, as vipPrivilege. */
    public VipPrivilegeBean getVipPrivilege() {
        return vipPrivilege;
    }
}
