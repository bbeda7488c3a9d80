/*
 * Runs one of three BaseActivity reactions picked by the index fixed at construction. Index 0
 * handles a logout response, index 1 opens the ad prompt dialog, and any other index handles a
 * gold coin recharge response. Both response branches act only when BaseResponse.isSuccess is
 * true, and every branch returns Unit.
 */
package com.lanteno.dad.surplus.ui.base;

import android.view.View;
import android.view.Window;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.BaseResponse;
import com.lanteno.dad.surplus.model.data.socket.DadWsUtils;
import com.lanteno.dad.surplus.model.vm.event.Type;
import com.aldatra.surplus.ui.activity.AppBackgroundTask;
import com.aldatra.surplus.ui.activity.MainActivity;
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog;
import com.lanteno.dad.surplus.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of BaseActivity: logout result, ad prompt, gold coin recharge result.
public final class SuccessHandler implements Function1 {
    public final int index;

    public final BaseActivity activity;

    public SuccessHandler(BaseActivity baseActivity, int index) {
        this.index = index;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        BaseActivity baseActivity = this.activity;
        switch (index) {
            case 0:
                // Index 0 needs obj to be a BaseResponse, or this cast throws.
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultInt = BaseActivity.DEFAULT_INT;
                if (baseResponse.isSuccess()) {
                    AppUtils.sendUiEvent(Type.USER_LOG_OUT, null);
                    AppCacheData.INSTANCE.getClass();
                    // Local user data and the session flag are reset before MainActivity is
                    // launched.
                    AppCacheData.clearUserData();
                    AppCacheData.sessionFlag = false;
                    AppUtils.startActivitySimple(baseActivity, MainActivity.class, false);
                    // The follow-up task is posted 500 ms later on the decor view, and is skipped
                    // if the window or decor view is null.
                    Window window = baseActivity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            decorView.postDelayed(new AppBackgroundTask(3), 500L);
                        }
                    }
                    DadWsUtils.INSTANCE.getClass();
                    // The socket is disconnected last, after the screen change has been requested.
                    DadWsUtils.disconnect();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                BonusExplainDialog bonusExplainDialog = (BonusExplainDialog) baseActivity.toolbarLazy.getValue();
                int defaultValue = BonusExplainDialog.DEFAULT_VALUE;
                // setContent runs before every show, so the prompt text is set again each time.
                bonusExplainDialog.setContent("Do you need to watch a commercial to get gold coins?", "No", "Yes", "");
                bonusExplainDialog.show();
                return Unit.INSTANCE;
            default:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                int rechargeDefaultInt = BaseActivity.DEFAULT_INT;
                // A failed recharge shows nothing and does not refresh the user info.
                if (baseResponse2.isSuccess()) {
                    baseActivity.showToast("Gold coin recharge successfully");
                    BaseActivity.refreshUserInfo(baseActivity);
                }
                return Unit.INSTANCE;
        }
    }
}
