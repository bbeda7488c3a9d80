/*
 * A dismiss listener that does nothing, for popups that need no cleanup on close.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.widget.PopupWindow;

public final class DismissNoOpListener implements PopupWindow.OnDismissListener {
    public DismissNoOpListener() {
    }

    @Override
    public final void onDismiss() {
    }
}
