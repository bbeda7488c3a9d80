/*
 * Abstract data-binding base that holds a label TextView and a RecyclerView, also exposed as
 * lottGroupRec, plus a group model and a presenter setter that subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.LotteryNperGroup;

import presenter.ItemPresenter;
public abstract class LotteryNperBinding extends ViewDataBinding {

    /**
     * This field is not final and nothing here assigns it, so it stays null until a caller sets
     * it.
     */
    public LotteryNperGroup lotteryNperGroup;

    public final TextView textView;

    public final RecyclerView recyclerView;

    /** recyclerView, under the name its callers read. */

    public final RecyclerView lottGroupRec;

    public LotteryNperBinding(View root, TextView textView, RecyclerView recyclerView) {
        super(null, root, 0);
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.lottGroupRec = this.recyclerView;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
