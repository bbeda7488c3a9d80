/*
 * Base binding for a layout that holds a single RecyclerView of payment types, reachable under two
 * field names.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayTypeBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /** recyclerView, under the name its callers read. */

    public final RecyclerView payTypeRecycler;

    public PayTypeBindingBase(RecyclerView recyclerView, View _root) {
        super(null, _root, 0);
        this.recyclerView = recyclerView;
        // payTypeRecycler holds the same reference as recyclerView, so both names reach one view.
        this.payTypeRecycler = this.recyclerView;
    }

}
