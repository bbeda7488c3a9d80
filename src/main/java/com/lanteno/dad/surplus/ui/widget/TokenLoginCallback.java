/*
 * Takes a TokenRes, stores it in AppCacheData, then refreshes the user info with a follow-up to
 * run. Id 0 passes false and a SignInDismissAction. Any other id passes true and a GameActionTask
 * built from the dialog, id 2, the token and the activity.
 */
package com.lanteno.dad.surplus.ui.widget;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.TokenRes;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.fragment.GameActionTask;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// TokenRes 回调 Lambda
public final class TokenLoginCallback implements Function1 {
    public final int $id$;

    public final BaseActivity activity;

    public final ChoiceDialog dialog;

    public TokenLoginCallback(BaseActivity baseActivity, ChoiceDialog choiceDialog, int i10) {
        this.$id$ = i10;
        this.activity = baseActivity;
        this.dialog = choiceDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.$id$;
        // The argument is cast without a check, so anything other than a TokenRes throws
        // ClassCastException.
        TokenRes tokenRes = (TokenRes) obj;
        switch (i10) {
            case 0:
                AppCacheData.INSTANCE.saveToken(tokenRes);
                BaseActivity.refreshUserInfo(this.activity, false, "", new SignInDismissAction(this.activity, this.dialog));
                return Unit.INSTANCE;
            default:
                AppCacheData.INSTANCE.saveToken(tokenRes);
                BaseActivity.refreshUserInfo(this.activity, true, "", new GameActionTask(this.dialog, 2, tokenRes, this.activity));
                return Unit.INSTANCE;
        }
    }
}
