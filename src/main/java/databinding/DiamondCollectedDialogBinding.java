/*
 * Holds a list and a title view for the diamond-collected dialog, plus a click handler that
 * subclasses set through setOnClick and callers read back.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binding of the diamond_collected_dialog layout.
 */
public abstract class DiamondCollectedDialogBinding extends ViewDataBinding {
    public final RecyclerView gameRec;
    public final TextView titleText;

    /**
     * Protected so the subclass's setOnClick can store it; getOnClick returns it as is, null until
     * one is set.
     */
    protected ClickHandler mOnClick;

    protected DiamondCollectedDialogBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView gameRec, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.gameRec = gameRec;
        this.titleText = titleText;
    }

    public abstract void setOnClick(ClickHandler onClick);

    public ClickHandler getOnClick() {
        return mOnClick;
    }
}
