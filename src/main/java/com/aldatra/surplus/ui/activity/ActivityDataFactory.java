/*
 * Supplies one value per call, picked by the integer given to the constructor. invoke switches on
 * type and returns the value for that case: empty ArrayLists, CompositeDisposables, Gson and
 * Random instances, a sized paging request, prebuilt lists, or Unit.INSTANCE. Most cases build a
 * new object on every call, so callers that need one shared instance must keep the first result
 * themselves. Several cases also read a DEFAULT constant from an activity class before returning.
 * Any type without its own case, including negatives and values above 28, falls to the default and
 * yields a new Fragment.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean;
import com.lanteno.dad.surplus.model.data.beans.request.BalanceRecordRequest;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import functions.EraseCompleteListener;
import kotlin.collections.CollectionsKt;

public final class ActivityDataFactory implements EraseCompleteListener {

    /**
     * Set once in the constructor and never changed, so a given instance returns the same kind of
     * value on every invoke.
     */
    public final int type;

    public ActivityDataFactory(int index) {
        this.type = index;
    }

    /**
     * Returns Object because the cases yield unrelated types, from lists and Gson to Unit, so the
     * caller has to know which type its index produces.
     */
    @Override
    public final Object invoke() {
        switch (type) {
            case 28:
                return new ArrayList();
            case 27:
                return new ArrayList();
            case 26:
                return new ArrayList();
            case 25:
                return new ArrayList();
            case 24:
                return new ArrayList();
            case 23:
                return Unit.INSTANCE;
            case 22:
                return new ArrayList();
            case 21:
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 19:
                return new ArrayList();
            case 18: {
                // Case 18 builds a BalanceRecordRequest and sets the page size to 50 through the
                // BaseRequestPageBean setter before handing it out, so callers get a request
                // already sized for 50 entries per page.
                BaseRequestPageBean request = new BalanceRecordRequest(null, 1, null);
                request.setPageSize(50);
                return request;
            }
            case 17:
                return new CompositeDisposable();
            case 16: {
                int flag = BaseActivity.DEFAULT_INT;
                return Unit.INSTANCE;
            }
            case 15: {
                int flag = BaseActivity.DEFAULT_INT;
                return Unit.INSTANCE;
            }
            case 14: {
                int flag = BaseActivity.DEFAULT_INT;
                return Unit.INSTANCE;
            }
            case 13: {
                int flag = BaseActivity.DEFAULT_INT;
                return new CompositeDisposable();
            }
            case 12: {
                int flag = BaseActivity.DEFAULT_INT;
                return Unit.INSTANCE;
            }
            case 11: {
                int flag = BaseActivity.DEFAULT_INT;
                return Unit.INSTANCE;
            }
            case 10: {
                int flag = WithdrawRecordActivity.DEFAULT_FLAG;
                return new BaseRequestPageBean(0, 0, 3, null);
            }
            case 9: {
                int flag = WithdrawProActivity.DEFAULT_FLAG;
                // Case 9 returns five webp asset names in fixed order; mutableListOf gives a list
                // callers may add to or remove from.
                return CollectionsKt.mutableListOf(new String[] { "dad_w_b1.webp", "dad_w_b2.webp", "dad_w_b3.webp", "dad_w_b4.webp", "dad_w_b5.webp"});
            }
            case 8: {
                int flag = WebViewOldActivity.DEFAULT_FLAG;
                return new Gson();
            }
            case 7: {
                int flag = WebViewActivity.DEFAULT_FLAG;
                return new Gson();
            }
            case 6: {
                int flag = TradeHistoryActivity.DEFAULT_FLAG;
                return new ArrayList();
            }
            case 5: {
                int flag = TradeGameActivity.DEFAULT_MODE;
                return new Random();
            }
            case 4: {
                int flag = TradeGameActivity.DEFAULT_MODE;
                ArrayList accounts = new ArrayList();
                // Case 4 builds two AccountBean entries with ids 0 and 1, taking balances from the
                // cached user at call time, so a later invoke picks up balances that have changed
                // since.
                accounts.add(new AccountBean(0, "Diamond Account", R.drawable.ic_recharge_diamond, AppCacheData.getUser().diamondBalance()));
                accounts.add(new AccountBean(1, "Gold Coin Account", R.drawable.ic_coin_icon, AppCacheData.getUser().getBalanceGold()));
                return accounts;
            }
            case 3: {
                int flag = TradeGameActivity.DEFAULT_MODE;
                return new ArrayList();
            }
            case 2: {
                int flag = TradeGameActivity.DEFAULT_MODE;
                return new Gson();
            }
            case 1: {
                int flag = TradeGameActivity.DEFAULT_MODE;
                // Case 1 uses listOf, so the two-element list it returns cannot be modified by
                // callers.
                return CollectionsKt.listOf(new String[] { "Congratulation", ""});
            }
            case 0: {
                int flag = TradeGameActivity.DEFAULT_MODE;
                ArrayList amounts = new ArrayList();
                // The loop adds 99 values; the bound is exclusive, so 10000 itself is never added.
                int amount = 100;

                // Amounts from 100 up to 9900 in steps of 100
                while (amount < 10000) {
                    // Each amount is boxed to Integer before add because the list is raw.
                    Object boxed = amount;
                    amounts.add(boxed);
                    amount += 100;
                }

                return amounts;
            }
            default:
                // Unknown types get a new Fragment rather than an exception.
                return new Fragment();
        }
    }

}
