package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPayTypeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * The list comes before the root here, unlike the other base bindings.
     */
    public DialogPayTypeBinding(RecyclerView recyclerView, View _root) {
        super(null, _root, 0);
        this.recyclerView = recyclerView;
    }

}
