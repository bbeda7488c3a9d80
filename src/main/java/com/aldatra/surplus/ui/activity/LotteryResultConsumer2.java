/*
 * Two callbacks of LotteryResultDetailActivity share the activity's latestResult field and its
 * view binding. Selector 0 takes a page of lottery history, stores its first record as
 * latestResult and fills the header views, or hides the filter row when the page is empty. Any
 * other selector handles a Long tick: it lowers latestResult's expireBetting by 1000 per call and
 * shows either the remaining time or the activity's comingSoonText. The tick handler does nothing
 * until selector 0 has stored a result, so the page callback has to run first for the countdown to
 * show anything.
 */
package com.aldatra.surplus.ui.activity;

import android.widget.TextView;

import app.binding.CalendarPageBinding;
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean;
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis;
import com.lanteno.dad.surplus.utils.AppUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import callback.Callback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Shows the latest lottery result and counts down its betting time.
 */
public final class LotteryResultConsumer2 implements Callback {
    public final int selector;
    public final LotteryResultDetailActivity activity;

    public LotteryResultConsumer2(LotteryResultDetailActivity lotteryResultDetailActivity, int selector) {
        this.selector = selector;
        this.activity = lotteryResultDetailActivity;
    }

    @Override // functions.Callback
    public final Object invoke(Object value) {
        LotteryResultDetailActivity lotteryResultDetailActivity = this.activity;
        switch (this.selector) {
            case 0:
                BaseResponsePageBean baseResponsePageBean = (BaseResponsePageBean) value;
                int modeAll = LotteryResultDetailActivity.MODE_ALL;
                // An empty records list skips this block, so latestResult keeps any earlier value
                // while the filter row is hidden.
                if (!baseResponsePageBean.getRecords().isEmpty()) {
                    // Only the first record is used. CollectionsKt.first throws on an empty list,
                    // and the isEmpty check above prevents that case.
                    lotteryResultDetailActivity.latestResult = (LotteryOpenHis) CollectionsKt.first(baseResponsePageBean.getRecords());
                    // The binding and each of its views are null-checked before every access, and
                    // a null one just skips that view.
                    CalendarPageBinding calendarPageBinding = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    QMUIRoundLinearLayout filterLayout;
                    if (!(calendarPageBinding == null || (filterLayout = calendarPageBinding.filterLayout) == null)) {
                        AppUtils.makeVisible(filterLayout);
                    }
                    CalendarPageBinding calendarPageBinding2 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    TextView weekTv;
                    if (!(calendarPageBinding2 == null || (weekTv = calendarPageBinding2.weekTv) == null)) {
                        LotteryOpenHis lotteryOpenHis = lotteryResultDetailActivity.latestResult;
                        // weekTv and titleTv both show the game name, or null text when no result
                        // is stored.
                        weekTv.setText(lotteryOpenHis != null ? lotteryOpenHis.getGameName() : null);
                    }
                    CalendarPageBinding calendarPageBinding3 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    TextView titleTv;
                    if (!(calendarPageBinding3 == null || (titleTv = calendarPageBinding3.titleTv) == null)) {
                        LotteryOpenHis lotteryOpenHis2 = lotteryResultDetailActivity.latestResult;
                        titleTv.setText(lotteryOpenHis2 != null ? lotteryOpenHis2.getGameName() : null);
                    }
                    CalendarPageBinding calendarPageBinding4 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    TextView confirmBtn;
                    // Returning early here skips only the countdown text; the filter row and the
                    // name views have already been set.
                    if (calendarPageBinding4 == null || (confirmBtn = calendarPageBinding4.confirmBtn) == null) {
                        return Unit.INSTANCE;
                    }
                    LotteryOpenHis lotteryOpenHis3 = lotteryResultDetailActivity.latestResult;
                    // The initial countdown text uses the same formatter as the tick handler, so
                    // both paths show the same format.
                    confirmBtn.setText(lotteryOpenHis3 != null ? AppUtils.formatShortDuration(lotteryOpenHis3.getExpireBetting()) : null);
                    return Unit.INSTANCE;
                }
                CalendarPageBinding calendarPageBinding5 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                QMUIRoundLinearLayout hiddenFilterLayout;
                if (calendarPageBinding5 == null || (hiddenFilterLayout = calendarPageBinding5.filterLayout) == null) {
                    return Unit.INSTANCE;
                }
                AppUtils.makeGone(hiddenFilterLayout);
                return Unit.INSTANCE;
            default:
                Long tick = (Long) value;
                LotteryOpenHis lotteryOpenHis4 = lotteryResultDetailActivity.latestResult;
                if (lotteryOpenHis4 != null) {
                    // The test is strictly greater than 1000. For example, 3500 becomes 2500, then
                    // 1500, then 500. At 500 the next tick shows comingSoonText without
                    // subtracting, so the stored value never goes below zero, and a value of
                    // exactly 1000 also shows comingSoonText.
                    if (lotteryOpenHis4.getExpireBetting() > 1000) {
                        // The new value is written back into the shared latestResult object, so
                        // its expireBetting always holds the remaining time the screen shows.
                        lotteryOpenHis4.setExpireBetting(lotteryOpenHis4.getExpireBetting() - 1000);
                        CalendarPageBinding calendarPageBinding6 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                        TextView countdownTv;
                        if (!(calendarPageBinding6 == null || (countdownTv = calendarPageBinding6.confirmBtn) == null)) {
                            countdownTv.setText(AppUtils.formatShortDuration(lotteryOpenHis4.getExpireBetting()));
                        }
                    } else {
                        CalendarPageBinding calendarPageBinding7 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                        TextView expiredTv;
                        if (!(calendarPageBinding7 == null || (expiredTv = calendarPageBinding7.confirmBtn) == null)) {
                            // Once the result has expired, each further tick writes the same text
                            // again, because this branch changes no state.
                            expiredTv.setText(lotteryResultDetailActivity.comingSoonText);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
