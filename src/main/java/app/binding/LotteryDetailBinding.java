/*
 * Holds the views of a lottery detail page: draw fields such as issue, time, result, sum,
 * big/small and odd/even texts, a trend chart, a marquee, two buttons and the quiz balance line.
 * The latest and history draws go through abstract setters that a concrete subclass implements.
 * The click handler, bet ratios, prize, VIP info and quiz state are written straight into public
 * fields. Every view comes in through the constructor except the balance view, which is looked up
 * in the root.
 */
package app.binding;

import android.view.View;

import java.util.List;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.GamePrizeBean;
import com.lanteno.dad.surplus.model.data.beans.LotteryBean;
import com.lanteno.dad.surplus.model.data.beans.PxBean;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.TrendChartView;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class LotteryDetailBinding extends ViewDataBinding {

    // variables
    public LotteryBean latestLottery;
    public LotteryBean historyLottery;
    public ClickHandler listener;
    /**
     * The page's other data (bet ratios, the prize popup's prize, the user's VIP info). The quiz
     * screen sets them; this layout's views show none of them.
     */
    public List<PxBean> pxList;
    public GamePrizeBean prize;
    public UserInfo vip;
    /** The bet the page is putting together, as the layout shows it; set from the bet slider. */
    public final QuizState quiz = new QuizState();
    /** The user's balance of the chosen coin ("My Diamond: ..."), found by id. */
    public final TextView balanceView;

    /** The quiz page's bet state: the chosen share of the balance, e.g. "2.5". */
    public static final class QuizState {
        /**
         * Starts null, but the holder is never null: quiz is final and created along with the
         * binding, so code may keep a reference to it and still see later changes.
         */
        public String percentage;
    }
    // views
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView logoView;
    public final LinearLayoutCompat marqueeLayout;
    public final MarqueeView marqueeView;
    public final TrendChartView trendChartView;
    /** trendChartView, under the name its callers read. */
    public final TrendChartView trendChart;
    public final TextView issueView;
    public final TextView timeView;
    public final TextView resultView;
    public final TextView numberView;
    public final TextView sumView;
    public final TextView bigSmallView;
    public final TextView oddEvenView;
    public final TextView comboView;
    public final TextView rankView;
    public final TextView hotView;
    public final TextView coldView;
    public final TextView scoreView;
    public final TextView statusView;
    public final TextView tipView;
    public final TextView noteView;
    public final TextView detailView;
    public final ImageView badgeView;
    public final TextView footerView;
    public final TextView remarkView;

    public LotteryDetailBinding(View root, Button firstButton, Button secondButton, ImageView logoView, LinearLayoutCompat marqueeLayout, MarqueeView marqueeView, TrendChartView trendChartView, TextView issueView, TextView timeView, TextView resultView, TextView numberView, TextView sumView, TextView bigSmallView, TextView oddEvenView, TextView comboView, TextView rankView, TextView hotView, TextView coldView, TextView scoreView, TextView statusView, TextView tipView, TextView noteView, TextView detailView, ImageView badgeView, TextView footerView, TextView remarkView) {
        // A null component and zero observed local fields mean that changes to the bean fields do
        // not trigger any rebinding on their own.
        super(null, root, 0);
        // findViewById searches the whole root tree and returns null if the layout has no view
        // with this id, so balanceView may be null and callers must check it.
        this.balanceView = root.findViewById(R.id.tvQuizBalance);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.logoView = logoView;
        this.marqueeLayout = marqueeLayout;
        this.marqueeView = marqueeView;
        this.trendChartView = trendChartView;
        // Copies the reference just stored, so both names point to one chart; it must stay after
        // the assignment above, since the final field is unassigned before it.
        this.trendChart = this.trendChartView;
        this.issueView = issueView;
        this.timeView = timeView;
        this.resultView = resultView;
        this.numberView = numberView;
        this.sumView = sumView;
        this.bigSmallView = bigSmallView;
        this.oddEvenView = oddEvenView;
        this.comboView = comboView;
        this.rankView = rankView;
        this.hotView = hotView;
        this.coldView = coldView;
        this.scoreView = scoreView;
        this.statusView = statusView;
        this.tipView = tipView;
        this.noteView = noteView;
        this.detailView = detailView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.remarkView = remarkView;
    }

    /**
     * Abstract: a concrete subclass decides how the draw reaches the views, and this class never
     * writes the latestLottery field itself.
     */
    public abstract void setLatestLottery(LotteryBean LatestLottery);

    public abstract void setHistoryLottery(LotteryBean HistoryLottery);
}
