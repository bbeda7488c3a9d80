/*
 * Supplies lazily built values for LotteryResultDetailActivity, with the kind code choosing which
 * one. Kind 0 gives the gameType string from the launching Intent, kind 1 a history query request
 * for the activity's game type, and kind 2 the month names array from resources. Any other kind
 * gives the history list adapter, bound to the same weekLabels list that
 * LotteryRecordsLoadCallback fills.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.request.LotteryOpenHisQueryRequest;

import java.util.ArrayList;

import app.adapter.BaseAdapter2;

import functions.EraseCompleteListener;

public final class LotteryResultDetailSupplier implements EraseCompleteListener {
    public final int kind;
    public final LotteryResultDetailActivity activity;

    public LotteryResultDetailSupplier(LotteryResultDetailActivity lotteryResultDetailActivity, int i) {
        this.kind = i;
        this.activity = lotteryResultDetailActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LotteryResultDetailActivity lotteryResultDetailActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = lotteryResultDetailActivity.getIntent();
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("gameType");
                    if (stringExtra != null) {
                        return stringExtra;
                    }
                }
                // A missing Intent or extra yields an empty string instead of null.
                return "";
            case 1:
                String str = lotteryResultDetailActivity.getGameType();
                return new LotteryOpenHisQueryRequest(str, null, null, 0, 0, 0, 30, 62, null);
            case 2:
                return lotteryResultDetailActivity.getResources().getStringArray(R.array.month_array);
            default:
                // The adapter wraps the live weekLabels list rather than a copy, so entries added
                // or cleared there appear after notifyDataSetChanged; row actions go to an
                // ItemActionHandler of kind 2.
                return new BaseAdapter2(lotteryResultDetailActivity, (ArrayList) lotteryResultDetailActivity.weekLabels.getValue(), R.layout.lottery_result_detail_item, new ItemActionHandler(lotteryResultDetailActivity, 2));
        }
    }
}
