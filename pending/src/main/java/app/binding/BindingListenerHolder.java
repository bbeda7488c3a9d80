/*
 * Bundles several unrelated callbacks into one holder around a single target object, and each
 * callback casts that target to the type it needs. As an inverse-binding listener, onChange runs
 * updateVerificationCode, which copies the verification-code field's text into the bound
 * UserLoginV4. As an insets listener, it stores new window insets on a CoordinatorLayout, updates
 * its drawing flag and requests a new layout. The menu callbacks do nothing, and get hands back
 * the target.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanteno.dad.surplus.model.data.beans.UserLoginV4;

import java.util.Objects;
import java.util.WeakHashMap;

import j.MenuBuilder;
import j.MenuPresenterCallback;
import v3.ConfigSource;
import y4.OnToolbarListener;
import z5.OnTextChangedListener;
import app.text.TextBindingAdapter;
import databinding.QuickLoginDialogBinding;
import binding.QuickLoginDialogBindingImpl;
public final class BindingListenerHolder implements InverseBindingListener, MenuPresenterCallback, ConfigSource, androidx.core.view.b0_2, OnToolbarListener, OnTextChangedListener {
    /**
     * Each callback casts this object to its own type, so a holder must be built with the object
     * that matches the interface it is registered for, or the cast throws ClassCastException.
     */
    public Object target;

    public BindingListenerHolder(Object obj) {
        this.target = obj;
    }

    @Override
    public Object get() {
        return target;
    }

    @Override // j.MenuPresenterCallback
    public void onMenuModeChanged(MenuBuilder menuBuilder) {
    }

    @Override // j.MenuPresenterCallback
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false reports the menu item as not handled.
        return false;
    }

    @Override // androidx.core.view.b0_2
    public androidx.core.view.o1_2 onApplyWindowInsets(View view, androidx.core.view.o1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work happens only when the insets differ from the stored ones; equal insets skip the
        // layout request and are returned unchanged.
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.o = hasInsets;
            // Drawing is turned off only when there are no insets and no background. For example,
            // hasInsets false with a null background gives setWillNotDraw(true), while a set
            // background keeps drawing on.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            androidx.core.view.m1_2 insetsImpl = insets.a;
            if (!insetsImpl.n()) {
                int childCount = coordinatorLayout.getChildCount();
                int index = 0;
                while (true) {
                    if (index < childCount) {
                        View childAt = coordinatorLayout.getChildAt(index);
                        WeakHashMap weakHashMap = androidx.core.view.r0_2.a;
                        if (childAt.getFitsSystemWindows() && ((androidx.coordinatorlayout.widget.c_2) childAt.getLayoutParams()).a != null && insetsImpl.n()) {
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            // A new layout pass lets the children pick up the changed insets.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override // z5.OnTextChangedListener
    public void updateVerificationCode() {
        QuickLoginDialogBinding loginBindingBase = (QuickLoginDialogBindingImpl) this.target;
        // Takes the current text of the edit field; when no login bean is bound, the text is not
        // stored anywhere.
        String verificationCode = TextBindingAdapter.getText(loginBindingBase.verificationCodeEdit);
        UserLoginV4 userLoginV4 = loginBindingBase.userLogin;
        if (userLoginV4 != null) {
            userLoginV4.setVerificationCode(verificationCode);
        }
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        // Each edit reported by data binding pushes the field's value back into the bean through
        // the same path.
        updateVerificationCode();
    }

    /**
     * This leaves target null, so the insets and text callbacks would throw NullPointerException
     * until target is assigned.
     */
    public BindingListenerHolder() {
    }
}
