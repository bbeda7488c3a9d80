/*
 * Holds final references to the views of a screen built from a calendar, a tab strip and a
 * pull-to-refresh list with an empty-state layout, plus header, footer and bottom bars. The
 * constructor stores each view it is given once, so these fields stay fixed for the binding's
 * life. clickHandler is the only mutable field and starts null until a caller assigns it.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
public abstract class CalendarTabsBinding extends ViewDataBinding {

    public final FrameLayout frameRoot;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final CalendarView calendarView;
    public final TextView dateText;
    public final GradientTextView titleText;
    public final LinearLayoutCompat headerBar;
    /** headerBar, under the name its callers read. */
    public final LinearLayoutCompat statusLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;
    public final TabLayout tabLayout;
    public final ImageView imageThird;
    public final LinearLayoutCompat footerBar;
    public final TextView countText;
    public final TextView totalText;
    public final LinearLayoutCompat bottomBar;

    public CalendarTabsBinding(
            android.view.View root,
            FrameLayout frameRoot,
            ImageView imageFirst,
            ImageView imageSecond,
            CalendarView calendarView,
            TextView dateText,
            GradientTextView titleText,
            LinearLayoutCompat headerBar,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView,
            RelativeLayout emptyLayout,
            TabLayout tabLayout,
            ImageView imageThird,
            LinearLayoutCompat footerBar,
            TextView countText,
            TextView totalText,
            LinearLayoutCompat bottomBar) {
        // super gets no binding component and zero local fields, so this base observes nothing
        // itself.
        super(null, root, 0);

        this.frameRoot = frameRoot;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.calendarView = calendarView;
        this.dateText = dateText;
        this.titleText = titleText;
        this.headerBar = headerBar;
        // statusLayout is read from headerBar after that field is set, so both names refer to the
        // same view object and any change made through one is seen through the other.
        this.statusLayout = this.headerBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.tabLayout = tabLayout;
        this.imageThird = imageThird;
        this.footerBar = footerBar;
        this.countText = countText;
        this.totalText = totalText;
        this.bottomBar = bottomBar;


    }

    /**
     * clickHandler sits outside the constructor as a plain public field, null until assigned, and
     * nothing in this class reacts when it changes.
     */
    public ClickHandler clickHandler;

}
