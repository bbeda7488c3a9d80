/*
 * Binds a layout that is only a FrameLayout root, with no variables or observed fields. The
 * constructor keeps the root view, clears its tag and marks one pending pass; executeBindings only
 * clears mDirtyFlags.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import databinding.ActivityRechargeProBinding;
public class ActivityRechargeProBindingImpl extends ActivityRechargeProBinding {
   public final FrameLayout rootLayout;
   public long mDirtyFlags;

   public ActivityRechargeProBindingImpl(View view) {
      // One slot and no id map, so mapBindings returns just the root view at index 0.
      this(view, (FrameLayout) mapBindings(null, view, 1, null, null)[0]);
   }

   private ActivityRechargeProBindingImpl(View view, FrameLayout layout) {
      // Passes no binding component and zero local observable fields, which matches onFieldChange
      // never handling one.
      super(null, view, 0);
      rootLayout = layout;
      mDirtyFlags = -1L;
      rootLayout.setTag(null);
      setRootTag(view);
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
