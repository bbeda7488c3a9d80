/*
 * Returns a value chosen by the id fixed at construction: date and number formatters, prefilled or
 * empty lists and maps, receivers, main-looper handlers, a Gson instance or Unit. Ids 0 to 28 have
 * their own branches, and every other id, negative ones included, builds a HeartbeatHandler.
 * Callers get an Object and must cast it to the type their id produces. Ids 18, 19 and 21 return
 * the shared Unit.INSTANCE, id 27 returns whatever HeartbeatManager.getAvatarList gives, and the
 * rest build their value on each call.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.os.Handler;
import android.os.Looper;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.utils.AnalyticsHelper;
import com.lanteno.dad.surplus.utils.ChatManager;
import com.lanteno.dad.surplus.utils.RestoreIdReceiver;
import com.lanteno.dad.surplus.utils.UnreadCountChangeReceiver;
import com.lanteno.dad.surplus.utils.HeartbeatHandler;
import com.lanteno.dad.surplus.utils.HeartbeatManager;
import com.lanteno.dad.surplus.utils.MainLooper;
import com.lanteno.dad.surplus.utils.PerksDefault;
import com.lanteno.dad.surplus.utils.GlobalHolder;
import com.lanteno.dad.surplus.ui.widget.dialogs.VipPrivilege;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.gson.Gson;

// 按编号提供对应对象的 Lambda
public final class ValueSupplier implements Function0 {
    public final int $id$;

    public ValueSupplier(int i10) {
        this.$id$ = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            case 0:
                int trendChartInstance = TrendChartView.INSTANCE;
                // Four-digit year, two-digit month and two-digit day separated by dots. The
                // English locale keeps ASCII digits whatever the device locale. Each call gets its
                // own instance, which matters because SimpleDateFormat isn't thread-safe.
                return new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
            case 1:
                int trendChartInstance2 = TrendChartView.INSTANCE;
                return new ArrayList();
            case 2:
                // A mutable list of three fixed description strings in this order; arrayListOf
                // lets the caller change it.
                return CollectionsKt.arrayListOf(new String[]{"Perfect for new users to explore premium content", "Most popular choice for regular users", "Best value with exclusive VIP benefits"});
            case 3:
                return new ArrayList();
            case 4:
                return new ArrayList();
            case 5:
                return new ArrayList();
            case 6:
                return new ArrayList();
            case 7:
                // A mutable list of eight VipPrivilege entries in the listed order, each with a
                // label split over two lines by a newline and a drawable.
                return CollectionsKt.arrayListOf(new VipPrivilege[]{new VipPrivilege("Recharge\nCashback", R.drawable.ic_dia_recharge_cashback), new VipPrivilege("Recharge\nRebate", R.drawable.ic_dia_recharge_rebate), new VipPrivilege("Weekly\nBonus", R.drawable.ic_dia_weekly_bonus), new VipPrivilege("Monthly\nBonus", R.drawable.ic_dia_monthly_bonus), new VipPrivilege("Support\nFund", R.drawable.ic_dia_support_fund), new VipPrivilege("Cash\nRain", R.drawable.ic_dia_cash_rain), new VipPrivilege("Win Trade\nBoost", R.drawable.ic_dia_win_boost), new VipPrivilege("Kerala\nRebate", R.drawable.ic_dia_win_boost)});
            case 8:
                return new ArrayList();
            case 9:
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // A read-only map from string keys "1" to "20" to Roman numerals, with "101" and
                // "102" mapped to named labels. Looking up any other key returns null.
                return MapsKt.mapOf(new Pair("1", "I"), new Pair("2", "II"), new Pair("3", "III"), new Pair("4", "IV"), new Pair("5", "V"), new Pair("6", "VI"), new Pair("7", "VII"), new Pair("8", "VIII"), new Pair("9", "IX"), new Pair("10", "X"), new Pair("11", "XI"), new Pair("12", "XII"), new Pair("13", "XIII"), new Pair("14", "XIV"), new Pair("15", "XV"), new Pair("16", "XVI"), new Pair("17", "XVII"), new Pair("18", "XVIII"), new Pair("19", "XIX"), new Pair("20", "XX"), new Pair("101", "Consolation"), new Pair("102", "Online exclusive"));
            case 10:
                ChatManager chatManager = ChatManager.INSTANCE;
                return new UnreadCountChangeReceiver();
            case 11:
                ChatManager chatManager2 = ChatManager.INSTANCE;
                return new RestoreIdReceiver();
            case 12:
                GlobalHolder perksDefaults = GlobalHolder.INSTANCE;
                ArrayList arrayList = new ArrayList();
                // Nine PerksDefault entries in this fixed order, each with a drawable, a title and
                // 0 as its third value. The list stays mutable.
                arrayList.add(new PerksDefault(R.drawable.ic_upgrade_perks_def, "Upgrade Bonus", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_weekly_perks_def, "Weekly Bonus", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_monthly_perks_def, "Monthly Bonus", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_cashback_perks_def, "Deposit Cashback", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_rebate_perks_def, "Deposit Rebate", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_support_perks_def, "Support Fund", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_cash_rain_perks_def, "Cash Rain", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_win_boost_perks_def, "Win Trade Boost", 0));
                arrayList.add(new PerksDefault(R.drawable.ic_kerala_perks_def, "Kerala Rebate", 0));
                return arrayList;
            case 13:
                GlobalHolder perksDefaults2 = GlobalHolder.INSTANCE;
                return new HashMap();
            case 14:
                MainLooper mainLooper = MainLooper.INSTANCE;
                // A bounded queue of six without fairness; once six items are queued, offer
                // returns false and put blocks.
                return new ArrayBlockingQueue(6, false);
            case 15:
                MainLooper mainLooper2 = MainLooper.INSTANCE;
                return new HashMap();
            case 16:
                MainLooper mainLooper3 = MainLooper.INSTANCE;
                // Bound to the main looper, so posted work runs on the UI thread whatever thread
                // called invoke.
                return new Handler(Looper.getMainLooper());
            case 17:
                // A Gson with default configuration.
                return new Gson();
            case 18:
                // Ids 18, 19 and 21 do nothing but return Unit.
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                // A read-only list of six field names in fixed order.
                return CollectionsKt.listOf(new String[]{"phone", "email", "bankAccount", "bankPhone", "password", "rePassword"});
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Dash-separated year, month and day with the English locale, and a new instance
                // on each call.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            case 23:
                // Up to two decimals with trailing zeros dropped; HALF_DOWN rounds an exact tie
                // toward zero. So 0.125 gives 0.12, 0.126 gives 0.13 and 3.0 gives "3".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
                return decimalFormat;
            case 24:
                // One decimal with the same tie rule: 0.25 gives 0.2 and 0.26 gives 0.3.
                DecimalFormat decimalFormat2 = new DecimalFormat("#.#");
                decimalFormat2.setRoundingMode(RoundingMode.HALF_DOWN);
                return decimalFormat2;
            case 25:
                // No decimals and no grouping: 2.5 gives 2, 2.6 gives 3 and 12345 gives "12345".
                DecimalFormat decimalFormat3 = new DecimalFormat("#");
                decimalFormat3.setRoundingMode(RoundingMode.HALF_DOWN);
                return decimalFormat3;
            case 26:
                HeartbeatManager heartbeatManager = HeartbeatManager.INSTANCE;
                // A mutable list of the 28 avatar drawable ids, from ic_user_avatar1 to
                // ic_user_avatar28 in order.
                return CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.ic_user_avatar1), Integer.valueOf(R.drawable.ic_user_avatar2), Integer.valueOf(R.drawable.ic_user_avatar3), Integer.valueOf(R.drawable.ic_user_avatar4), Integer.valueOf(R.drawable.ic_user_avatar5), Integer.valueOf(R.drawable.ic_user_avatar6), Integer.valueOf(R.drawable.ic_user_avatar7), Integer.valueOf(R.drawable.ic_user_avatar8), Integer.valueOf(R.drawable.ic_user_avatar9), Integer.valueOf(R.drawable.ic_user_avatar10), Integer.valueOf(R.drawable.ic_user_avatar11), Integer.valueOf(R.drawable.ic_user_avatar12), Integer.valueOf(R.drawable.ic_user_avatar13), Integer.valueOf(R.drawable.ic_user_avatar14), Integer.valueOf(R.drawable.ic_user_avatar15), Integer.valueOf(R.drawable.ic_user_avatar16), Integer.valueOf(R.drawable.ic_user_avatar17), Integer.valueOf(R.drawable.ic_user_avatar18), Integer.valueOf(R.drawable.ic_user_avatar19), Integer.valueOf(R.drawable.ic_user_avatar20), Integer.valueOf(R.drawable.ic_user_avatar21), Integer.valueOf(R.drawable.ic_user_avatar22), Integer.valueOf(R.drawable.ic_user_avatar23), Integer.valueOf(R.drawable.ic_user_avatar24), Integer.valueOf(R.drawable.ic_user_avatar25), Integer.valueOf(R.drawable.ic_user_avatar26), Integer.valueOf(R.drawable.ic_user_avatar27), Integer.valueOf(R.drawable.ic_user_avatar28)});
            case 27:
                HeartbeatManager heartbeatManager2 = HeartbeatManager.INSTANCE;
                // Hands back HeartbeatManager.getAvatarList as is, so whether the result is shared
                // or new depends on that method.
                return HeartbeatManager.getAvatarList();
            case 28:
                HeartbeatManager heartbeatManager3 = HeartbeatManager.INSTANCE;
                return new ArrayList();
            default:
                HeartbeatManager heartbeatManager4 = HeartbeatManager.INSTANCE;
                // Any id not matched above, 29 and beyond or negative, builds a HeartbeatHandler
                // on the main looper.
                return new HeartbeatHandler(Looper.getMainLooper());
        }
    }
}
