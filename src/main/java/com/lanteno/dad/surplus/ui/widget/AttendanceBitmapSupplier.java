/*
 * Supplies a DailyAttendanceView with either a decoded bitmap or an eight-value radius array,
 * chosen by id. Each value is built fresh on invoke from the view's resources and its dp
 * conversion.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.graphics.BitmapFactory;

import com.lanteno.dad.surplus.R;
import kotlin.jvm.functions.Function0;

// 按编号为签到视图提供位图和圆角数组的 Lambda
public final class AttendanceBitmapSupplier implements Function0 {
    public final int $id$;

    public final DailyAttendanceView view;

    public AttendanceBitmapSupplier(DailyAttendanceView dailyAttendanceView, int i10) {
        this.$id$ = i10;
        this.view = dailyAttendanceView;
    }

    @Override
    public final Object invoke() {
        DailyAttendanceView dailyAttendanceView = this.view;
        switch (this.$id$) {
            case 0:
                int companion = DailyAttendanceView.INSTANCE;
                // Ids 0 and 1 decode anew on every call; BitmapFactory returns null when the
                // resource can't be decoded as a bitmap.
                return BitmapFactory.decodeResource(dailyAttendanceView.getResources(), R.drawable.ic_dad_lott_small);
            case 1:
                int companion2 = DailyAttendanceView.INSTANCE;
                return BitmapFactory.decodeResource(dailyAttendanceView.getResources(), R.drawable.ic_sign_received);
            default:
                int companion3 = DailyAttendanceView.INSTANCE;
                float dpToPx = dailyAttendanceView.dpToPx(6.0f);
                float dpToPx2 = dailyAttendanceView.dpToPx(6.0f);
                float dpToPx3 = dailyAttendanceView.dpToPx(6.0f);
                float dpToPx4 = dailyAttendanceView.dpToPx(6.0f);
                float dpToPx5 = dailyAttendanceView.dpToPx(6.0f);
                float dpToPx6 = dailyAttendanceView.dpToPx(6.0f);
                // In Android's eight-value radii order (x then y for top-left, top-right,
                // bottom-right, bottom-left), this rounds three corners by 6dp and leaves
                // bottom-left square.
                return new float[]{dpToPx, dpToPx2, dpToPx3, dpToPx4, dpToPx5, dpToPx6, 0.0f, 0.0f};
        }
    }
}
