/*
 * Builds a web page menu popup. It inflates the layout and sends clicks from the close image and
 * the exit, full-screen, deposit, service and save items to the caller's one listener. It exposes
 * the save label as saveText, and passes the view and a no-op dismiss listener through a2.e_2 to
 * produce the popup. The listener has to tell the items apart itself, for example by view id.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.BaseActivity;

public final class WebMenuPopup {
    public final View rootView;
    public final i3.a_2 popup;
    public final TextView saveText;

    public WebMenuPopup(BaseActivity baseActivity, View.OnClickListener onClickListener) {
        View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.web_menu_pop, null, false);
        this.rootView = inflate;
        ((ImageView) inflate.findViewById(R.id.closeHomeImg)).setOnClickListener(onClickListener);
        ((ViewGroup) inflate.findViewById(R.id.webExit)).setOnClickListener(onClickListener);
        ((ViewGroup) inflate.findViewById(R.id.webFullScreen)).setOnClickListener(onClickListener);
        ((ViewGroup) inflate.findViewById(R.id.webDeposit)).setOnClickListener(onClickListener);
        ((ViewGroup) inflate.findViewById(R.id.webService)).setOnClickListener(onClickListener);
        ((ViewGroup) inflate.findViewById(R.id.webExit)).setOnClickListener(onClickListener);
        ((ViewGroup) inflate.findViewById(R.id.webSave)).setOnClickListener(onClickListener);
        // tvSave is looked up separately from its webSave container so the label's text can be
        // reached through saveText.
        View findViewById = inflate.findViewById(R.id.tvSave);
        this.saveText = (TextView) findViewById;
        a2.e_2 builder = new a2.e_2(baseActivity);
        i3.a_2 popupWindow = (i3.a_2) builder.b;
        popupWindow.d = inflate;
        // Closing this menu needs no cleanup, so a DismissNoOpListener is set here, where
        // CoverPopup sets its timer-cancelling listener.
        popupWindow.f = new DismissNoOpListener();
        this.popup = builder.C();
    }
}
