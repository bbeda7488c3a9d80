/*
 * Handles the result of one page request for lottery draw history and ends the pull-to-refresh or
 * load-more gesture on LotteryResultDetailActivity. Kind 0 is the success path and takes a
 * BaseResponsePageBean. On a refresh it clears the shared weekLabels list, then it formats each
 * record's draw time, appends the page, updates the title, adapter and empty view, and decides
 * whether more pages exist. Any other kind is the failure path and only ends the gesture as
 * unsuccessful. loadMore picks between the refresh and load-more endings, so it must match the
 * kind of request that produced this result.
 */
package com.aldatra.surplus.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean;
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.adapter.BaseAdapter2;
import app.binding.CalendarPageBinding;
import callback.Callback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LotteryRecordsLoadCallback implements Callback {
    public final int kind;
    public final LotteryResultDetailActivity activity;
    public final boolean loadMore;

    public LotteryRecordsLoadCallback(boolean z, LotteryResultDetailActivity lotteryResultDetailActivity, int i) {
        this.kind = i;
        this.loadMore = z;
        this.activity = lotteryResultDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LotteryResultDetailActivity lotteryResultDetailActivity = this.activity;
        boolean z = this.loadMore;
        switch (i) {
            case 0:
                BaseResponsePageBean baseResponsePageBean = (BaseResponsePageBean) obj;
                // A refresh replaces the adapter's list, so earlier pages are dropped; a load-more
                // keeps them and appends.
                if (!z) {
                    ((ArrayList) lotteryResultDetailActivity.weekLabels.getValue()).clear();
                }
                if (!baseResponsePageBean.getRecords().isEmpty()) {
                    // One Calendar is reused for all records. Records with drawTime 0 or less keep
                    // whatever date strings they already had.
                    Calendar instance = Calendar.getInstance(Locale.getDefault());
                    ArrayList list = (ArrayList) lotteryResultDetailActivity.weekLabels.getValue();
                    ArrayList records = baseResponsePageBean.getRecords();
                    for (LotteryOpenHis lotteryOpenHis : (ArrayList<LotteryOpenHis>) records) {
                        if (lotteryOpenHis.getDrawTime() > 0L) {
                            instance.setTimeInMillis(lotteryOpenHis.getDrawTime());
                            lotteryOpenHis.setDrawDateStr(((SimpleDateFormat) lotteryResultDetailActivity.monthFormat.getValue()).format(instance.getTime()));
                            lotteryOpenHis.setDrawDateTimeStr(((SimpleDateFormat) lotteryResultDetailActivity.dateTimeFormat.getValue()).format(instance.getTime()));
                        }
                    }
                    // Records are appended only after formatting, so the adapter never sees them
                    // unformatted.
                    list.addAll(records);
                    CalendarPageBinding viewBinding = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    if (viewBinding != null) {
                        TextView titleTv = viewBinding.titleTv;
                        if (titleTv != null) {
                            // The title comes from the first record of this page, so every
                            // non-empty load-more page sets it again.
                            titleTv.setText(((LotteryOpenHis) CollectionsKt.first(baseResponsePageBean.getRecords())).getGameName());
                        }
                    }
                }
                // The adapter is notified even for an empty page, so a list cleared by a refresh
                // is redrawn.
                lotteryResultDetailActivity.getHistoryAdapter().notifyDataSetChanged();
                CalendarPageBinding viewBinding2 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                if (viewBinding2 != null) {
                    View emptyLayout = viewBinding2.emptyLayout;
                    if (emptyLayout != null) {
                        // The empty view depends on the whole list, not this page: an empty
                        // load-more page after earlier pages keeps it hidden.
                        emptyLayout.setVisibility(((ArrayList) lotteryResultDetailActivity.weekLabels.getValue()).isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
                // Fewer than 10 records counts as the last page, e.g. 7 records end with
                // no-more-data, while 10 or more keep loading enabled.
                if (baseResponsePageBean.getRecords().size() < 10) {
                    if (z) {
                        CalendarPageBinding viewBinding3 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                        if (viewBinding3 != null) {
                            SmartRefreshLayout refreshLayout = viewBinding3.refreshLayout;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        CalendarPageBinding viewBinding4 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                        if (viewBinding4 != null) {
                            SmartRefreshLayout refreshLayout = viewBinding4.refreshLayout;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefreshWithNoMoreData();
                            }
                        }
                    }
                } else if (z) {
                    CalendarPageBinding viewBinding5 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    if (viewBinding5 != null) {
                        SmartRefreshLayout refreshLayout = viewBinding5.refreshLayout;
                        if (refreshLayout != null) {
                            // Ends load-more as successful without the no-more-data state, so the
                            // user can pull for another page.
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    CalendarPageBinding viewBinding6 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    if (viewBinding6 != null) {
                        SmartRefreshLayout refreshLayout = viewBinding6.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // On failure the list and adapter are left as they were; only the running gesture
                // is ended, marked as unsuccessful.
                if (z) {
                    CalendarPageBinding viewBinding7 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    if (viewBinding7 != null) {
                        SmartRefreshLayout refreshLayout = viewBinding7.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                } else {
                    CalendarPageBinding viewBinding8 = (CalendarPageBinding) lotteryResultDetailActivity.binding;
                    if (viewBinding8 != null) {
                        SmartRefreshLayout refreshLayout = viewBinding8.refreshLayout;
                        if (refreshLayout != null) {
                            // Ends the refresh with no delay and marks it as failed.
                            refreshLayout.finishRefresh(0, false, null);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
