package app.binding;

import android.view.View;

/**
 * Holds a list, an empty-state text, a title and a ClickHandler field that is never assigned here.
 */
public abstract class BonusRecordBindingBase extends androidx.databinding.t_2 {

    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public com.lanteno.dad.surplus.ui.base.ClickHandler mPresenter;

    public BonusRecordBindingBase(View view,
        androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvEmpty, android.widget.TextView tvTitle) {
        super(view, 0, null);
            this.rvList = rvList;
            this.tvEmpty = tvEmpty;
            this.tvTitle = tvTitle;
    }

}
