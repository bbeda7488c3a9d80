/*
 * Holds the title, content, version and logo views of an about-us layout and the bean they show.
 * The views are fixed in the constructor, and setItemP is left to a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AboutUsBean;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;

import presenter.ItemPresenter;
public abstract class AboutUsBinding extends ViewDataBinding {
    
    public AboutUsBean aboutUs;
    
    public final ExpandableTextView contentView;
    
    public final ImageView logoView;
    
    public final TextView titleView;
    
    public final TextView versionView;
    
    public AboutUsBinding(final View _root, final TextView titleView,
            final ExpandableTextView contentView, final TextView versionView,
            final ImageView logoView) {
        // Passes no binding component and zero observed fields to the base class.
        super(null, _root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
        this.versionView = versionView;
        this.logoView = logoView;
    }
    
    public abstract void setItemP(ItemPresenter itemP);
}
