/*
 * Produces one value per selector for DailyAttendanceActivity: the activityId intent extra as an
 * Integer, or a new adapter bound to the activity's task list or game groups. Selectors 0 and 1
 * are exact matches, and every other value builds the game card adapter.
 */
package com.aldatra.surplus.ui.activity;

import app.adapter.BaseAdapter2;
import com.lanteno.dad.surplus.R;
import functions.EraseCompleteListener;

import java.util.ArrayList;

/**
 * Lazily supplies the activity id and the adapters of {@link DailyAttendanceActivity}.
 */
public final class AttendanceProvider implements EraseCompleteListener {
    public final int selector;
    public final DailyAttendanceActivity activity;

    public AttendanceProvider(DailyAttendanceActivity dailyAttendanceActivity, int selector) {
        this.selector = selector;
        this.activity = dailyAttendanceActivity;
    }

    @Override // functions.EraseCompleteListener
    public final Object invoke() {
        DailyAttendanceActivity dailyAttendanceActivity = this.activity;
        switch (this.selector) {
            case 0:
                int defaultCount = DailyAttendanceActivity.defaultCount;
                // Unlike the other providers, this case does not null-check getIntent. A missing
                // activityId extra gives 0.
                return Integer.valueOf(dailyAttendanceActivity.getIntent().getIntExtra("activityId", 0));
            case 1:
                int defaultCount2 = DailyAttendanceActivity.defaultCount;
                ArrayList arrayList = dailyAttendanceActivity.getTaskList();
                // Case 1 pairs the check-in item layout with the list that getTaskList returns at
                // call time.
                return new BaseAdapter2(dailyAttendanceActivity, R.layout.item_check_in, arrayList);
            default:
                int defaultCount3 = DailyAttendanceActivity.defaultCount;
                ArrayList gameGroups = dailyAttendanceActivity.getGameGroups();
                // Case 2 and any out-of-range selector pair the lottery group layout with
                // getGameGroups.
                return new GameCardAdapter(dailyAttendanceActivity, R.layout.item_lottery_group, gameGroups);
        }
    }
}
