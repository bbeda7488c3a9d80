/*
 * Supplies one of four values for a QuizActivity, chosen by kind: the game id from the launching
 * intent, a QuizRequest built from the activity's prizeDialogLazy value, a BettingDialog, or an
 * AmazingNoticeDialog wired to a QuizResponseHandler. Kinds 1 to 3 build a new object on every
 * invoke() call.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest;
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog;
import com.lanteno.dad.surplus.ui.widget.BettingDialog;
import kotlin.jvm.functions.Function0;

public final class QuizValueSupplier implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final QuizActivity activity;

    public QuizValueSupplier(QuizActivity quizActivity, int i) {
        this.kind = i;
        this.activity = quizActivity;
    }

    @Override
    public final Object invoke() {
        QuizActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int defaultScrollPos = QuizActivity.DEFAULT_SCROLL_POS;
                Intent intent = this$0.getIntent();
                // Falls back to 0 when the activity has no intent or the "gameId" extra is absent.
                return Integer.valueOf(intent != null ? intent.getIntExtra("gameId", 0) : 0);
            case 1:
                // Only the fifth argument comes from the activity: prizeDialogLazy's value is
                // unboxed through Number, so that value must be numeric or the cast throws.
                return new QuizRequest(0, null, 0, 0L, ((Number) this$0.prizeDialogLazy.getValue()).intValue(), 15, null);
            case 2:
                int defaultScrollPos3 = QuizActivity.DEFAULT_SCROLL_POS;
                return new BettingDialog(this$0);
            default:
                int defaultScrollPos4 = QuizActivity.DEFAULT_SCROLL_POS;
                // Every kind other than 0, 1 and 2 lands here; the dialog is given
                // QuizResponseHandler kind 4 on the same activity.
                return new AmazingNoticeDialog(this$0, new QuizResponseHandler(this$0, 4));
        }
    }
}
