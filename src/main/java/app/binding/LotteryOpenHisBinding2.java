/*
 * Abstract data-binding holder for a LotteryOpenHis entry. It shows an icon, a frame container,
 * time, number, name and status texts, a RecyclerView and an arrow. Views are stored once in final
 * public fields. The entry and presenter are mutable public fields, and setItemP is implemented by
 * a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis;

public abstract class LotteryOpenHisBinding2 extends ViewDataBinding {
    /**
     * Assigning this does not by itself touch any view; only subclass binding code does.
     */
    public LotteryOpenHis openHistory;
    public ItemPresenter item;
    public final ImageView iconImage;
    public final FrameLayout container;
    public final TextView timeText;
    public final TextView numberText;
    public final TextView nameText;
    public final RecyclerView numberList;
    public final TextView statusText;
    public final ImageView arrowIcon;

    public LotteryOpenHisBinding2(View root, ImageView iconImage,
                                           FrameLayout container, TextView timeText, TextView numberText,
                                           TextView nameText, RecyclerView numberList, TextView statusText,
                                           ImageView arrowIcon) {
        // ViewDataBinding gets no component and zero local fields, so it observes none of the data
        // fields declared here.
        super(null, root, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.timeText = timeText;
        this.numberText = numberText;
        this.nameText = nameText;
        this.numberList = numberList;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setItemP(ItemPresenter item);
}
