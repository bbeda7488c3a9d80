/*
 * Deferred actions on a ForgetPasswordActivity: selectors 0 and 1 close the screen, and any other
 * value drops the first entry of the activity's notice list.
 */
package com.aldatra.surplus.ui.activity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ForgetPasswordTask implements Runnable {
    public final int selector;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordTask(ForgetPasswordActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                int status = ForgetPasswordActivity.DEFAULT_FLAG;
                activity.finish();
                break;
            }
            case 1: {
                int status = ForgetPasswordActivity.DEFAULT_FLAG;
                activity.finish();
                break;
            }
            default: {
                // firstOrNull gives null on an empty list, and removing null from a list with no
                // null element changes nothing, so an empty list is left as is. Otherwise the
                // element at the head is removed.
                int status = ForgetPasswordActivity.DEFAULT_FLAG;
                ((ArrayList) activity.noticeList.getValue()).remove(CollectionsKt.firstOrNull((ArrayList) activity.noticeList.getValue()));
                break;
            }
        }
    }
}
