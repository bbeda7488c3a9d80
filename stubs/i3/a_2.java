// Stand-in for a popup-window library the app used under obfuscated names (very likely
// CustomPopWindow, com.github.pinguo-zhouwei:CustomPopWindow, not served): a PopupWindow wrapper.
// The builder a2.e_2 makes it. Names kept as the app uses them: d = content view, f = dismiss
// listener; getPopupWindow() gives the PopupWindow to show.
package i3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class a_2 {
    /** The content view. */
    public View d;
    /** Told when the popup is dismissed. */
    public PopupWindow.OnDismissListener f;
    private PopupWindow popupWindow;

    /**
     * Builds the PopupWindow around d: sized to the content (measured now, so callers can place
     * the popup by its size before showing it), focusable, closed by a touch outside. The builder
     * a2.e_2 calls it.
     */
    public a_2 build() {
        d.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(d, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(f);
        return this;
    }

    /** The PopupWindow, or null before the builder built it. */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
