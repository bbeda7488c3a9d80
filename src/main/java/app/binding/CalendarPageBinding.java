/*
 * Holds direct references to the views of a calendar page so callers can reach them without
 * lookups. These are a CalendarView with year, month and week labels, a tab group, a refreshable
 * RecyclerView with empty, header and footer areas, and several icons and text views. The view
 * fields are fixed at construction, while the click handler stays assignable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CalendarPageBinding extends ViewDataBinding {

    public final CalendarView calendar;

    public final TextView monthTv;

    public final QMUIRoundLinearLayout filterLayout;

    public final TextView yearTv;

    public final ImageView todayIcon;

    public final TextView weekTv;

    public final RadioGroup tabGroup;

    /**
     * The constructor does not set this, so it is null until a caller assigns it, and being
     * non-final it can be replaced later.
     */
    public ClickHandler mListener;

    public final QMUIRoundButton confirmBtn;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout emptyLayout;

    public final RecyclerView recyclerView;

    public final LinearLayoutCompat footerLayout;

    public final TextView countTv;

    public final LinearLayoutCompat headerLayout;

    public final ImageView backIcon;

    public final TextView tipTv;

    public final TextView hintTv;

    public final ImageView helpIcon;

    public final TextView titleTv;

    public final ImageView closeIcon;

    /**
     * The parameters are not in the order the fields are declared, so callers must pass each view
     * in this signature's order. Several arguments share the ImageView or TextView type, so a
     * swapped pair still compiles but wires the wrong view.
     */
    public CalendarPageBinding(View root, ImageView backIcon, ImageView helpIcon, CalendarView calendar, TextView monthTv, QMUIRoundLinearLayout filterLayout, TextView yearTv, ImageView todayIcon, TextView weekTv, QMUIRoundButton confirmBtn, SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout, RecyclerView recyclerView, LinearLayoutCompat headerLayout, TextView tipTv, TextView hintTv, RadioGroup tabGroup, LinearLayoutCompat footerLayout, TextView countTv, ImageView closeIcon, TextView titleTv) {
        // Passes no binding component and zero observed local fields, so this binding tracks no
        // observable data.
        super(null, root, 0);
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.calendar = calendar;
        this.monthTv = monthTv;
        this.filterLayout = filterLayout;
        this.yearTv = yearTv;
        this.todayIcon = todayIcon;
        this.weekTv = weekTv;
        this.confirmBtn = confirmBtn;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.tipTv = tipTv;
        this.hintTv = hintTv;
        this.tabGroup = tabGroup;
        this.footerLayout = footerLayout;
        this.countTv = countTv;
        this.closeIcon = closeIcon;
        this.titleTv = titleTv;
    }

}
