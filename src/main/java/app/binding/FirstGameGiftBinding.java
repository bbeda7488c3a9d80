/*
 * Holds the views of a gift layout, plus the gift bean they show: background, close, card, coin
 * and badge images, a frame and a NonScrollableScrollView. The constructor's parameter order
 * differs from the field order, since the card and coin images come before the badge. Callers must
 * pass the views in the constructor's order, or images land in the wrong fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.widget.NonScrollableScrollView;

public abstract class FirstGameGiftBinding extends ViewDataBinding {
    
    public FirstGameGiftBean gift;
    
    public final ImageView bgImage;
    
    public final ImageView closeImage;
    
    public final ImageView badgeImage;
    
    public final FrameLayout frame;
    
    public final ImageView cardImage;
    
    public final ImageView coinImage;
    
    public final NonScrollableScrollView scrollView;
    
    public FirstGameGiftBinding(final View _root, final ImageView bgImage,
            final ImageView closeImage, final ImageView cardImage,
            final ImageView coinImage, final ImageView badgeImage,
            final FrameLayout frame, final NonScrollableScrollView scrollView) {
        // Passes no binding component and zero observed fields to the base class.
        super(null, _root, 0);
        this.bgImage = bgImage;
        this.closeImage = closeImage;
        this.cardImage = cardImage;
        this.coinImage = coinImage;
        this.badgeImage = badgeImage;
        this.frame = frame;
        this.scrollView = scrollView;
    }
}
