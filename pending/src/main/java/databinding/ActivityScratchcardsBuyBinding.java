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
    public final ConstraintLayout backImage;
    public final ImageView bannerImage;
    public final ImageView cardImage;
    public final ImageView infoLayout;
    public final LinearLayoutCompat coinText;
    public final RecyclerView rvCount;
    public final RecyclerView rvTable;
    public final TextView lastCountText;
    public final TextView tvCardOriginalPrice;
    public final TextView tvCardPrice;
    public final TextView playText;
    public final TextView tvPriceDesc;
    public final TextView shareImage;
    public final TextView switchButton;
    public final TextView winText;
    public ScratchLastCountBean lastCount;
    public Integer cardType;
    public ClickHandler clickHandler;

    protected ActivityScratchcardsBuyBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout backImage, ImageView bannerImage, ImageView cardImage, ImageView infoLayout, LinearLayoutCompat coinText, RecyclerView rvCount, RecyclerView rvTable, TextView lastCountText, TextView tvCardOriginalPrice, TextView tvCardPrice, TextView playText, TextView tvPriceDesc, TextView shareImage, TextView switchButton, TextView winText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.bannerImage = bannerImage;
        this.cardImage = cardImage;
        this.infoLayout = infoLayout;
        this.coinText = coinText;
        this.rvCount = rvCount;
        this.rvTable = rvTable;
        this.lastCountText = lastCountText;
        this.tvCardOriginalPrice = tvCardOriginalPrice;
        this.tvCardPrice = tvCardPrice;
        this.playText = playText;
        this.tvPriceDesc = tvPriceDesc;
        this.shareImage = shareImage;
        this.switchButton = switchButton;
        this.winText = winText;
    }

    public abstract void setLastCount(ScratchLastCountBean lastCount);

    public abstract void setCardType(Integer cardType);
}
