/*
 * Holds the views of the scratch-card buy screen and three variables: the remaining-count bean,
 * the card type and a click handler. The constructor stores each view once and points four alias
 * fields at the same objects as rvCount, rvTable, tvCardOriginalPrice and tvCardPrice. Variables
 * are meant to be set through the abstract setters, which a subclass implements. The alias
 * accessors either forward to those setters or read the fields directly, so each alias pair always
 * shares one value.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binding of the activity_scratchcards_buy layout: the views its implementation maps and the
 * variables it binds.
 */
public abstract class ActivityScratchcardsBuyBinding extends ViewDataBinding {
    public final ConstraintLayout bannerImage;
    public final ImageView backImage;
    public final ImageView cardImage;
    public final ImageView shareImage;
    public final LinearLayoutCompat infoLayout;
    public final RecyclerView rvCount;
    /** rvCount, under the name its callers read. */
    public final RecyclerView rvBuy;
    public final RecyclerView rvTable;
    /** rvTable, under the name its callers read. */
    public final RecyclerView rvPrize;
    public final TextView tvBalance;
    public final TextView tvCardOriginalPrice;
    /** tvCardOriginalPrice, under the name its callers read. */
    public final TextView tvOldPrice;
    public final TextView tvCardPrice;
    /** tvCardPrice, under the name its callers read. */
    public final TextView tvPrice;
    public final TextView lastCountText;
    public final TextView tvPriceDesc;
    public final TextView switchButton;
    public final TextView tvUnitPrice;
    public final TextView winText;
    /**
     * These are plain fields, so assigning one directly bypasses setLastCount or setCardType and
     * whatever the implementation does there.
     */
    public ScratchLastCountBean lastCount;
    public Integer cardType;
    public ClickHandler clickHandler;

    /**
     * Arguments are stored by position, so two same-typed views swapped here, such as rvCount and
     * rvTable, still compile but bind the wrong view.
     */
    protected ActivityScratchcardsBuyBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bannerImage, ImageView backImage, ImageView cardImage, ImageView shareImage, LinearLayoutCompat infoLayout, RecyclerView rvCount, RecyclerView rvTable, TextView tvBalance, TextView tvCardOriginalPrice, TextView tvCardPrice, TextView lastCountText, TextView tvPriceDesc, TextView switchButton, TextView tvUnitPrice, TextView winText) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.backImage = backImage;
        this.cardImage = cardImage;
        this.shareImage = shareImage;
        this.infoLayout = infoLayout;
        this.rvCount = rvCount;
        // The alias is copied from the field just assigned, so it holds the same RecyclerView;
        // assigning it before rvCount would not compile, since rvCount must be set first.
        this.rvBuy = this.rvCount;
        this.rvTable = rvTable;
        this.rvPrize = this.rvTable;
        this.tvBalance = tvBalance;
        this.tvCardOriginalPrice = tvCardOriginalPrice;
        this.tvOldPrice = this.tvCardOriginalPrice;
        this.tvCardPrice = tvCardPrice;
        this.tvPrice = this.tvCardPrice;
        this.lastCountText = lastCountText;
        this.tvPriceDesc = tvPriceDesc;
        this.switchButton = switchButton;
        this.tvUnitPrice = tvUnitPrice;
        this.winText = winText;
    }

    public abstract void setLastCount(ScratchLastCountBean lastCount);

    public abstract void setCardType(Integer cardType);

    /** The cardType and lastCount variables, under the names the buy page uses. */
    public Integer getScratchType() {
        // Reads the field directly, so it returns what setCardType stored only if the
        // implementation writes this field.
        return cardType;
    }

    public void setScratchType(Integer scratchType) {
        // Forwards to the abstract setter, so both names take the same path.
        setCardType(scratchType);
    }

    public ScratchLastCountBean getBindBean() {
        return lastCount;
    }

    public void setBindBean(ScratchLastCountBean bean) {
        setLastCount(bean);
    }

    /**
     * Same field as getBindBean, so the two always return the same bean, or null before any is
     * set.
     */
    public ScratchLastCountBean getScratchBean() {
        return lastCount;
    }
}
