/*
 * Abstract view binding for a bonus record layout with a list, an empty-state text and a title,
 * plus a mutable clickHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
public abstract class BonusRecordBindingBase extends ViewDataBinding {

    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /** rvList, under the name its callers read. */
    public final androidx.recyclerview.widget.RecyclerView bonusRec;
    public com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler;

    public BonusRecordBindingBase(View view,
        androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvEmpty, android.widget.TextView tvTitle) {
        super(null, view, 0);
            this.rvList = rvList;
            // This must follow the rvList assignment, because reading a blank final before it is
            // assigned does not compile; after it, both names share one instance.
            this.bonusRec = this.rvList;
            this.tvEmpty = tvEmpty;
            this.tvTitle = tvTitle;
    }

}
