/*
 * Binds a game list row: it stores the row's views and has two variables, game and item, that
 * start out null. The constructor only stores view references. It passes ViewDataBinding a null
 * binding component and zero observed local fields, so this base watches no observable fields.
 * Three views can be reached under more than one name. Each of those fields points to the same
 * object, so code that reads any of the names acts on one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;

import presenter.ItemPresenter;
public abstract class AboutUsItemBinding extends ViewDataBinding {

    /**
     * Public and not final, so game stays null until a caller assigns it. The constructor never
     * sets it.
     */
    public AllGameBean game;

    public ItemPresenter item;

    public final ApertureFrameLayout cardFrame;
    /** cardFrame, under the name its callers read. */
    public final ApertureFrameLayout scratchView;

    /** cardFrame, under the name its callers read. */

    public final ApertureFrameLayout card;

    public final LinearLayoutCompat infoLayout;

    public final TickerView tickerView;

    public final RoundedImageView coverImage;

    public final View divider;

    public final ImageView arrowView;

    public final ConstraintLayout contentLayout;
    /** contentLayout, under the name its callers read. */
    public final ConstraintLayout gameItemView;

    public final ImageView iconView;

    public final TextView titleText;

    /** titleText, under the name its callers read. */

    public final TextView title;

    public final TextView subtitleText;

    public final RubikTextView amountText;

    public AboutUsItemBinding(View _root,
                              ApertureFrameLayout cardFrame, LinearLayoutCompat infoLayout, TickerView tickerView,
                              RoundedImageView coverImage, View divider, ImageView arrowView,
                              ConstraintLayout contentLayout, ImageView iconView, TextView titleText,
                              TextView subtitleText, RubikTextView amountText) {
        super(null, _root, 0);
        this.cardFrame = cardFrame;
        // scratchView and card are aliases of cardFrame, not copies. A change made through any of
        // the three names affects the same frame.
        this.scratchView = this.cardFrame;
        this.card = this.cardFrame;
        this.infoLayout = infoLayout;
        this.tickerView = tickerView;
        this.coverImage = coverImage;
        this.divider = divider;
        this.arrowView = arrowView;
        this.contentLayout = contentLayout;
        // gameItemView is the same ConstraintLayout as contentLayout. A listener or visibility set
        // through one name shows up under the other.
        this.gameItemView = this.contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.title = this.titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    /**
     * Left to the concrete binding. This base never assigns item itself.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
