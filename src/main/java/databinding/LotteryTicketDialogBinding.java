package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.NonScrollableScrollView;

/**
 * Binding of the lottery_ticket_dialog layout: the views its implementation maps and the
 * variables it binds.
 */
public abstract class LotteryTicketDialogBinding extends ViewDataBinding {
    public final ImageView barCodeImg;
    /** barCodeImg, under the name its callers read. */
    public final ImageView barcodeImg;
    public final ImageView bgImage;
    public final ImageView nameImg1;
    /** nameImg1, under the name its callers read. */
    public final ImageView topLeftImg;
    public final ImageView nameImg2;
    /** nameImg2, under the name its callers read. */
    public final ImageView topRightImg;
    public final ImageView nameImg3;
    /** nameImg3, under the name its callers read. */
    public final ImageView bottomLeftImg;
    public final ImageView nameImg4;
    /** nameImg4, under the name its callers read. */
    public final ImageView bottomRightImg;
    public final NonScrollableScrollView scrollView;
    /** scrollView, under the name its callers read. */
    public final NonScrollableScrollView rootView;
    public LotteryResBean mLotteryResult;
    public ClickHandler mClickHandler;

    protected LotteryTicketDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView barCodeImg, ImageView bgImage, ImageView nameImg1, ImageView nameImg2, ImageView nameImg3, ImageView nameImg4, NonScrollableScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.barCodeImg = barCodeImg;
        this.barcodeImg = this.barCodeImg;
        this.bgImage = bgImage;
        this.nameImg1 = nameImg1;
        this.topLeftImg = this.nameImg1;
        this.nameImg2 = nameImg2;
        this.topRightImg = this.nameImg2;
        this.nameImg3 = nameImg3;
        this.bottomLeftImg = this.nameImg3;
        this.nameImg4 = nameImg4;
        this.bottomRightImg = this.nameImg4;
        this.scrollView = scrollView;
        this.rootView = this.scrollView;
    }

    public abstract void setLotteryResult(LotteryResBean lotteryResult);

    /** The ticket's result, as the promo dialog sets it. */
    public void setData(LotteryResBean data) {
        setLotteryResult(data);
    }
}
