/*
 * Receives the result of an asynchronous call and acts on it according to the action code. Action
 * 0 checks a BaseResponse and, on success, reports it through AppUtils and runs the extra
 * callback. Action 1 merges a loaded page into MyLotteryFragment and settles its refresh layout.
 * Any other code forwards the response data to a callback and may dismiss a dialog. The target and
 * extra fields change type with the action and are cast inside invoke, so each constructor call
 * must pair an action with matching objects.
 */
package com.aldatra.surplus.ui.activity;

import android.view.View;

import com.lanteno.dad.surplus.model.data.beans.BaseResponse;
import com.lanteno.dad.surplus.ui.fragment.MyLotteryFragment;
import com.lanteno.dad.surplus.ui.widget.NewUserActPackDialog;
import com.lanteno.dad.surplus.utils.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.binding.CalendarTabsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LotteryResultConsumer implements Function1 {
    public final Object target;
    public final int action;
    public final boolean refresh;
    public final Object extra;

    /**
     * General form: refresh is the flag each action reads, and target and extra must match the
     * casts in that action's case.
     */
    public LotteryResultConsumer(Object target, int action, Object extra, boolean refresh) {
        this.action = action;
        this.target = target;
        this.refresh = refresh;
        this.extra = extra;
    }

    /**
     * Shortcut for the list case: it fixes action 1, and extra becomes the key under which a
     * refreshed page is cached.
     */
    public LotteryResultConsumer(boolean refresh, MyLotteryFragment target, String extra) {
        this.action = 1;
        this.refresh = refresh;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object result) {
        SmartRefreshLayout smartRefreshLayout;
        View emptyLayout;
        SmartRefreshLayout smartRefreshLayout2;
        SmartRefreshLayout smartRefreshLayout3;
        boolean flag = this.refresh;
        Object targetObject = this.target;
        switch (this.action) {
            case 0:
                BaseResponse data = (BaseResponse) result;
                int i = ForgetPasswordActivity.DEFAULT_FLAG;
                // A failed response does nothing, so the extra callback runs only after success.
                if (data.isSuccess()) {
                    AppUtils.onRequestSuccess((ForgetPasswordActivity) targetObject, flag);
                    ((Function0) this.extra).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Merge the loaded page into the list; flag is set when appending a further page.
                ArrayList data2 = (ArrayList) result;
                MyLotteryFragment myLotteryFragment = (MyLotteryFragment) targetObject;
                if (!flag) {
                    myLotteryFragment.getItems().clear();
                }
                myLotteryFragment.getItems().addAll(data2);
                // A non-empty list goes through renderList, while an empty one only tells the
                // adapter its data changed.
                if (!myLotteryFragment.getItems().isEmpty()) {
                    myLotteryFragment.renderList();
                } else {
                    myLotteryFragment.getAdapter().notifyDataSetChanged();
                }
                if (!flag) {
                    // Only a refresh stores its loaded page in the fragment's cache under the
                    // extra key; an appended page is not stored.
                    myLotteryFragment.getCache().put((String) this.extra, data2);
                }
                CalendarTabsBinding calendarTabsBinding = (CalendarTabsBinding) myLotteryFragment.binding;
                if (calendarTabsBinding != null && (emptyLayout = calendarTabsBinding.emptyLayout) != null) {
                    emptyLayout.setVisibility(!myLotteryFragment.getItems().isEmpty() ? View.GONE : View.VISIBLE);
                }
                // A short page means there is nothing more to load.
                if (data2.size() < myLotteryFragment.getQueryParams().getPageSize()) {
                    // Example with page size 20: an append of 12 rows ends load-more with no more
                    // data, while a refresh of 20 rows just finishes the refresh.
                    if (flag) {
                        CalendarTabsBinding calendarTabsBinding2 = (CalendarTabsBinding) myLotteryFragment.binding;
                        if (calendarTabsBinding2 != null && (smartRefreshLayout3 = calendarTabsBinding2.refreshLayout) != null) {
                            smartRefreshLayout3.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        CalendarTabsBinding calendarTabsBinding3 = (CalendarTabsBinding) myLotteryFragment.binding;
                        if (calendarTabsBinding3 != null && (smartRefreshLayout2 = calendarTabsBinding3.refreshLayout) != null) {
                            smartRefreshLayout2.finishRefreshWithNoMoreData();
                        }
                    }
                } else if (flag) {
                    CalendarTabsBinding calendarTabsBinding4 = (CalendarTabsBinding) myLotteryFragment.binding;
                    if (calendarTabsBinding4 != null && (smartRefreshLayout = calendarTabsBinding4.refreshLayout) != null) {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                } else {
                    CalendarTabsBinding calendarTabsBinding5 = (CalendarTabsBinding) myLotteryFragment.binding;
                    if (calendarTabsBinding5 != null && (smartRefreshLayout2 = calendarTabsBinding5.refreshLayout) != null) {
                        smartRefreshLayout2.finishRefresh();
                    }
                }
                return Unit.INSTANCE;
            default:
                Object dialog = this.extra;
                // The response's data is handed to the target callback before the optional
                // dismiss.
                Object data3 = ((BaseResponse) result).getData();
                ((Function1) targetObject).invoke(data3);
                // Here refresh decides whether the dialog held in extra is dismissed after the
                // callback.
                if (flag) {
                    ((NewUserActPackDialog) dialog).dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
