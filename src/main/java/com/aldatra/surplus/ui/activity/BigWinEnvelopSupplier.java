/*
 * Supplies one of two values for the big-win envelope records screen, chosen by the action code.
 * Code 0 gives the envelope id from the launch intent, and any other code builds the records
 * adapter over the activity's packet list.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.R;

import java.util.ArrayList;

import app.adapter.BaseAdapter2;
import kotlin.jvm.functions.Function0;

public final class BigWinEnvelopSupplier implements Function0 {
    public final BigWinEnvelopRecordsActivity activity;
    public final int action;

    public BigWinEnvelopSupplier(BigWinEnvelopRecordsActivity bigWinEnvelopRecordsActivity, int i) {
        this.action = i;
        this.activity = bigWinEnvelopRecordsActivity;
    }

    @Override
    public final Object invoke() {
        BigWinEnvelopRecordsActivity bigWinEnvelopRecordsActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = BigWinEnvelopRecordsActivity.defaultValue;
                Intent intent = bigWinEnvelopRecordsActivity.getIntent();
                // Yields -1 when there is no intent or no envelopId extra.
                return intent != null ? intent.getIntExtra("envelopId", -1) : -1;
            default:
                int i2 = BigWinEnvelopRecordsActivity.defaultValue;
                // This BaseAdapter2 call takes the layout id before the list, and the packet list
                // must be an ArrayList.
                return new BaseAdapter2(bigWinEnvelopRecordsActivity, R.layout.big_win_envelop_record_item, (ArrayList) bigWinEnvelopRecordsActivity.getPacketList().getValue());
        }
    }
}
