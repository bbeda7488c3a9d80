/*
 * Click handler whose kind chooses one of two dialogs. For kind 0, when AppCacheData.isLogin() is
 * true it shows a BigWinBoardDialog with AnnouncementUtils' announcement list and pendingCount;
 * when it is false it calls AppCacheData.refreshCache() instead. Any other kind shows an
 * AnnouncementOrVipDialog created with 0.
 */
package com.lanteno.dad.surplus.utils;

import android.view.View;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.widget.dialogs.AnnouncementOrVipDialog;
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinBoardDialog;

import java.util.ArrayList;
import kotlin.Unit;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;

    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0: {
                AnnouncementUtils.instance.getClass();
                boolean hasData = AppCacheData.isLogin();
                if (hasData) {
                    AnnouncementUtils.instance.getClass();
                    ArrayList list = AnnouncementUtils.getAnnouncementList();
                    new BigWinBoardDialog(activity, list, AnnouncementUtils.pendingCount).show();
                    Unit unit = Unit.INSTANCE;
                }
                // isLogin() is read once into hasData, so exactly one of the two branches runs on
                // each click.
                if (!hasData) {
                    AppCacheData.refreshCache();
                }
                return;
            }
            default: {
                AnnouncementUtils.instance.getClass();
                new AnnouncementOrVipDialog(activity, 0).show();
                return;
            }
        }
    }
}
