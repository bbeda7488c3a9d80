/*
 * Binds a month card row. It fills text, visibility, images and enabled state from a MonthCardBean
 * and routes two kinds of click to an ItemPresenter. The dirty word uses 0x1 for a new card, 0x2
 * for a new presenter and 0x4 for a full rebind. executeBindings copies and clears it under the
 * lock, refreshes views when 0x1 or 0x4 is set, and attaches the two click listeners only on a
 * full rebind. Clicks reach onClick with source id 1 or 2, and onClick reads the presenter and
 * card at click time, so a presenter change needs no view update.
 */
package binding;

import callback.ClickCallback;
import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean;
import com.lanteno.dad.surplus.ui.widget.RajdhaniBoldTextView;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.binding.MonthCardItemBinding;
public class RechargeCardItemBindingImpl extends MonthCardItemBinding implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final GradientLinearLayout cardLayout;

    /**
     * Only slots 17 (claimLayout) and 18 (claimBtnCover) are found by id. Slots 0 to 16 come from
     * binding tags, 19 slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.claimLayout, 17);
        viewIdMap.put(R.id.claimBtnCover, 18);
    }

    /**
     * Built once in the constructor with source ids 1 and 2, the numbers onClick uses to pick the
     * presenter method.
     */
    public final ClickListener claimClickListener;
    public final ClickListener cardClickListener;

    public long dirtyFlags = -1L;


    /**
     * Held here rather than in the base class. It is filled from slot 4 and bound to oldPriceDes.
     */
    public final RobotTextView priceText2;



    public RechargeCardItemBindingImpl(View root) {
        // 19 slots, indices 0 to 18.
        this(root, mapBindings(null, root, 19, null, viewIdMap));
    }

    private RechargeCardItemBindingImpl(View root, Object[] bindings) {
        // Each slot index must match the layout: slot 18 (claimBtnCover) is the RoundedImageView,
        // and slot 1 is the GradientLinearLayout that becomes container.
        super(root, (LinearLayoutCompat) bindings[8],
                (TextView) bindings[10], (ImageView) bindings[3],
                (GradientLinearLayout) bindings[1],
                (RajdhaniBoldTextView) bindings[2],
                (TextView) bindings[13],
                (RoundedImageView) bindings[18],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (ImageView) bindings[16],
                (QMUIRoundButton) bindings[11],
                (QMUIRoundButton) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (RobotTextView) bindings[15]);
        this.cardLayout = container;
        // root here is the constructor parameter, which shadows the base field of the same name.
        // Its tag is cleared and then replaced by setRootTag below.
        root.setTag(null);
        titleText.setTag(null);
        icon.setTag(null);
        cardLayout.setTag(null);
        priceText.setTag(null);
        descText.setTag(null);
        dayText.setTag(null);
        label.setTag(null);
        badge.setTag(null);
        buyButton.setTag(null);
        renewButton.setTag(null);
        leftText.setTag(null);
        rightText.setTag(null);
        hintText.setTag(null);
        statusText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null );

        priceText2 = (RobotTextView) bindings[4];
        priceText2.setTag(null);
        setRootTag(root);
        // executeBindings attaches these listeners when 0x4 is set, and the flag set just below
        // guarantees that for the first pass.
        claimClickListener = new ClickListener(this, 1);
        cardClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Full-rebind bit, which both the data test (0x5) and the listener test (0x4) accept.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including 0x2 from a presenter change that executeBindings
            // only clears.
            return dirtyFlags != 0L;
        }
    }


    @Override
    public final void onClick(int itemSourceId, View view) {
        // Both values are read at click time, so the latest setVariable calls apply without a
        // rebind.
        ItemPresenter item = itemPresenter;
        MonthCardBean monthCard = this.monthCard;
        boolean itemJavaLangObjectNull = false;

        // Id 1 comes from claimClickListener (on container) and id 2 from cardClickListener (on
        // root); other ids do nothing.
        if (itemSourceId == 1) {

            itemJavaLangObjectNull = (item) != (null);
            // A null presenter makes the click a no-op; a null card is passed on as is.
            if (itemJavaLangObjectNull) {




                item.onClaimClick(monthCard);
            }
        }
        else if (itemSourceId == 2) {

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // onCardClick also receives the clicked view, while onClaimClick gets only the
                // card.
                item.onCardClick(view, monthCard);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear in one locked step; bits set later queue another pass.
            this.dirtyFlags = 0L;
        }

        MonthCardBean presenter = this.monthCard;
        boolean presenterShowDayAmount = false;

        String presenterCountDownDes = null;
        String presenterSavePriceDes = null;
        String presenterWorthAmountDes = null;
        boolean presenterShowHand = false;
        String presenterLeftDaysDes = null;
        String presenterClaimBtnDes = null;
        boolean presenterClaimBtnEnable = false;
        boolean presenterShowTrialWorth = false;
        int presenterClaimBtnRes = 0;
        String presenterOnceAmountDes = null;
        String presenterDayAmountDes = null;
        int presenterCardImgRes = 0;
        String presenterShowCardName = null;
        String presenterCardPriceDes = null;
        boolean presenterIsValidity = false;
        String presenterOldPriceDes = null;
        String presenterOldPriceWithRupee = null;
        boolean presenterCountDownVisible = false;
        String presenterDayAmountWithPlus = null;

        // With no card, every value keeps its default above (null texts, false flags and resource
        // 0), and these are still written to the views when 0x5 matches.
        boolean presenterNotNull = (presenter) != (null);
        // 0x5 is 0x1 | 0x4, meaning a new card or a full rebind. A presenter change alone (0x2)
        // does not reread the card.
        if ((dirtyFlags & 0x5L) != 0 && presenterNotNull) {

            presenterShowDayAmount = presenter.showDayAmount();
            presenterCountDownDes = presenter.countDownDes();
            presenterSavePriceDes = presenter.savePriceDes();
            presenterWorthAmountDes = presenter.worthAmountDes();
            presenterShowHand = presenter.showHand();
            presenterLeftDaysDes = presenter.leftDaysDes();
            presenterClaimBtnDes = presenter.claimBtnDes();
            presenterClaimBtnEnable = presenter.claimBtnEnable();
            presenterShowTrialWorth = presenter.showTrialWorth();
            presenterClaimBtnRes = presenter.claimBtnRes();
            presenterOnceAmountDes = presenter.onceAmountDes();
            presenterDayAmountDes = presenter.dayAmountDes();
            presenterCardImgRes = presenter.cardImgRes();
            presenterShowCardName = presenter.showCardName();
            presenterCardPriceDes = presenter.cardPriceDes();
            presenterIsValidity = presenter.isValidity();
            presenterOldPriceDes = presenter.oldPriceDes();
            presenterOldPriceWithRupee = presenter.oldPriceWithRupee();
            presenterCountDownVisible = presenter.countDownVisible();
            presenterDayAmountWithPlus = presenter.dayAmountWithPlus();
        }

        if ((dirtyFlags & 0x5L) != 0) {





            // Resource ids come straight from the bean: claimBtnRes is applied as the background
            // of root, and cardImgRes as the icon image.
            ViewBindingAdapters.setBackgroundRes(presenterClaimBtnRes, this.root);

            // Each optional view gets its visibility flag before its text. For example, titleText
            // is shown by countDownVisible and filled with countDownDes.
            ViewBindingAdapters.setVisibleOrGone(this.titleText, presenterCountDownVisible);
            TextBindingAdapter.setText(this.titleText, presenterCountDownDes);

            ViewBindingAdapters.setImageRes(this.icon, presenterCardImgRes);
            TextBindingAdapter.setText(this.priceText, presenterShowCardName);
            TextBindingAdapter.setText(this.descText, presenterCardPriceDes);
            // dayText is both enabled by claimBtnEnable and labelled by claimBtnDes.
            this.dayText.setEnabled(presenterClaimBtnEnable);
            TextBindingAdapter.setText(this.dayText, presenterClaimBtnDes);
            TextBindingAdapter.setText(this.label, presenterDayAmountDes);

            ViewBindingAdapters.setVisibleOrGone(this.badge, presenterShowHand);

            ViewBindingAdapters.setVisibleOrGone(this.buyButton, presenterShowDayAmount);
            TextBindingAdapter.setText(this.buyButton, presenterDayAmountWithPlus);

            ViewBindingAdapters.setVisibleOrGone(this.renewButton, presenterShowTrialWorth);
            TextBindingAdapter.setText(this.renewButton, presenterWorthAmountDes);

            ViewBindingAdapters.setVisibleOrGone(this.leftText, presenterIsValidity);
            TextBindingAdapter.setText(this.leftText, presenterLeftDaysDes);
            // priceText2 and rightText take the two old-price strings, oldPriceDes and
            // oldPriceWithRupee.
            TextBindingAdapter.setText(this.priceText2, presenterOldPriceDes);
            TextBindingAdapter.setText(this.rightText, presenterOldPriceWithRupee);
            TextBindingAdapter.setText(this.hintText, presenterOnceAmountDes);
            TextBindingAdapter.setText(this.statusText, presenterSavePriceDes);
        }

        // The listeners are final, so they are set only on a full rebind. For example,
        // setVariable(3, card) leaves the word at 0x1, which fails this test.
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout named root gets callback 2 (onCardClick) and container gets
            // callback 1 (onClaimClick).
            this.root.setOnClickListener(cardClickListener);
            this.cardLayout.setOnClickListener(claimClickListener);

        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 stores the card and sets 0x1, id 8 is handed to setItemP, and other ids return
        // false. A value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            this.monthCard = (MonthCardBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setItemP(ItemPresenter itemPresenter) {

        // Sets 0x2, a bit that no test in executeBindings checks, so the call only notifies
        // observers of id 8 and queues a pass; onClick reads the new presenter directly.
        this.itemPresenter = itemPresenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }




    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which covers both the data refresh and the listener
            // setup.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
