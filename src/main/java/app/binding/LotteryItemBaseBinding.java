/*
 * Holds thirty-two view references for a lottery item layout, each fixed at construction, plus two
 * public slots for a LotteryResBean and an ItemPresenter that start null. The views never change
 * after the constructor, while the data and presenter can be assigned later. Binding logic and
 * setItemP are left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import presenter.ItemPresenter;

/**
 * Abstract, so only a subclass can be created, and it must implement setItemP and the abstract
 * members inherited from ViewDataBinding.
 */
public abstract class LotteryItemBaseBinding extends ViewDataBinding {
    public final ImageView iconIv;
    public final GradientFrameLayout gradientLayout;
    public final LinearLayoutCompat topLayout;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final LinearLayoutCompat priceLayout;
    public final TextView priceTv;
    public final FrameLayout rewardLayout;
    public final TextView rewardTv;
    public final FrameLayout bonusLayout;
    public final TextView bonusTv;
    public final LinearLayoutCompat footerLayout;
    public final ImageView badgeIv;
    public final ConstraintLayout rootLayout;
    public final TextView countTv;
    public final ImageView arrowIv;
    public final QMUIRoundButton actionBtn;
    public final TextView statusTv;
    public final ImageView giftIv;
    public final TextView timeTv;
    public final TextView dateTv;
    public final RecyclerView listRv;
    public final View dividerView;
    public final ImageView closeIv;
    public final QMUIRoundFrameLayout cardLayout;
    public final QMUIRoundLinearLayout infoLayout;
    public final QMUIRoundFrameLayout footerCardLayout;
    public final FrameLayout containerLayout;
    public final RecyclerView gridRv;
    public final RubikTextView valueTv;
    public final QMUIRoundFrameLayout sideLayout;
    public final FrameLayout sideContainer;
    /**
     * Not final and not set by the constructor, so it is null until assigned, and any code that
     * reads it must allow for that.
     */
    public LotteryResBean lotteryRes;
    /**
     * Also null after construction; setItemP accepts a presenter of this type, but whether it
     * stores one here is up to the subclass.
     */
    public ItemPresenter itemPresenter;

    /**
     * Each argument is stored in the field of the same name without checks, so a null view is kept
     * and only fails when later used; arguments must follow this exact order, and parameters of
     * the same type, such as titleTv and subtitleTv, still compile if swapped.
     */
    public LotteryItemBaseBinding(View root, ImageView iconIv, GradientFrameLayout gradientLayout, LinearLayoutCompat topLayout, TextView titleTv, TextView subtitleTv, LinearLayoutCompat priceLayout, TextView priceTv, FrameLayout rewardLayout, TextView rewardTv, FrameLayout bonusLayout, TextView bonusTv, LinearLayoutCompat footerLayout, ImageView badgeIv, ConstraintLayout rootLayout, TextView countTv, ImageView arrowIv, QMUIRoundButton actionBtn, TextView statusTv, ImageView giftIv, TextView timeTv, TextView dateTv, RecyclerView listRv, View dividerView, ImageView closeIv, QMUIRoundFrameLayout cardLayout, QMUIRoundLinearLayout infoLayout, QMUIRoundFrameLayout footerCardLayout, FrameLayout containerLayout, RecyclerView gridRv, RubikTextView valueTv, QMUIRoundFrameLayout sideLayout, FrameLayout sideContainer) {
        // Supplies no binding component and zero locally observed fields, so the base class tracks
        // no observable fields here.
        super(null, root, 0);
        this.iconIv = iconIv;
        this.gradientLayout = gradientLayout;
        this.topLayout = topLayout;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.priceLayout = priceLayout;
        this.priceTv = priceTv;
        this.rewardLayout = rewardLayout;
        this.rewardTv = rewardTv;
        this.bonusLayout = bonusLayout;
        this.bonusTv = bonusTv;
        this.footerLayout = footerLayout;
        this.badgeIv = badgeIv;
        this.rootLayout = rootLayout;
        this.countTv = countTv;
        this.arrowIv = arrowIv;
        this.actionBtn = actionBtn;
        this.statusTv = statusTv;
        this.giftIv = giftIv;
        this.timeTv = timeTv;
        this.dateTv = dateTv;
        this.listRv = listRv;
        this.dividerView = dividerView;
        this.closeIv = closeIv;
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        this.footerCardLayout = footerCardLayout;
        this.containerLayout = containerLayout;
        this.gridRv = gridRv;
        this.valueTv = valueTv;
        this.sideLayout = sideLayout;
        this.sideContainer = sideContainer;
    }

    /**
     * Abstract; this class neither stores nor reads the presenter passed here.
     */
    public abstract void setItemP(ItemPresenter itemPresenter);
}
