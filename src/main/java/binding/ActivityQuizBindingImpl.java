/*
 * Binds the quiz screen, filling its views from two LotteryBean values, the latest round and the
 * previous one, and wiring one ClickHandler to its tappable views. Each setter stores a value, ORs
 * its bit into mDirtyFlags under the object's lock, notifies the property and requests a rebind.
 * executeBindings takes and clears the flags, then refreshes each view group only when its own bit
 * or the initial bit 0x8 is set. The previous round's status and result also set extra bits in the
 * local copy, and those bits pick the result image. invalidateAll resets the flags to 0x8, which
 * hits every mask.
 */
package binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.LotteryBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.TrendChartView;
import com.sunfusheng.marqueeview.MarqueeView;
import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import resources.ResourceDrawables;

import app.binding.LotteryDetailBinding;
public class ActivityQuizBindingImpl extends LotteryDetailBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final Button bgMidBetNoBtn;
    private final Button bgMidBetUpBtn;
    private final ImageView cloudImg;
    private final LinearLayoutCompat quizLayout;
    private final TextView quizAmount;
    private final TextView nowTotalAmountText;
    private final TextView nowDownDescText;
    private final TextView nowBuyStartText;
    private final TextView nowBuyEndText;
    private final TextView nowSettlementText;
    private final TextView nowTitleText;
    private final TextView nowUpDescText;
    private final TextView todayText;
    private final TextView lastTotalAmountText;
    private final TextView lastDownDescText;
    private final TextView lastBuyStartText;
    private final TextView lastBuyEndText;
    private final TextView lastSettlementText;
    private final TextView lastTitleText;
    private final TextView lastUpDescText;
    private final ImageView lastResultImage;
    private final TextView quizDetail;
    private final TextView quizMode;

    /**
     * Maps view ids to slots 25–45 of the 46-slot array from mapBindings; the lower slots are
     * filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBackImage, 25);
        sViewsWithIds.put(R.id.ivQuizTopImg, 26);
        sViewsWithIds.put(R.id.mvQuizMarquee, 27);
        sViewsWithIds.put(R.id.tcvQuiz, 28);
        sViewsWithIds.put(R.id.line1, 29);
        sViewsWithIds.put(R.id.viewQuizCurDot1, 30);
        sViewsWithIds.put(R.id.viewQuizCurDot2, 31);
        sViewsWithIds.put(R.id.viewQuizCurDot3, 32);
        sViewsWithIds.put(R.id.tvQuizCurUpDesc, 33);
        sViewsWithIds.put(R.id.tvQuizCurUpBeforePrice, 34);
        sViewsWithIds.put(R.id.tvQuizCurDownDesc, 35);
        sViewsWithIds.put(R.id.tvQuizCurDownBeforePrice, 36);
        sViewsWithIds.put(R.id.line2, 37);
        sViewsWithIds.put(R.id.viewQuizLastDot1, 38);
        sViewsWithIds.put(R.id.viewQuizLastDot2, 39);
        sViewsWithIds.put(R.id.viewQuizLastDot3, 40);
        sViewsWithIds.put(R.id.tvQuizLastUpDesc, 41);
        sViewsWithIds.put(R.id.tvQuizLastUpBeforePrice, 42);
        sViewsWithIds.put(R.id.tvQuizLastDownDesc, 43);
        sViewsWithIds.put(R.id.tvQuizLastDownBeforePrice, 44);
        sViewsWithIds.put(R.id.line3, 45);
    }

    // Long to store bit dirty data:
    // 0x1 latest lottery, 0x2 listener, 0x4 history lottery, 0x8 initial
    public long mDirtyFlags = -1L;

    // views
    public final ImageView bgImage;

    public ActivityQuizBindingImpl(View root) {
        this(root, mapBindings(null, root, 46, null, sViewsWithIds));
    }

    private ActivityQuizBindingImpl(View root, Object[] bindings) {
        // Each cast picks a view by its slot; for example, slot 16 becomes the base class's
        // firstButton, which is aliased below as bgMidBetNoBtn.
        super(root, (Button) bindings[16], (Button) bindings[15], (ImageView) bindings[5],
                (LinearLayoutCompat) bindings[2], (MarqueeView) bindings[27], (TrendChartView) bindings[28],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[13],
                (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[18],
                (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[22],
                (ImageView) bindings[24], (TextView) bindings[6], (TextView) bindings[1]);
        this.bgMidBetNoBtn = firstButton;
        this.bgMidBetUpBtn = secondButton;
        this.cloudImg = logoView;
        this.quizLayout = marqueeLayout;
        this.quizAmount = issueView;
        this.nowTotalAmountText = timeView;
        this.nowDownDescText = resultView;
        this.nowBuyStartText = numberView;
        this.nowBuyEndText = sumView;
        this.nowSettlementText = bigSmallView;
        this.nowTitleText = oddEvenView;
        this.nowUpDescText = comboView;
        this.todayText = rankView;
        this.lastTotalAmountText = hotView;
        this.lastDownDescText = coldView;
        this.lastBuyStartText = scoreView;
        this.lastBuyEndText = statusView;
        this.lastSettlementText = tipView;
        this.lastTitleText = noteView;
        this.lastUpDescText = detailView;
        this.lastResultImage = badgeView;
        this.quizDetail = footerView;
        this.quizMode = remarkView;

        // mapBindings located these views through their tags, and each tag is reset to null now
        // that the view is held in a field.
        bgMidBetNoBtn.setTag(null);
        bgMidBetUpBtn.setTag(null);
        cloudImg.setTag(null);
        quizLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.bgImage = (ImageView) bindings[3];
        bgImage.setTag(null);
        quizAmount.setTag(null);
        nowTotalAmountText.setTag(null);
        nowDownDescText.setTag(null);
        nowBuyStartText.setTag(null);
        nowBuyEndText.setTag(null);
        nowSettlementText.setTag(null);
        nowTitleText.setTag(null);
        nowUpDescText.setTag(null);
        todayText.setTag(null);
        lastTotalAmountText.setTag(null);
        lastDownDescText.setTag(null);
        lastBuyStartText.setTag(null);
        lastBuyEndText.setTag(null);
        lastSettlementText.setTag(null);
        lastTitleText.setTag(null);
        lastUpDescText.setTag(null);
        lastResultImage.setTag(null);
        quizDetail.setTag(null);
        quizMode.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);

        synchronized (this) {
            // Overwrites the -1 from the field initializer; 0x8 alone matches the masks 0x9, 0xa
            // and 0xc, so the first pass fills every group.
            mDirtyFlags = 0x8L; // Initial dirty data
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once into locals, so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        LotteryBean latestLottery = this.latestLottery;
        ClickHandler listener = this.listener;
        LotteryBean historyLottery = this.historyLottery;

        boolean clickEnabled;
        // 0xa is listener or initial; the flag is read from AppCacheData only when the click
        // wiring below will be redone.
        if ((dirtyFlags & 0xaL) != 0L) {
            clickEnabled = AppCacheData.isClickEnabled();
        } else {
            clickEnabled = false;
        }

        String nowBuyStart;
        String nowDownDesc;
        String nowTotalAmount;
        String today;
        String nowBuyEnd;
        int modeImageRes;
        String nowSettlement;
        String nowTitle;
        String amount;
        String modeBtnText;
        String nowUpDesc;
        // 0x9 is latest round or initial; if latestLottery is null, every text is null and the
        // image resource is 0.
        if ((dirtyFlags & 0x9L) != 0L && latestLottery != null) {
            nowBuyStart = latestLottery.buyStartTimeDesc();
            modeImageRes = latestLottery.modeImageRes();
            nowSettlement = latestLottery.settlementTimeDesc();
            nowTitle = latestLottery.titleDesc();
            amount = latestLottery.amountDesc();
            today = latestLottery.todayDesc();
            modeBtnText = latestLottery.modeBtnText();
            nowUpDesc = latestLottery.upDesc();
            nowBuyEnd = latestLottery.buyEndTimeDesc();
            nowTotalAmount = latestLottery.totalAmountDesc();
            nowDownDesc = latestLottery.downDesc();
        } else {
            nowDownDesc = null;
            nowTotalAmount = null;
            modeImageRes = 0;
            nowSettlement = null;
            nowTitle = null;
            amount = null;
            today = null;
            modeBtnText = null;
            nowUpDesc = null;
            nowBuyStart = null;
            nowBuyEnd = null;
        }

        // 0xc is history round or initial; the result is kept in historyFlags because it gates
        // both the history texts and the result image.
        long historyFlags = dirtyFlags & 0xcL;
        String lastTitle;
        String lastTotalAmount;
        String lastBuyEnd;
        String lastUpDesc;
        String lastSettlement;
        String lastDownDesc;
        String lastBuyStart;
        boolean settled;
        if (historyFlags != 0L) {
            int status;
            if (historyLottery != null) {
                lastTitle = historyLottery.titleDesc();
                lastTotalAmount = historyLottery.totalAmountDesc();
                lastBuyEnd = historyLottery.buyEndTimeDesc();
                lastUpDesc = historyLottery.upDesc();
                lastSettlement = historyLottery.settlementTimeDesc();
                lastDownDesc = historyLottery.downDesc();
                lastBuyStart = historyLottery.buyStartTimeDesc();
                status = historyLottery.getStatus();
            } else {
                status = 0;
                lastTitle = null;
                lastTotalAmount = null;
                lastBuyEnd = null;
                lastUpDesc = null;
                lastSettlement = null;
                lastDownDesc = null;
                lastBuyStart = null;
            }
            // Status 1 marks a settled round and raises local bit 0x20, otherwise 0x10 is raised;
            // a null historyLottery counts as status 0, so it is treated as unsettled.
            settled = status == 1;
            if (settled) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            settled = false;
            lastTitle = null;
            lastTotalAmount = null;
            lastBuyEnd = null;
            lastUpDesc = null;
            lastSettlement = null;
            lastDownDesc = null;
            lastBuyStart = null;
        }

        // A settled round shows which side won
        Drawable resultDrawable;
        // 0x20 comes from the settled check above. A result of 1 picks the up-win image and any
        // other value picks the down-win image; for example, status 1 with result 2 shows
        // ic_quiz_down_win.
        if ((dirtyFlags & 0x20L) != 0L) {
            int result;
            if (historyLottery != null) {
                result = historyLottery.getResult();
            } else {
                result = 0;
            }
            boolean upWin = result == 1;
            // Records the winning side in the local flags, as 0x80 for up and 0x40 for down.
            dirtyFlags |= upWin ? 0x80L : 0x40L;
            Context context;
            int drawableRes;
            if (upWin) {
                context = lastResultImage.getContext();
                drawableRes = R.drawable.ic_quiz_up_win;
            } else {
                context = lastResultImage.getContext();
                drawableRes = R.drawable.ic_quiz_down_win;
            }
            resultDrawable = ResourceDrawables.getDrawable(context, drawableRes);
        } else {
            resultDrawable = null;
        }
        // An unsettled history round, including a null one, gets ic_quiz_waiting instead; with no
        // history change the drawable stays null and is not applied below.
        if (historyFlags != 0L) {
            if (!settled) {
                resultDrawable = ResourceDrawables.getDrawable(lastResultImage.getContext(),
                        R.drawable.ic_quiz_waiting);
            }
        } else {
            resultDrawable = null;
        }

        // setOnClickListener makes a view clickable, so setClickable must come after it for the
        // AppCacheData flag to decide whether quizLayout and quizMode react.
        if ((dirtyFlags & 0xaL) != 0L) {
            bgMidBetNoBtn.setOnClickListener(listener);
            bgMidBetUpBtn.setOnClickListener(listener);
            cloudImg.setOnClickListener(listener);
            quizLayout.setOnClickListener(listener);
            quizLayout.setClickable(clickEnabled);
            quizDetail.setOnClickListener(listener);
            quizMode.setOnClickListener(listener);
            quizMode.setClickable(clickEnabled);
        }
        // A missing latest round passes null strings and a 0 resource straight to the adapters.
        if ((dirtyFlags & 0x9L) != 0L) {
            ViewBindingAdapters.setImageResourceIfPositive(bgImage, modeImageRes);
            TextBindingAdapter.setText(quizAmount, amount);
            TextBindingAdapter.setText(nowTotalAmountText, nowTotalAmount);
            TextBindingAdapter.setText(nowDownDescText, nowDownDesc);
            TextBindingAdapter.setText(nowBuyStartText, nowBuyStart);
            TextBindingAdapter.setText(nowBuyEndText, nowBuyEnd);
            TextBindingAdapter.setText(nowSettlementText, nowSettlement);
            TextBindingAdapter.setText(nowTitleText, nowTitle);
            TextBindingAdapter.setText(nowUpDescText, nowUpDesc);
            TextBindingAdapter.setText(todayText, today);
            TextBindingAdapter.setText(quizMode, modeBtnText);
        }
        // This uses the same 0xc test as the history block, so the result image is set only
        // together with the previous round's texts.
        if (historyFlags != 0L) {
            TextBindingAdapter.setText(lastTotalAmountText, lastTotalAmount);
            TextBindingAdapter.setText(lastDownDescText, lastDownDesc);
            TextBindingAdapter.setText(lastBuyStartText, lastBuyStart);
            TextBindingAdapter.setText(lastBuyEndText, lastBuyEnd);
            TextBindingAdapter.setText(lastSettlementText, lastSettlement);
            TextBindingAdapter.setText(lastTitleText, lastTitle);
            TextBindingAdapter.setText(lastUpDescText, lastUpDesc);
            lastResultImage.setImageDrawable(resultDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 3, 15 and 10 select the latest round, the listener and the history round; any other
        // id is refused with false.
        switch (variableId) {
            case 3:
                setLatestLottery((LotteryBean) value);
                return true;
            case 15:
                // The listener has no setter of its own here, so its bit 0x2 and its notification
                // are handled inline.
                listener = (ClickHandler) value;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
            case 10:
                setHistoryLottery((LotteryBean) value);
                return true;
        }
        return false;
    }

    @Override
    public final void setLatestLottery(LotteryBean latestLottery) {
        this.latestLottery = latestLottery;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Every call marks the latest-round bit, even if the same bean is passed again, so a
        // repeat call still refreshes the views.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setHistoryLottery(LotteryBean historyLottery) {
        this.historyLottery = historyLottery;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x8 alone matches all three masks, so the full pass
            // covers any bits that were pending before.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
