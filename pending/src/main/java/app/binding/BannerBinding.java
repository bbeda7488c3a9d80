package app.binding;

import android.widget.FrameLayout;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import presenter.ItemPresenter;

/**
 * Holds a banner with its rectangle indicator inside a frame.
 */
public abstract class BannerBinding extends androidx.databinding.t_2 {

    public final FrameLayout frameRoot;
    public final Banner bannerView;
    public final RectangleIndicator bannerIndicator;

    public BannerBinding(
            android.view.View root,
            FrameLayout frameRoot,
            Banner bannerView,
            RectangleIndicator bannerIndicator) {
        super(root, 0, null);

        this.frameRoot = frameRoot;
        this.bannerView = bannerView;
        this.bannerIndicator = bannerIndicator;


    }

    /**
     * Subclasses decide how the item presenter is stored and bound.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
