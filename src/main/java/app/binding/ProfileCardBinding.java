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
    public final RoundedImageView badgeImg;
    public final GradientConstraintLayout cardLayout;
    /** cardLayout, under the name its callers read. */
    public final GradientConstraintLayout findUsLayout;
    public final RoundedImageView coverImg;
    public final TextView nameTv;
    public final TextView timeTv;
    public final TextView coinTv;
    public final TextView rankTv;
    public final TextView levelTv;
    public final TextView scoreTv;
    public final TextView footerTv;
    public final GradientTextView actionBtn;
    public final GradientTextView secondBtn;
    public final GradientTextView thirdBtn;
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
        this.nameTv = nameTv;
        this.levelTv = levelTv;
        this.rankTv = rankTv;
        this.coinTv = coinTv;
        this.cardLayout = cardLayout;
        this.findUsLayout = this.cardLayout;
        this.scoreTv = scoreTv;
        this.timeTv = timeTv;
        this.coverImg = coverImg;
        this.badgeImg = badgeImg;
        this.actionBtn = actionBtn;
        this.secondBtn = secondBtn;
        this.thirdBtn = thirdBtn;
        this.footerTv = footerTv;
    }
}
