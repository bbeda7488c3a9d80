/*
 * Abstract view binding for an avatar record layout that holds an icon, a list and a label, all
 * fixed at construction; clickHandler and avatarUrl are plain mutable fields left null until set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
public abstract class AvatarRecordBindingBase extends ViewDataBinding {

    public final android.widget.ImageView ivIcon;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final android.widget.TextView tvLabel;
    public com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler;
    public String avatarUrl;

    public AvatarRecordBindingBase(View view,
        android.widget.ImageView ivIcon, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvLabel) {
        super(null, view, 0);
            this.ivIcon = ivIcon;
            this.rvList = rvList;
            this.tvLabel = tvLabel;
    }

    /**
     * How the title is applied is left to each subclass.
     */
    public abstract void setTitle(String title);

}
