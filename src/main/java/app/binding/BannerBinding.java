/*
 * Keeps typed references to a banner row's views, a frame, a Banner carousel and its
 * RectangleIndicator, each fixed once in the constructor. The static inflate yields such a
 * binding, and subclasses supply setItemP to take the row's ItemPresenter.
 */
package app.binding;

import com.lanteno.dad.surplus.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class BannerBinding extends ViewDataBinding {

    public final FrameLayout frameRoot;
    public final Banner bannerView;
    public final RectangleIndicator bannerIndicator;

    public BannerBinding(
            android.view.View root,
            FrameLayout frameRoot,
            Banner bannerView,
            RectangleIndicator bannerIndicator) {
        // A null binding component and a local field count of 0 mean this base tracks no
        // observable fields of its own.
        super(null, root, 0);

        this.frameRoot = frameRoot;
        this.bannerView = bannerView;
        this.bannerIndicator = bannerIndicator;


    }

    public abstract void setItemP(ItemPresenter itemP);

    /** Inflates the home_float_banner_item layout (a banner row) and binds it, as DataBindingUtil.inflate does. */
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_float_banner_item, root, attachToRoot, null);
    }
}
