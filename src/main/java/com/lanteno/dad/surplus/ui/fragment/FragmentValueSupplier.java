/*
 * Produces one value per call, chosen by the type code fixed at construction: fresh empty lists or
 * a map, the 16 VIP badge drawables, seven share targets, five rule texts, default request
 * objects, fixed colours, or a sorted copy of cached banner notices. Most cases build a new object
 * on every invoke, so separate callers never share a mutable collection; case 2 returns the shared
 * Unit instance. Cases 22 to 28 and the default first touch a static on a widget class before
 * returning.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.graphics.Color;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes;
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean;
import com.lanteno.dad.surplus.model.data.beans.ShareWay;
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean;
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameOrdersQueryRequest;
import com.lanteno.dad.surplus.ui.widget.DailyAttendanceView;
import com.lanteno.dad.surplus.ui.widget.DanMuView;
import com.lanteno.dad.surplus.ui.widget.ElephantCardView;
import com.lanteno.dad.surplus.ui.widget.TypefaceCache;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class FragmentValueSupplier implements Function0 {

    /**
     * Selects the switch branch; any value other than 0 to 28, including negatives, falls to the
     * default and yields a new HashMap.
     */
    public final int type;

    public FragmentValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Position n holds the drawable for ic_vipN, so index 0 is ic_vip0 and index 15 is
                // ic_vip15; a level used as an index must stay within 0 to 15 or get throws
                // IndexOutOfBoundsException.
                return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_vip0), Integer.valueOf(R.drawable.ic_vip1), Integer.valueOf(R.drawable.ic_vip2), Integer.valueOf(R.drawable.ic_vip3), Integer.valueOf(R.drawable.ic_vip4), Integer.valueOf(R.drawable.ic_vip5), Integer.valueOf(R.drawable.ic_vip6), Integer.valueOf(R.drawable.ic_vip7), Integer.valueOf(R.drawable.ic_vip8), Integer.valueOf(R.drawable.ic_vip9), Integer.valueOf(R.drawable.ic_vip10), Integer.valueOf(R.drawable.ic_vip11), Integer.valueOf(R.drawable.ic_vip12), Integer.valueOf(R.drawable.ic_vip13), Integer.valueOf(R.drawable.ic_vip14), Integer.valueOf(R.drawable.ic_vip15)});
            case 1:
                return new ArrayList();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new ArrayList();
            case 4:
                // Each entry carries an icon, a display name, a link that is empty for two of
                // them, and its position 0 to 6 as the last argument.
                return CollectionsKt.arrayListOf(new ShareWay[]{new ShareWay(R.drawable.ic_whats_app, "WhatsApp", "", 0), new ShareWay(R.drawable.ic_facebook, "Facebook", "https://www.facebook.com", 1), new ShareWay(R.drawable.ic_telegram, "Telegram", "", 2), new ShareWay(R.drawable.ic_youtube, "Youtube", "https://www.youtube.com", 3), new ShareWay(R.drawable.ic_instagram, "Instagram", "https://www.instagram.com", 4), new ShareWay(R.drawable.ic_ticktok, "Tiktok", "https://www.tiktok.com", 5), new ShareWay(R.drawable.ic_twitter, "X", "https://x.com/intent/post", 6)});
            case 5:
                ArrayList arrayList = new ArrayList();
                AppCacheData.INSTANCE.getClass();
                // Only the first cached banner resource is used; with an empty cache the step is
                // skipped and an empty list comes back rather than failing on get(0).
                if (!AppCacheData.adBannerResList.isEmpty()) {
                    // sortedWith builds a new sorted list, so the cached notices keep their order;
                    // the copy holds them highest sort value first, e.g. values 1, 9, 4 come out
                    // as 9, 4, 1.
                    arrayList.addAll(CollectionsKt.sortedWith(((AdBannerRes) AppCacheData.adBannerResList.get(0)).getNotices(), new AdBannerSortComparator()));
                }
                return arrayList;
            case 6:
                return new ArrayList();
            case 7:
                // Same 16-entry badge list as case 0, built again as a separate instance.
                return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_vip0), Integer.valueOf(R.drawable.ic_vip1), Integer.valueOf(R.drawable.ic_vip2), Integer.valueOf(R.drawable.ic_vip3), Integer.valueOf(R.drawable.ic_vip4), Integer.valueOf(R.drawable.ic_vip5), Integer.valueOf(R.drawable.ic_vip6), Integer.valueOf(R.drawable.ic_vip7), Integer.valueOf(R.drawable.ic_vip8), Integer.valueOf(R.drawable.ic_vip9), Integer.valueOf(R.drawable.ic_vip10), Integer.valueOf(R.drawable.ic_vip11), Integer.valueOf(R.drawable.ic_vip12), Integer.valueOf(R.drawable.ic_vip13), Integer.valueOf(R.drawable.ic_vip14), Integer.valueOf(R.drawable.ic_vip15)});
            case 8:
                return new ArrayList();
            case 9:
                return new ArrayList();
            case 10:
                // Cases 10 and 11 each return a new request built with identical arguments, so
                // callers can change one without affecting the other.
                return new TradeGameOrdersQueryRequest(0, 0, false, 0, 0, 31, null);
            case 11:
                return new TradeGameOrdersQueryRequest(0, 0, false, 0, 0, 31, null);
            case 12:
                return new ArrayList();
            case 13:
                return new ArrayList();
            case 14:
                return new ArrayList();
            case 15:
                return new ArrayList();
            case 16:
                return new ArrayList();
            case 17:
                return new ArrayList();
            case 18:
                return new ArrayList();
            case 19:
                return new BaseRequestPageBean(0, 50, 1, null);
            case 20:
                return new ArrayList();
            case 21:
                // Five numbered rule entries, each a heading paired with its body text, in display
                // order 1 to 5.
                return CollectionsKt.listOf(new VipRuleBean[]{new VipRuleBean("1.Participation criteria:", "No threshold, you can get Cash Rain for free once a day, play Cash Rain to accumulate Cover Money."), new VipRuleBean("2.Reward criteria:", "Withdraw through recharge, the withdrawal ratio is calculated according to the VIP level and recharge gear. The higher the VIP level and recharge gear, the more you can receive."), new VipRuleBean("3.Claiming time:", "You can collect it after 0:00 am the next day."), new VipRuleBean("4.Event Statement:", "This feature is only for the account owner's normal gaming betting. Renting accounts, risk-free betting (matching, brushing, low odds), malicious arbitrage, using plugins, bots, exploiting agreements, vulnerabilities, interfaces, group control, or other technica means are prohibited. Once verified, the platform reserves the right to terminate member logins, suspend member website usage, and confiscate bonuses and improper profits without prior notice."), new VipRuleBean("5.Explanation:", "By claiming VlP rewards, the platform assumes that the member agrees to comply with the corresponding conditions and related regulations.\nTo avoid misunderstandings in text interpretation, the platform reserves the final right to interpret this event.")});
            case 22:
                // reading the static makes sure the view class is initialised
                int state = DailyAttendanceView.defaultStyle;
                return -1;
            case 23:
                int state2 = DailyAttendanceView.defaultStyle;
                // Cases 23 to 26 return colours parsed from fixed hex strings on every call; cases
                // 24 and 25 give the same colour.
                return Integer.valueOf(Color.parseColor("#4DFFD49A"));
            case 24:
                int state3 = DailyAttendanceView.defaultStyle;
                return Integer.valueOf(Color.parseColor("#333333"));
            case 25:
                int state4 = DailyAttendanceView.defaultStyle;
                return Integer.valueOf(Color.parseColor("#333333"));
            case 26:
                int state5 = DailyAttendanceView.defaultStyle;
                return Integer.valueOf(Color.parseColor("#F5F5F5"));
            case 27:
                int state6 = DanMuView.defaultStyle;
                return new ArrayList();
            case 28:
                int state7 = ElephantCardView.defaultStyle;
                return new ArrayList();
            default:
                // Touching the INSTANCE field loads TypefaceCache before the empty map is
                // returned; no other type code reaches this branch's work.
                TypefaceCache typefaceCache = TypefaceCache.INSTANCE;
                return new HashMap();
        }
    }
}
