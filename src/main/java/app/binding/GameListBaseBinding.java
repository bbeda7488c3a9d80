/*
 * Abstract binding that holds a title text view and a recycler view, and also exposes the recycler
 * under a second field name; the superclass gets no binding component and zero observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import androidx.databinding.ViewDataBinding;
public abstract class GameListBaseBinding extends ViewDataBinding {

    public AllGameBean gameBean;

    public final RecyclerView recyclerView;

    /** recyclerView, under the name its callers read. */

    public final RecyclerView groupGameRec;
    public final TextView titleTv;

    public GameListBaseBinding(View root,
                               TextView titleTv, RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
        // Both names reference one view instance.
        this.groupGameRec = this.recyclerView;
        this.titleTv = titleTv;
    }

}
