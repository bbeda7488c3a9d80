/*
 * Handles a user info response. On success it caches the returned UserInfo, may show a toast, runs
 * the caller's onSuccess action and then connects the socket, returning Unit in every case.
 */
package com.lanteno.dad.surplus.ui.base;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.BaseResponse;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.model.data.socket.DadWsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Stores the returned user info, optionally shows a message, then reconnects the socket.
public final class LoginResponseHandler implements Function1 {
    public final BaseActivity activity;
    public final boolean showMessage;
    public final Function0 onSuccess;
    public final String message;

    public LoginResponseHandler(boolean showMessage, String message, BaseActivity baseActivity, Function0 onSuccess) {
        this.showMessage = showMessage;
        this.message = message;
        this.activity = baseActivity;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        int defaultInt = BaseActivity.DEFAULT_INT;
        // On a failed response none of the steps below run, so onSuccess is skipped and the socket
        // is left as it was.
        if (baseResponse.isSuccess()) {
            AppCacheData appCacheData = AppCacheData.INSTANCE;
            // The user info is stored before onSuccess runs, so that action already finds it in
            // AppCacheData.
            UserInfo userInfo = (UserInfo) baseResponse.getData();
            appCacheData.getClass();
            AppCacheData.setUserInfo(userInfo);
            // The message is only read when showMessage is true, and an empty message shows no
            // toast.
            if (this.showMessage && this.message.length() > 0) {
                this.activity.showToast(this.message);
            }
            this.onSuccess.invoke();
            DadWsUtils.INSTANCE.getClass();
            DadWsUtils.connect();
        }
        return Unit.INSTANCE;
    }
}
