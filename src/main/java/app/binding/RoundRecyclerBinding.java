/*
 * Holds the views of a rounded card with a title and a recycler list. It also holds a click
 * handler that callers assign directly, since there is no setter. The constructor passes no
 * binding component and zero observed fields, then stores the three views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RoundRecyclerBinding extends ViewDataBinding {

    // variables
    public ClickHandler clickHandler;
    // views
     public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
     public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RoundRecyclerBinding(android.view.View root
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout
        , android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
                }
}
