package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no variables or expressions. It only exposes the root frame.
 */
public final class CardFrameBinding extends ViewDataBinding {
   public final FrameLayout rootLayout;
   public long mDirtyFlags;

   public CardFrameBinding(View view) {
      // One slot with no extra ids. Slot 0 is the root FrameLayout.
      this(view, (FrameLayout) ViewDataBinding.i(view, 1, null)[0]);
   }

   private CardFrameBinding(View view, FrameLayout layout) {
      super(view, 0, null);
      rootLayout = layout;
      mDirtyFlags = -1L;
      rootLayout.setTag(null);
      setRootTag(view);
      synchronized (this) {
         // The pending bit just makes the first executeBindings run, and that run only clears it.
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

   /**
    * Reports every variable as accepted even though none is stored.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
