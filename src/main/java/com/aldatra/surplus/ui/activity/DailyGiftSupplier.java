/*
 * Supplies one of two values for a DailyGiftActivity, picked by the type given at construction.
 * Type 0 reads the activityId extra from the activity's launch intent, and any other type builds a
 * new PayTypeDialog whose result handler is bound to the same activity.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.ui.widget.PayTypeDialog;

import functions.EraseCompleteListener;

public final class DailyGiftSupplier implements EraseCompleteListener {

    public final int type;

    public final DailyGiftActivity activity;

    public DailyGiftSupplier(DailyGiftActivity activity, int index) {
        this.type = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                int activityId = 0;
                int flag = DailyGiftActivity.DEFAULT_FLAG;
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // The result is 0 both when the intent is null and when the extra is missing.
                    activityId = intent.getIntExtra("activityId", 0);
                }
                return activityId;
            default:
                int dialogFlag = DailyGiftActivity.DEFAULT_FLAG;
                return new PayTypeDialog(activity, new PayResultHandler(activity, 0));
        }
    }
}
