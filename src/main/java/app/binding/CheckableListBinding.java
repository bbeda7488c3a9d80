/*
 * Keeps references to an avatar image, a checkbox and a RecyclerView under one root view, plus a
 * click handler that callers can assign.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class CheckableListBinding extends ViewDataBinding {

    /**
     * The constructor leaves this null until a caller assigns it.
     */
    public ClickHandler mListener;

    public final CheckBox checkBox;

    public final RecyclerView itemList;

    public final ImageView avatarView;

    public CheckableListBinding(View root, ImageView avatarView, CheckBox checkBox, RecyclerView itemList) {
        super(null, root, 0);
        this.avatarView = avatarView;
        this.checkBox = checkBox;
        this.itemList = itemList;
    }

}
