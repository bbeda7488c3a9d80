/*
 * Gives typed access to a layout built around a recycler, a gradient title, an expandable
 * description, a progress bar and several text views, plus a bean and a handler to bind. The
 * recycler is published under two final names that refer to the same object. The bean sits in a
 * protected field that callers read through the public getter, while writing it goes through an
 * abstract setter that a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class VipPrivilegeBinding extends ViewDataBinding {

    protected VipPrivilegeBean vipPrivilege;
    public ClickHandler clickHandler;
    public final RecyclerView privilegeList;
    /** privilegeList, under the name its callers read. */
    public final RecyclerView bonusRec;
    public final GradientTextView titleText;
    public final TextView actionText;
    public final TextView expireText;
    public final ExpandableTextView expandableDesc;
    public final ImageView iconImage;
    public final TextView descText;
    public final ProgressBar progressBar;
    public final TextView ruleText;

    public VipPrivilegeBinding(View view, RecyclerView privilegeList, GradientTextView titleText, TextView actionText,
                               TextView expireText, ExpandableTextView expandableDesc, ImageView iconImage,
                               TextView descText, ProgressBar progressBar, TextView ruleText
    ) {
        super(null, view, 0);
        this.privilegeList = privilegeList;
        // The alias is taken from the field just assigned rather than from the parameter, so it
        // must stay after that line; both names then hold one recycler.
        this.bonusRec = this.privilegeList;
        this.titleText = titleText;
        this.actionText = actionText;
        this.expireText = expireText;
        this.expandableDesc = expandableDesc;
        this.iconImage = iconImage;
        this.descText = descText;
        this.progressBar = progressBar;
        this.ruleText = ruleText;
    }

    /** The bean shown; Kotlin callers read it, and set it through setVipPrivilege, as vipPrivilege. */
    public VipPrivilegeBean getVipPrivilege() {
        // Returns null until the field is assigned; because it is protected, only subclasses or
        // code in this package can write it.
        return vipPrivilege;
    }

    public abstract void setVipPrivilege(VipPrivilegeBean vipPrivilegeBean);
}
