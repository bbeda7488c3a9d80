/*
 * Holds a record list, an empty-state text and a ScratchRecordBean slot that starts null;
 * subclasses supply the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.ScratchRecordBean;

public abstract class ScratchRecordBaseBinding extends ViewDataBinding {
    public final RecyclerView recordRv;
    public final TextView emptyTv;
    public ScratchRecordBean record;

    /**
     * Takes emptyTv before recordRv, the reverse of the field order.
     */
    public ScratchRecordBaseBinding(View root, TextView emptyTv, RecyclerView recordRv) {
        super(null, root, 0);
        this.recordRv = recordRv;
        this.emptyTv = emptyTv;
    }
}
