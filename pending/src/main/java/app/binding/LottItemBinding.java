package app.binding;

import android.view.View;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.model.data.beans.LottConfig;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.presenter.ItemPresenter;

/**
 * Holds one image view, the lott config and the item presenter; subclasses set the presenter.
 */
public abstract class LottItemBinding extends t_2 {
    
    public LottConfig config;
    
    public ItemPresenter itemHandler;
    
    public final RoundedImageView imageView;
    
    public LottItemBinding(final View _root, final RoundedImageView imageView) {
        super(_root, 0, null);
        this.imageView = imageView;
    }
    
    /**
     * Subclasses set the presenter through this rather than through the field.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
