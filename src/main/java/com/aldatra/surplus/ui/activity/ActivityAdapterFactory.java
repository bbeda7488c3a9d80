/*
 * Maps a fixed action code to what one activity screen needs. Most actions build a list adapter
 * from the given activity's data and a row layout, while actions 2 and 8 read an int extra from
 * that activity's launch intent. The BaseActivity passed in must be the subclass that its action
 * casts to, or invoke throws ClassCastException. Each invoke call builds a new result, and nothing
 * is kept between calls.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.BaseActivity;

import java.util.ArrayList;

import app.adapter.BaseAdapter2;
import kotlin.jvm.functions.Function0;

// Lazily creates adapters and intent values for several activities, chosen by action.
public final class ActivityAdapterFactory implements Function0 {
    public final BaseActivity activity;
    public final int action;

    public ActivityAdapterFactory(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = this.activity;
        // Codes 0 to 8 each select a case; any other value, negatives included, falls to the
        // default withdraw-record adapter.
        switch (this.action) {
            case 0:
                int i = AboutUsActivity.DEFAULT_FLAG;
                // The list comes from the activity's items holder via getValue() and must be an
                // ArrayList, or the cast fails.
                return new AboutUsAdapter((AboutUsActivity) baseActivity, (ArrayList) ((AboutUsActivity) baseActivity).items.getValue(), R.layout.about_us_item, new AboutUsActivity.ItemExpandListener());
            case 1:
                int i2 = AiRecActivity.defaultType;
                AiRecActivity aiRecActivity = (AiRecActivity) baseActivity;
                return new BaseAdapter2(aiRecActivity, (ArrayList) aiRecActivity.avatarList.getValue(), R.layout.ai_rec_item, new ItemActionHandler(aiRecActivity, 0));
            case 2:
                int i3 = BalanceRecordActivity.defaultTab;
                Intent intent = ((BalanceRecordActivity) baseActivity).getIntent();
                // Returns the transType extra as a boxed Integer, or 0 when there is no intent or
                // no such extra.
                return intent != null ? intent.getIntExtra("transType", 0) : 0;
            case 3:
                int i4 = MyFavoriteGamesActivity.DEFAULT_TAB_INDEX;
                return new MyFavoriteGamesAdapter((MyFavoriteGamesActivity) baseActivity, ((MyFavoriteGamesActivity) baseActivity).getDisplayedGames(), R.layout.lottery_game_list_item);
            case 4:
                int i5 = MyPlayedGamesActivity.DEFAULT_TAB_INDEX;
                return new PlayedGamesAdapter((MyPlayedGamesActivity) baseActivity, ((MyPlayedGamesActivity) baseActivity).getGames(), R.layout.lottery_game_list_item);
            case 5:
                int i6 = QuizRecordActivity.DEFAULT_PAGE_SIZE;
                // Built from only a layout id, with no starting list handed over here.
                return new QuizRecordAdapter((QuizRecordActivity) baseActivity, R.layout.item_quiz_record);
            case 6:
                int i7 = ScratchcardsRecordActivity.DEFAULT_INDEX;
                return new ScratchRecordAdapter((ScratchcardsRecordActivity) baseActivity, R.layout.item_scratch_record);
            case 7:
                // Unlike action 1, avatarList is passed as it is rather than read through
                // getValue().
                return new BaseAdapter2((SelectAvatarActivity) baseActivity, ((SelectAvatarActivity) baseActivity).avatarList, R.layout.item_avatar_library, new AvatarClickListener((SelectAvatarActivity) baseActivity));
            case 8:
                int i9 = TradeHistoryActivity.initialZero;
                Intent intent2 = ((TradeHistoryActivity) baseActivity).getIntent();
                // kType falls back to 1 here, not to 0 as transType does.
                return intent2 != null ? intent2.getIntExtra("kType", 1) : 1;
            default:
                int i10 = WithdrawRecordActivity.DEFAULT_VALUE;
                return new PlainAdapter((WithdrawRecordActivity) baseActivity, R.layout.item_withdraw_record, null);
        }
    }
}
