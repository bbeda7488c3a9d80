/*
 * RxJava Action that restores one of two text views on ForgetPasswordActivity's binding: action 0
 * works on errorText and any other code on rewardText. In both cases the view is enabled again and
 * its text is set to the send-OTP string. Each step reads the activity's binding afresh and is
 * skipped when the binding or the view is null, so running this after the views are gone has no
 * effect.
 */
package com.aldatra.surplus.ui.activity;

import android.widget.TextView;

import com.lanteno.dad.surplus.R;

import app.binding.NewUserActivityBinding3;
import io.reactivex.functions.Action;

// Re-enables the OTP button and restores its label once the countdown ends.
public final class ResendOtpAction implements Action {
    public final ForgetPasswordActivity activity;
    public final int action;

    public ResendOtpAction(ForgetPasswordActivity forgetPasswordActivity, int i) {
        this.action = i;
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void run() {
        TextView textView;
        TextView textView2;
        // The two cases differ only in which view they touch.
        switch (this.action) {
            case 0:
                ForgetPasswordActivity forgetPasswordActivity = this.activity;
                int i = ForgetPasswordActivity.DEFAULT_FLAG;
                NewUserActivityBinding3 newUserActivityBinding3 = (NewUserActivityBinding3) forgetPasswordActivity.binding;
                if (newUserActivityBinding3 != null && (textView2 = newUserActivityBinding3.errorText) != null) {
                    textView2.setEnabled(true);
                }
                NewUserActivityBinding3 newUserActivityBinding32 = (NewUserActivityBinding3) forgetPasswordActivity.binding;
                // The binding is read a second time, so a null here ends run after the enable step
                // but before the label changes.
                if (newUserActivityBinding32 == null || (textView = newUserActivityBinding32.errorText) == null) {
                    return;
                }
                // The label comes from string resources, so it follows the app's current locale.
                textView.setText(forgetPasswordActivity.getString(R.string.str_send_otp));
                return;
            default:
                ForgetPasswordActivity forgetPasswordActivity2 = this.activity;
                int i2 = ForgetPasswordActivity.DEFAULT_FLAG;
                NewUserActivityBinding3 newUserActivityBinding33 = (NewUserActivityBinding3) forgetPasswordActivity2.binding;
                if (newUserActivityBinding33 != null && (textView2 = newUserActivityBinding33.rewardText) != null) {
                    textView2.setEnabled(true);
                }
                NewUserActivityBinding3 newUserActivityBinding34 = (NewUserActivityBinding3) forgetPasswordActivity2.binding;
                if (newUserActivityBinding34 == null || (textView = newUserActivityBinding34.rewardText) == null) {
                    return;
                }
                textView.setText(forgetPasswordActivity2.getString(R.string.str_send_otp));
                return;
        }
    }
}
