/*
 * Builds values for a ScratchcardsBuyActivity on demand: the card type from the launch intent, the
 * adapter for the purchase-count list, and the adapter for the prize table.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum;

import app.adapter.BaseAdapter2;
import kotlin.jvm.functions.Function0;

public final class ScratchBuyProvider implements Function0 {
    public final int selector;
    public final ScratchcardsBuyActivity activity;

    public ScratchBuyProvider(ScratchcardsBuyActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                // With no type extra, the value of the POWERBALL enum entry is used.
                return activity.getIntent().getIntExtra("type", ScratchcardsTypeEnum.POWERBALL.getValue());
            }
            case 1: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                // The count list is read when invoke runs. Item actions go to an ItemActionHandler
                // on the same activity with selector 4.
                return new BaseAdapter2(activity, activity.getCountList(), R.layout.scratch_buy_count_item, new ItemActionHandler(activity, 4));
            }
            default: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                // Each call creates a new adapter with a new PrizeCallback.
                return new ContextListAdapter(activity, R.layout.item_scratch_table, new ScratchcardsBuyActivity.PrizeCallback());
            }
        }
    }
}
