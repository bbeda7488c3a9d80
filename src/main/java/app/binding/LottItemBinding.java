/*
 * Holds one rounded image view with the LottConfig and ItemPresenter it shows. The view is fixed
 * here, and setItemP is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.LottConfig;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import presenter.ItemPresenter;
public abstract class LottItemBinding extends ViewDataBinding {
    
    public LottConfig config;
    
    public ItemPresenter itemHandler;
    
    public final RoundedImageView imageView;
    
    public LottItemBinding(final View _root, final RoundedImageView imageView) {
        super(null, _root, 0);
        this.imageView = imageView;
    }
    
    public abstract void setItemP(ItemPresenter itemP);
}
