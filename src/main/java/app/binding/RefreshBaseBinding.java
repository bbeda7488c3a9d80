/*
 * Abstract binding that keeps the views of a pull-to-refresh list screen: two gradient buttons, a
 * refresh layout, a recycler view, and title and subtitle texts. They are handed to the superclass
 * with no binding component and zero observed fields. The refresh layout and the recycler each
 * also sit under a second field that refers to the same instance.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
public abstract class RefreshBaseBinding extends ViewDataBinding {

    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public ClickHandler clickHandler;

    public final GradientTextView leftBtn;
    public final GradientTextView rightBtn;
    public final SmartRefreshLayout refreshLayout;
    /** refreshLayout, under the name its callers read. */
    public final SmartRefreshLayout mPullLayout;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name its callers read. */
    public final RecyclerView mailListRec;
    public final TextView titleTv;
    public final TextView subtitleTv;

    public RefreshBaseBinding(View root,
                              GradientTextView leftBtn, GradientTextView rightBtn, SmartRefreshLayout refreshLayout,
                              RecyclerView recyclerView,
                              TextView titleTv, TextView subtitleTv) {
        super(null, root, 0);
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.refreshLayout = refreshLayout;
        this.mPullLayout = this.refreshLayout;
        this.recyclerView = recyclerView;
        this.mailListRec = this.recyclerView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
