package app.binding;

import android.view.View;

import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayTypeBindingBase extends t_2 {

    public final RecyclerView recyclerView;

    /**
     * The list comes before the root here, unlike the other base bindings.
     */
    public PayTypeBindingBase(RecyclerView recyclerView, View _root) {
        super(_root, 0, null);
        this.recyclerView = recyclerView;
    }

}
