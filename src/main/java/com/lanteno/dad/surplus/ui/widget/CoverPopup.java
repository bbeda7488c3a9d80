/*
 * Builds a popup tip that shows a given image with a fixed title and description, places it above
 * an anchor view with its mark aimed at the anchor, and runs a countdown timer while shown. The
 * constructor passes the inflated view and a CountdownDismissListener through a2.e_2 to produce
 * the popup. show then positions the popup and starts the timer, and a dismiss cancels it through
 * that listener.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CoverPopup {
    public final View rootView;
    public final Lazy countdownTimer;
    public final ImageView markImage;
    public final i3.a_2 popup;

    public CoverPopup(Context context, int i10) {
        // The timer is created on the first getValue call, whether that comes from show or from
        // the dismiss listener.
        this.countdownTimer = LazyKt.lazy(new DeferredValueProvider(this, 1));
        View inflate = LayoutInflater.from(context).inflate(R.layout.cover_pop_window, null, false);
        this.rootView = inflate;
        this.markImage = (ImageView) inflate.findViewById(R.id.ivMark);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ivPopImage);
        TextView textView = (TextView) inflate.findViewById(R.id.tvPopTitle);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvPopDesc);
        imageView.setImageResource(i10);
        textView.setText("Cover money");
        textView2.setText("Obtain through Cash Rain activity,\nrecharge the specified amount to\nunlock cover money.");
        a2.e_2 builder = new a2.e_2(context);
        i3.a_2 popupWindow = (i3.a_2) builder.b;
        popupWindow.d = inflate;
        popupWindow.f = new CountdownDismissListener(this, 0);
        this.popup = builder.C();
    }

    /**
     * Shows the tip just above [anchor], centred on it with the mark pointing at it, as
     * MarkTipHelper.show does (MainActivity's cover money mark); every show restarts the countdown
     * that closes it.
     */
    public final void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres the popup on the anchor horizontally: a popup 300 wide over an anchor 100 wide
        // gives -(150 - 50) = -100.
        int offsetX = -(rootView.getMeasuredWidth() / 2 - anchor.getMeasuredWidth() / 2);
        // Puts the popup's bottom at the anchor's top: an anchor at y 800 and a popup 200 tall
        // give 600. The mark's start margin is then the anchor's centre x minus half the mark's
        // width.
        int offsetY = location[1] - rootView.getMeasuredHeight();
        ((ViewGroup.MarginLayoutParams) markImage.getLayoutParams())
                .setMarginStart(location[0] + anchor.getMeasuredWidth() / 2 - markImage.getMeasuredWidth() / 2);
        // Nothing is shown when no PopupWindow was built, but the countdown below still starts.
        if (popup.getPopupWindow() != null) {
            popup.getPopupWindow().showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
        }
        ((CountDownTimer) countdownTimer.getValue()).start();
    }
}
