package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for a title above a list. Subclasses pass titleTv first, then the recycler.
 */
public abstract class TextRecyclerBinding extends androidx.databinding.t_2 {

    public final TextView titleTv;
    public final RecyclerView recyclerView;

    public TextRecyclerBinding(View root,
                               TextView titleTv, RecyclerView recyclerView) {
        super(root, 0, null);
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
    }

}
