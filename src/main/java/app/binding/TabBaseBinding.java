/*
 * Holds final references to a divider, a list, a title text and a tab layout, with no data fields;
 * subclasses supply the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBaseBinding extends ViewDataBinding {
    public final View dividerView;
    public final RecyclerView listRv;
    public final TextView titleTv;
    public final TabLayout tabLayout;

    /**
     * The argument order differs from the order the fields are declared in; values are stored
     * without checks.
     */
    public TabBaseBinding(View root, View dividerView, RecyclerView listRv, TextView titleTv, TabLayout tabLayout) {
        super(null, root, 0);
        this.dividerView = dividerView;
        this.listRv = listRv;
        this.titleTv = titleTv;
        this.tabLayout = tabLayout;
    }
}
