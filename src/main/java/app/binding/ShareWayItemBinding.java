/*
 * Exposes the icon, container frame and label of a layout, along with the bean and presenter it
 * binds. The views are final, while the two variables are plain fields; setItemP is left for a
 * concrete subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.ShareWay;
import presenter.ItemPresenter;
import androidx.databinding.ViewDataBinding;
public abstract class ShareWayItemBinding extends ViewDataBinding {

    public ShareWay shareWay;
    public ItemPresenter itemCallback;
    public final ImageView iconImage;
    public final FrameLayout container;
    public final TextView labelText;

    public ShareWayItemBinding(View view, ImageView iconImage, FrameLayout container, TextView labelText) {
        super(null, view, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
