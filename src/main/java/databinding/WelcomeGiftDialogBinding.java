/*
 * Holds the welcome-gift dialog's four views, fixed by the constructor, and a gift and click
 * handler that subclasses store through the abstract setters and the getters read back.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binding of the welcome_gift_dialog layout.
 */
public abstract class WelcomeGiftDialogBinding extends ViewDataBinding {
    public final ImageView background;
    public final FrameLayout claimBtnLay;
    public final ImageView closeDialogImg;
    public final TextView titleText;

    protected FirstGameGiftBean mGift;
    protected ClickHandler mOnClick;

    protected WelcomeGiftDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView background, FrameLayout claimBtnLay, ImageView closeDialogImg, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.claimBtnLay = claimBtnLay;
        this.closeDialogImg = closeDialogImg;
        this.titleText = titleText;
    }

    public abstract void setGift(FirstGameGiftBean gift);

    /**
     * Returns null until a subclass assigns mGift, since the base constructor leaves it unset.
     */
    public FirstGameGiftBean getGift() {
        return mGift;
    }

    public abstract void setOnClick(ClickHandler onClick);

    /**
     * Likewise returns null until a subclass assigns mOnClick, so callers that use the handler
     * should check for null.
     */
    public ClickHandler getOnClick() {
        return mOnClick;
    }
}
