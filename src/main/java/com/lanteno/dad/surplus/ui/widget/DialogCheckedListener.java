/*
 * Persists a checkbox's checked state through AppCacheData.putBoolean, keyed by the simple class
 * name of one of four dialog classes that mode selects.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.widget.CompoundButton;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.ui.base.BaseDialog;
import com.lanteno.dad.surplus.ui.widget.dialogs.RechargeBelow500Dialog;
import com.lanteno.dad.surplus.ui.widget.dialogs.RechargeTipDialog;
import com.lanteno.dad.surplus.ui.widget.dialogs.RankingSummaryDialog;

public final class DialogCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int mode;

  /**
   * The no-argument form uses mode 1, the RechargeTipDialog key.
   */
  public DialogCheckedListener() {
    this.mode = 1;
  }

  public DialogCheckedListener(BaseDialog baseDialog, int i) {
    // Values 0, 1 and 2 pick fixed keys; any other value, negatives included, writes the
    // RechargeBelow500Dialog key.
    this.mode = i;
  }

  // Stores the checkbox state under the dialog's class name
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    switch (this.mode) {
      case 0:
        // The key follows getSimpleName, so renaming one of these dialog classes changes the key
        // written here.
        AppCacheData.putBoolean(PromoDialog.class.getSimpleName(), z);
        return;
      case 1:
        AppCacheData.putBoolean(RechargeTipDialog.class.getSimpleName(), z);
        return;
      case 2:
        AppCacheData.putBoolean(RankingSummaryDialog.class.getSimpleName(), z);
        return;
      default:
        AppCacheData.putBoolean(RechargeBelow500Dialog.class.getSimpleName(), z);
        return;
    }
  }
}
