/*
 * Zero-argument function: kind 0 calls the activity's hideLoadingOnUiThread, and any other kind
 * calls AnnouncementUtils.hideAnnouncement for the activity; both return Unit.
 */
package com.lanteno.dad.surplus.utils;

import com.lanteno.dad.surplus.ui.base.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityAction implements Function0 {

    public final int kind;

    public final BaseActivity activity;

    public ActivityAction(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                activity.hideLoadingOnUiThread();
                return Unit.INSTANCE;
            }
            default: {
                // Reading the instance field has no effect on the static call that follows.
                AnnouncementUtils.instance.getClass();
                AnnouncementUtils.hideAnnouncement(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
