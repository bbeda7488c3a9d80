/*
 * Runs one of several small app-wide side effects when posted, chosen by a selector fixed at
 * construction. The effects are marking the game web view state in the shared cache, clearing the
 * activity stack, sending a pause event for lottery results, or showing the next queued dialog.
 * Selectors 1 and 2 do nothing, and values above 5 reach an empty default. The touched state lives
 * in static fields of AppCacheData and DialogManager, so the effects outlive this task.
 */
package com.aldatra.surplus.ui.activity;

import android.app.Dialog;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.vm.event.Type;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.utils.ActivityStack;
import com.lanteno.dad.surplus.utils.AppUtils;
import com.lanteno.dad.surplus.utils.DialogManager;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AppBackgroundTask implements Runnable {
    public final int selector;

    public AppBackgroundTask(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                AppCacheData.INSTANCE.getClass();
                // Sets the shared state to 1 for later readers of getGameWebViewState.
                AppCacheData.getGameWebViewState().set(1);
                break;
            }
            case 1: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                break;
            }
            case 2: {
                int status = LotteryResultDetailActivity.MODE_ALL;
                break;
            }
            case 3: {
                int i = BaseActivity.DEFAULT_INT;
                ActivityStack.INSTANCE.getClass();
                ActivityStack.clear();
                break;
            }
            case 4: {
                // The payload is null, so the event type alone carries the meaning.
                AppUtils.sendUiEvent(Type.PAUSE_LOTTERY_RESULT, null);
                break;
            }
            case 5: {
                // At most one dialog is dequeued per run, so draining a longer queue needs this
                // task posted again.
                DialogManager dialogManager = DialogManager.instance;
                try {
                    Result.Companion companion = Result.Companion;
                    AppCacheData.INSTANCE.getClass();
                    // Show the next queued dialog only while dialogs are allowed
                    if (AppCacheData.dialogsEnabled) {
                        dialogManager.getClass();
                        if (!DialogManager.getQueue().isEmpty()) {
                            // poll can still return null if the queue emptied between the isEmpty
                            // check and this call, hence the null check.
                            Pair poll = (Pair) DialogManager.getQueue().poll();
                            if (poll != null) {
                                // The pair holds the key first and the dialog second. Both are
                                // stored as current before the dialog is shown.
                                DialogManager.currentDialog = (Dialog) poll.getSecond();
                                DialogManager.currentKey = (String) poll.getFirst();
                                Dialog dialog = DialogManager.currentDialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                                // promote receives the key even when the pair's dialog was null,
                                // so the key is handled whether or not anything was shown.
                                DialogManager.promote((String) poll.getFirst());
                            }
                        }
                    }
                } catch (Throwable th) {
                    Result.Companion companion21 = Result.Companion;
                    // Any throwable from the dequeue or show is wrapped in a failure Result that
                    // is then discarded, so the error stops here and the task ends normally.
                    ResultKt.createFailure(th);
                }
                break;
            }
            default: {
                // Case 6 (Crashlytics' worker) and the default (datatransport's alarm receiver) were
                // library internals merged into this class; no app code posts those kinds.
                break;
            }
        }
    }
}
