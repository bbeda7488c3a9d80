/*
 * Finishes a ChoiceDialog sign-in flow; TokenLoginCallback passes the id 0 form to
 * refreshUserInfo. Id 0 runs after login and id 1 after registration. Each path calls the dialog's
 * own success callback. If none is set, it starts MainActivity with FROM_SIGN_IN true and calls
 * ActivityStack.finishAll.
 */
package com.lanteno.dad.surplus.ui.widget;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.vm.event.Type;
import com.lanteno.dad.surplus.model.vm.event.UiEvent;
import com.aldatra.surplus.ui.activity.MainActivity;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.utils.ActivityStack;
import com.lanteno.dad.surplus.utils.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Dialog 回调 Lambda
public final class SignInDismissAction implements Function0 {
    public final int $id$;

    public final BaseActivity activity;

    public final ChoiceDialog dialog;

    public SignInDismissAction(BaseActivity baseActivity, ChoiceDialog choiceDialog) {
        // The argument order picks the branch: activity first gives id 0, and dialog first (the
        // constructor below) gives id 1.
        this.$id$ = 0;
        this.activity = baseActivity;
        this.dialog = choiceDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // On MainActivity itself, the home ad banners are queried with an empty completion
                // and the red-dot state is refreshed in place.
                if (baseActivity instanceof MainActivity) {
                    BaseActivity.queryAdBanners(baseActivity, "home", true, () -> Unit.INSTANCE);
                    baseActivity.queryRedDot(false, false);
                }
                // Only the login path dismisses the dialog; the id 1 branch leaves it as it is.
                this.dialog.dismiss();
                Function0 dismissCallback = this.dialog.getOnLoginSuccess();
                // With no login callback, a fresh MainActivity is started and the activity stack
                // is cleared.
                if (dismissCallback == null) {
                    AppUtils.startActivity(this.activity, MainActivity.class, "FROM_SIGN_IN", Boolean.TRUE, false);
                    ActivityStack.INSTANCE.finishAll();
                } else {
                    dismissCallback.invoke();
                }
                // This token-update UiEvent is posted on the app bus after every login completion,
                // whichever follow-up ran.
                AppCacheData.INSTANCE.getBus().postValue(new UiEvent(Type.UPDATE_FIREBASE_TOKEN, null, 0, 0, null));
                return Unit.INSTANCE;
            default:
                // Same fallback as the login path but uses the register callback, with no banner
                // refresh, no dismissal and no token event.
                Function0 fallbackCallback = this.dialog.getOnRegisterSuccess();
                if (fallbackCallback == null) {
                    AppUtils.startActivity(this.activity, MainActivity.class, "FROM_SIGN_IN", Boolean.TRUE, false);
                    ActivityStack.INSTANCE.finishAll();
                } else {
                    fallbackCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public SignInDismissAction(ChoiceDialog choiceDialog, BaseActivity baseActivity) {
        this.$id$ = 1;
        this.dialog = choiceDialog;
        this.activity = baseActivity;
    }
}
