/*
 * Clears the shared AppCacheData.isRequesting flag when run as an Rx Action; running it again
 * leaves the flag false.
 */
package com.lanteno.dad.surplus.ui.base;

import com.lanteno.dad.surplus.model.data.AppCacheData;

import io.reactivex.functions.Action;

public final class ResetFlagAction implements Action {
    public ResetFlagAction() {
    }

    @Override
    public final void run() {
        int defaultInt = BaseActivity.DEFAULT_INT;
        AppCacheData.INSTANCE.getClass();
        AppCacheData.isRequesting.set(false);
    }
}
