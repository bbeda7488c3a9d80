package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

/**
 * Base binding for a profile card with avatar, cover and badge images, several stat texts and
 * three gradient buttons.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ImageView avatarImg;
    /** avatarImg, under the name its callers read. */
    public final ImageView closeDialogImg;
    public final RoundedImageView badgeImg;
    /** badgeImg, under the name its callers read. */
    public final RoundedImageView qrCodeImg2;
    public final GradientConstraintLayout cardLayout;
    /** cardLayout, under the name its callers read. */
    public final GradientConstraintLayout findUsLayout;
    public final RoundedImageView coverImg;
    /** coverImg, under the name its callers read. */
    public final RoundedImageView qrCodeImg1;
    public final TextView nameTv;
    /** nameTv, under the name its callers read. */
    public final TextView codeTips1;
    public final TextView timeTv;
    /** timeTv, under the name its callers read. */
    public final TextView openUrl2;
    public final TextView coinTv;
    /** coinTv, under the name its callers read. */
    public final TextView copyUrl2;
    public final TextView rankTv;
    /** rankTv, under the name its callers read. */
    public final TextView copyUrl1;
    public final TextView levelTv;
    /** levelTv, under the name its callers read. */
    public final TextView codeTips2;
    public final TextView scoreTv;
    /** scoreTv, under the name its callers read. */
    public final TextView openUrl1;
    public final TextView footerTv;
    /** footerTv, under the name its callers read. */
    public final TextView urlTips2;
    public final GradientTextView actionBtn;
    /** actionBtn, under the name its callers read. */
    public final GradientTextView saveImageTv;
    public final GradientTextView secondBtn;
    /** secondBtn, under the name its callers read. */
    public final GradientTextView urlDetail1;
    public final GradientTextView thirdBtn;
    /** thirdBtn, under the name its callers read. */
    public final GradientTextView urlDetail2;
    public ClickHandler clickHandler;

    /**
     * Parameter order differs from field order; subclasses must pass views in this constructor
     * order, since same-typed neighbours are easy to swap without a compile error.
     */
    public ProfileCardBinding(View view, final ImageView avatarImg, final TextView nameTv,
                              final TextView levelTv, final TextView rankTv, final TextView coinTv,
                              final GradientConstraintLayout cardLayout, final TextView scoreTv,
                              final TextView timeTv, final RoundedImageView coverImg,
                              final RoundedImageView badgeImg, final GradientTextView actionBtn,
                              final GradientTextView secondBtn, final GradientTextView thirdBtn,
                              final TextView footerTv) {
        super(null, view, 0);
        this.avatarImg = avatarImg;
        this.closeDialogImg = this.avatarImg;
        this.nameTv = nameTv;
        this.codeTips1 = this.nameTv;
        this.levelTv = levelTv;
        this.codeTips2 = this.levelTv;
        this.rankTv = rankTv;
        this.copyUrl1 = this.rankTv;
        this.coinTv = coinTv;
        this.copyUrl2 = this.coinTv;
        this.cardLayout = cardLayout;
        this.findUsLayout = this.cardLayout;
        this.scoreTv = scoreTv;
        this.openUrl1 = this.scoreTv;
        this.timeTv = timeTv;
        this.openUrl2 = this.timeTv;
        this.coverImg = coverImg;
        this.qrCodeImg1 = this.coverImg;
        this.badgeImg = badgeImg;
        this.qrCodeImg2 = this.badgeImg;
        this.actionBtn = actionBtn;
        this.saveImageTv = this.actionBtn;
        this.secondBtn = secondBtn;
        this.urlDetail1 = this.secondBtn;
        this.thirdBtn = thirdBtn;
        this.urlDetail2 = this.thirdBtn;
        this.footerTv = footerTv;
        this.urlTips2 = this.footerTv;
    }
}
