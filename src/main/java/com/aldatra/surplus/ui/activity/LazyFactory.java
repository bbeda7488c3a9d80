/*
 * Returns new initial objects for lazily initialized fields across many activities, chosen only by
 * a selector. The values include empty lists and a map, a Gson, date formatters, a Random,
 * first-page record requests, fixed text and tab lists, the main screen's fragment list, and a
 * list of amounts. Every call builds new objects, so two calls with the same selector never share
 * a list or a formatter. Selectors 0 to 28 have their own cases, and any other value yields the
 * amount list.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.request.QuizRecordRequest;
import com.lanteno.dad.surplus.model.data.beans.request.ScratchRecordRequest;
import com.lanteno.dad.surplus.ui.fragment.HomeFragment;
import com.lanteno.dad.surplus.ui.fragment.LotteryRecordsFragment;
import com.lanteno.dad.surplus.ui.fragment.MenuOwner;
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro;
import com.lanteno.dad.surplus.ui.fragment.RewardFragment;
import functions.EraseCompleteListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;

/**
 * Creates the initial values of lazily initialized activity fields.
 */
public final class LazyFactory implements EraseCompleteListener {
    /**
     * The only input to invoke. The constant read at the top of each case names the screen the
     * value belongs to; for example, 7 to 10 belong to LotteryResultDetailActivity.
     */
    public final int selector;

    public LazyFactory(int selector) {
        this.selector = selector;
    }

    @Override // functions.EraseCompleteListener
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                int unset = GameSecondaryActivity.UNSET;
                return new ArrayList();
            case 1:
                int unset2 = GameSecondaryActivity.UNSET;
                return new ArrayList();
            case 2:
                int unset3 = GameSecondaryActivity.UNSET;
                return new ArrayList();
            case 3:
                int unset4 = GameSecondaryActivity.UNSET;
                return new ArrayList();
            case 4:
                int defaultState = GameWebViewActivity.DEFAULT_STATE;
                return new Gson();
            case 5:
                int initialFlag = KeralaQueryActivity.initialFlag;
                return new ArrayList();
            case 6:
                int initialFlag2 = KeralaQueryActivity.initialFlag;
                return new ArrayList();
            case 7:
                int modeAll = LotteryResultDetailActivity.MODE_ALL;
                // SimpleDateFormat is not thread-safe, and each call here builds a separate
                // instance. Locale.ENGLISH keeps the output independent of the device locale.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            case 8:
                int modeAll2 = LotteryResultDetailActivity.MODE_ALL;
                return new SimpleDateFormat("yyyy", Locale.ENGLISH);
            case 9:
                int modeAll3 = LotteryResultDetailActivity.MODE_ALL;
                // This pattern puts the day before the month and omits the year and the seconds.
                return new SimpleDateFormat("dd/MM HH:mm", Locale.ENGLISH);
            case 10:
                int modeAll4 = LotteryResultDetailActivity.MODE_ALL;
                return new ArrayList();
            case 11:
                int defaultPage = MainActivity.DEFAULT_PAGE;
                return new ArrayList();
            case 12:
                int defaultPage2 = MainActivity.DEFAULT_PAGE;
                // Both text lists come from Kotlin's listOf over a literal array, so the order of
                // their items is the order written in that array.
                return CollectionsKt.listOf(new String[]{"Get generous Bonus!", " Users Gained Bonus Today!", "Claim Your Recharge Bonus!", "Mystery Gift Awaits You!", "Recharge → Earn → Repeat！"});
            case 13:
                int defaultPage3 = MainActivity.DEFAULT_PAGE;
                return CollectionsKt.listOf(new String[]{"Free Bonus!", "3 Task = 10\ud83d\udc8e", "Top 10 Win 2000+\ud83d\udc8e", "Play -> Earn", "Rank -> Earn"});
            case 14:
                int defaultPage4 = MainActivity.DEFAULT_PAGE;
                // Each call creates five new fragment instances in the order they are added, so
                // index 0 holds HomeFragment and index 4 holds RewardFragment.
                ArrayList fragments = new ArrayList();
                fragments.add(new HomeFragment());
                fragments.add(new RechargeFragmentPro());
                fragments.add(new MenuOwner());
                fragments.add(new LotteryRecordsFragment());
                fragments.add(new RewardFragment());
                return fragments;
            case 15:
                int defaultPage5 = MainActivity.DEFAULT_PAGE;
                return new ArrayList();
            case 16:
                int defaultTabIndex = MyFavoriteGamesActivity.DEFAULT_TAB_INDEX;
                // Four tabs with string ids "1" to "4". Only Lottery has its boolean argument set
                // to true.
                return CollectionsKt.listOf(new FavoriteTab[]{new FavoriteTab("Lottery", "1", true), new FavoriteTab("Scratchie", "2", false), new FavoriteTab("Win Trade", "3", false), new FavoriteTab("Live", "4", false)});
            case 17:
                int defaultTabIndex2 = MyFavoriteGamesActivity.DEFAULT_TAB_INDEX;
                return new HashMap();
            case 18:
                int defaultTabIndex3 = MyFavoriteGamesActivity.DEFAULT_TAB_INDEX;
                return new ArrayList();
            case 19:
                int defaultTabIndex4 = MyPlayedGamesActivity.DEFAULT_TAB_INDEX;
                return new ArrayList();
            case 20:
                int defaultScrollPos = QuizActivity.DEFAULT_SCROLL_POS;
                return new ArrayList();
            case 21:
                int defaultScrollPos2 = QuizActivity.DEFAULT_SCROLL_POS;
                return new Random();
            case 22:
                int defaultPageSize = QuizRecordActivity.DEFAULT_PAGE_SIZE;
                // The quiz and scratch record requests are both built with the same arguments: 0,
                // 1 and null.
                return new QuizRecordRequest(0, 1, null);
            case 23:
                int defaultPageSize2 = QuizRecordActivity.DEFAULT_PAGE_SIZE;
                return new ArrayList();
            case 24:
                int defaultIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                return new ArrayList();
            case 25:
                int defaultValue = ScratchcardsPlayActivity.DEFAULT_VALUE;
                return new ArrayList();
            case 26:
                int defaultIndex2 = ScratchcardsRecordActivity.DEFAULT_INDEX;
                return new ScratchRecordRequest(0, 1, null);
            case 27:
                int defaultIndex3 = ScratchcardsRecordActivity.DEFAULT_INDEX;
                return new ArrayList();
            case 28:
                int initialZero = SplashActivity.initialZero;
                return CollectionsKt.listOf(new String[]{"Safe, secure & easy payment methods.", "India’s #1 skilled gaming app.", "24X7 customer service support.", "Instant and unlimited withdrawals."});
            // Catches selector 29 and any other value not listed above.
            default:
                int defaultMode = TradeGameActivity.DEFAULT_MODE;
                ArrayList arrayList = new ArrayList();
                // Amounts from 20 up to 2980 in steps of 20.
                for (int amount = 20; amount < 3000; amount += 20) {
                    // Each amount is boxed into an Integer. Because 3000 fails the < test, the
                    // list holds 149 entries.
                    arrayList.add(Integer.valueOf(amount));
                }
                return arrayList;
        }
    }
}
