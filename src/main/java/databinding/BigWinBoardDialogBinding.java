/*
 * Holds the views of a big-win board dialog (an icon and one list, the list also reachable as
 * bigWinRec) plus a click handler that callers assign.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class BigWinBoardDialogBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RecyclerView list;
    /** list, under the name its callers read. */
    public final RecyclerView bigWinRec;


    public ClickHandler listener;

    public BigWinBoardDialogBinding(
            View root,
            ImageView icon,
            RecyclerView list
    ) {
        // Passes no binding component and zero observed local fields, so the base class watches no
        // observable objects for this layout.
        super(null, root, 0);
        this.icon = icon;
        this.list = list;
        // bigWinRec copies the field just set, so both names always refer to one RecyclerView.
        this.bigWinRec = this.list;
    }

}
