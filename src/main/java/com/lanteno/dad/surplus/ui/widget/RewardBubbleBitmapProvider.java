/*
 * Decodes one bitmap from the app's drawables, chosen by kind, each time it is invoked. Kinds 0
 * through 11 each map to a fixed drawable. Every other value, including 12 and negatives, falls to
 * the default drawable. Nothing is cached, so each call decodes afresh and returns a new Bitmap,
 * and a caller that wants one bitmap per kind has to keep the result itself.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.lanteno.dad.surplus.R;
import kotlin.jvm.functions.Function0;

public final class RewardBubbleBitmapProvider implements Function0 {
    public final int kind;
    public final Context context;

    public RewardBubbleBitmapProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded, and that
        // null is returned as is.
        switch (this.kind) {
            case 0:
                // Each kind is a one-to-one mapping; for example, kind 3 decodes
                // R.drawable.ic_fc_3d_bubble and kind 9 decodes R.drawable.ic_coin_bubble.
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_bubble);
            case 1:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_coin_bag);
            case 2:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_power_ball_bubble);
            case 3:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_fc_3d_bubble);
            case 4:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_mega_millions_bubble);
            case 5:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_euro_millions_bubble);
            case 6:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_lucky_ticket_bubble);
            case 7:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_cash_rain_bubble);
            case 8:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_daily_lottery_bubble);
            case 9:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_coin_bubble);
            case 10:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_scratch_bubble);
            case 11:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_union_lott_bubble);
            // Reached for kind 12 and for any kind outside 0 to 11.
            default:
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_sadl_bubble);
        }
    }
}
