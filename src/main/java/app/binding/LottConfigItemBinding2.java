/*
 * Abstract data-binding base for one lottery-config list item: it holds the rounded icon, status
 * image and title views plus mutable lottConfig and itemPresenter fields, and subclasses define
 * how setItemP applies a presenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.LottConfig;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

/**
 * 彩种列表的item
 */
public abstract class LottConfigItemBinding2 extends ViewDataBinding {
    // viewHolder中的布局
    public final RoundedImageView iconImage;
    public final ImageView statusImage;
    public final TextView titleText;

    // item数据
    public LottConfig lottConfig;
    public ItemPresenter itemPresenter;


    /**
     * Parameters arrive as icon, title, status, which is not the field order, so callers must pass
     * the title TextView third and the status ImageView last; super gets no binding component and
     * zero observed local fields.
     */
    public LottConfigItemBinding2(View root, RoundedImageView iv_icon, TextView tv_name, ImageView iv_status) {
        super(null, root, 0);
        iconImage = iv_icon;
        titleText = tv_name;
        statusImage = iv_status;
    }

    public abstract void setItemP(ItemPresenter presenter);
}
