/*
 * Adapts RxJava's Consumer to the app's Callback type. accept casts the stored target to the
 * callback class that the selector names and passes it the emitted value. The selector and the
 * target are set together in the constructor and must agree: if a case expects an ErrorLogger but
 * the target is another class, the first emission fails with ClassCastException. Selectors 0
 * through 28 each have a case, and any other value goes to DailyAttendanceResultHandler. accept
 * returns nothing, so whatever invoke returns is dropped.
 */
package com.aldatra.surplus.ui.activity;

import callback.Callback;
import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted value to the callback chosen by {@code selector}.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Picks the callback class inside accept. Several values map to the same class; for example,
     * 0, 2, 8 and 10 all reach ErrorLogger.
     */
    public final int selector;
    /**
     * Held as the common Callback type and narrowed only inside accept.
     */
    public final Callback target;

    public DispatchConsumer(Callback target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        Callback callback = this.target;
        switch (this.selector) {
            // Cases are grouped by the screen whose constant they read: 0 to 3
            // AddBankCardActivity, 4 and 5 AiChatActivity, 6 AiRecActivity, 7 to 15
            // BasicInfoActivity, 16 and 17 BigWinEnvelopRecordsActivity, 18 to 24
            // CardDetailActivity, and 25 onward DailyAttendanceActivity.
            case 0:
                int defaultFlag2 = AddBankCardActivity.DEFAULT_FLAG;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 1:
                int defaultFlag3 = AddBankCardActivity.DEFAULT_FLAG;
                ((AddBankCardResultHandler) callback).invoke(value);
                return;
            case 2:
                int defaultFlag4 = AddBankCardActivity.DEFAULT_FLAG;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 3:
                int defaultFlag5 = AddBankCardActivity.DEFAULT_FLAG;
                ((AddBankCardResultHandler) callback).invoke(value);
                return;
            case 4:
                int defaultFlag6 = AiChatActivity.DEFAULT_FLAG;
                ((CountdownHandler) callback).invoke(value);
                return;
            // Case 5 casts only to Callback itself, so any target class passes the cast here.
            case 5:
                int defaultFlag7 = AiChatActivity.DEFAULT_FLAG;
                ((Callback) callback).invoke(value);
                return;
            case 6:
                int defaultType2 = AiRecActivity.defaultType;
                ((BoundCallbacks) callback).invoke(value);
                return;
            // Case 7 and the other odd cases from 9 to 15 go to BasicInfoCallback2, except 13,
            // which goes to CountdownHandler. Cases 8, 10, 12 and 14 go to ErrorLogger.
            case 7:
                int initialValue = BasicInfoActivity.initialValue;
                ((BasicInfoCallback2) callback).invoke(value);
                return;
            case 8:
                int initialValue2 = BasicInfoActivity.initialValue;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 9:
                int initialValue3 = BasicInfoActivity.initialValue;
                ((BasicInfoCallback2) callback).invoke(value);
                return;
            case 10:
                int initialValue4 = BasicInfoActivity.initialValue;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 11:
                int initialValue5 = BasicInfoActivity.initialValue;
                ((BasicInfoCallback2) callback).invoke(value);
                return;
            case 12:
                int initialValue6 = BasicInfoActivity.initialValue;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 13:
                int initialValue7 = BasicInfoActivity.initialValue;
                ((CountdownHandler) callback).invoke(value);
                return;
            case 14:
                int initialValue8 = BasicInfoActivity.initialValue;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 15:
                int initialValue9 = BasicInfoActivity.initialValue;
                ((BasicInfoCallback2) callback).invoke(value);
                return;
            case 16:
                int defaultValue = BigWinEnvelopRecordsActivity.defaultValue;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 17:
                int defaultValue2 = BigWinEnvelopRecordsActivity.defaultValue;
                ((BoundCallbacks) callback).invoke(value);
                return;
            // In the CardDetailActivity group, 18 and 23 use CardDetailCallback, 19 uses
            // CountdownHandler, and 20 to 22 and 24 use ErrorLogger.
            case 18:
                int defaultMode = CardDetailActivity.DEFAULT_MODE;
                ((CardDetailCallback) callback).invoke(value);
                return;
            case 19:
                int defaultMode2 = CardDetailActivity.DEFAULT_MODE;
                ((CountdownHandler) callback).invoke(value);
                return;
            case 20:
                int defaultMode3 = CardDetailActivity.DEFAULT_MODE;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 21:
                int defaultMode4 = CardDetailActivity.DEFAULT_MODE;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 22:
                int defaultMode5 = CardDetailActivity.DEFAULT_MODE;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 23:
                int defaultMode6 = CardDetailActivity.DEFAULT_MODE;
                ((CardDetailCallback) callback).invoke(value);
                return;
            case 24:
                int defaultMode7 = CardDetailActivity.DEFAULT_MODE;
                ((ErrorLogger) callback).invoke(value);
                return;
            // Cases 25 and 27 use DailyAttendanceResultHandler, and 26 and 28 use ErrorLogger.
            case 25:
                int defaultCount = DailyAttendanceActivity.defaultCount;
                ((DailyAttendanceResultHandler) callback).invoke(value);
                return;
            case 26:
                int defaultCount2 = DailyAttendanceActivity.defaultCount;
                ((ErrorLogger) callback).invoke(value);
                return;
            case 27:
                int defaultCount3 = DailyAttendanceActivity.defaultCount;
                ((DailyAttendanceResultHandler) callback).invoke(value);
                return;
            case 28:
                int defaultCount4 = DailyAttendanceActivity.defaultCount;
                ((ErrorLogger) callback).invoke(value);
                return;
            // Out-of-range selectors such as 29 or -1 land here and need a
            // DailyAttendanceResultHandler target.
            default:
                int defaultCount5 = DailyAttendanceActivity.defaultCount;
                ((DailyAttendanceResultHandler) callback).invoke(value);
                return;
        }
    }
}
