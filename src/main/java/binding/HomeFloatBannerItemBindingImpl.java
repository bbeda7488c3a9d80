/*
 * Binding for a floating banner layout that holds a Banner and a RectangleIndicator inside a
 * FrameLayout root, all passed to the base class. Its rebind cycle carries no data:
 * executeBindings only clears the dirty flags and updates no view. setVariable accepts ids 8 and 3
 * and reports any other id as not handled.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.ItemPresenter;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.binding.BannerBinding;
public class HomeFloatBannerItemBindingImpl extends BannerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.floatBanner, 1);
        viewIdMap.put(R.id.floatBannerIndicator, 2);
    }

    public HomeFloatBannerItemBindingImpl(@NonNull View view) {
        // 3 sizes the bindings array; slots 1 and 2 come from the id map, and slot 0 is the root.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private HomeFloatBannerItemBindingImpl(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[0], (Banner) bindings[1], (RectangleIndicator) bindings[2]);
        this.frameRoot.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object val) {
        if (8 == id) {
            setItemP((ItemPresenter) val);
        } else if (3 == id) {
            // The value is cast, so a non-AdBannerRes argument throws ClassCastException, but it
            // is not stored and sets no dirty bit.
            AdBannerRes adBannerRes = (AdBannerRes) val;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Does nothing, so variable 8 is accepted but neither stored nor marked dirty.
     */
    @Override
    public void setItemP(ItemPresenter itemP) {}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
