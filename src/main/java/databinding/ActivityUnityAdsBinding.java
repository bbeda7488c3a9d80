package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_unity_ads layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ActivityUnityAdsBinding extends ViewDataBinding {
    protected ActivityUnityAdsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
