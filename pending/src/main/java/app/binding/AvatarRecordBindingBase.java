package app.binding;

import android.view.View;

/**
 * Holds three views, a ClickHandler and a title string. Subclasses must implement setTitle.
 */
public abstract class AvatarRecordBindingBase extends androidx.databinding.t_2 {

    public final android.widget.ImageView ivIcon;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final android.widget.TextView tvLabel;
    public com.lanteno.dad.surplus.ui.base.ClickHandler mPresenter;
    public String mTitle;

    public AvatarRecordBindingBase(View view,
        android.widget.ImageView ivIcon, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvLabel) {
        super(view, 0, null);
            this.ivIcon = ivIcon;
            this.rvList = rvList;
            this.tvLabel = tvLabel;
    }

    public abstract void setTitle(String title);

}
