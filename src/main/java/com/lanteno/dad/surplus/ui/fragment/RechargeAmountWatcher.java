/*
 * Keeps the recharge screen's preset deposit amounts in step with the amount typed into the field.
 * After each edit it shows or hides the hint. Blank text clears the selection. A valid number
 * selects the matching preset and deselects any other, then passes an amount on to updateRewards.
 * Invalid text shows a toast, and rewards are reset with -1 whenever no valid amount exists. The
 * coin amount view is enabled only while the field has text. Only afterTextChanged acts; the other
 * two TextWatcher callbacks do nothing.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.view.View;

import com.lanteno.dad.surplus.model.data.beans.DepositAmount;

import java.util.Iterator;

import app.binding.HomePageBinding;
import kotlin.text.StringsKt;

public final class RechargeAmountWatcher implements android.text.TextWatcher {
    public final RechargeFragmentPro fragment;

    public RechargeAmountWatcher(RechargeFragmentPro rechargeFragmentPro) {
        this.fragment = rechargeFragmentPro;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(android.text.Editable editable) {
        RechargeFragmentPro rechargeFragmentPro = this.fragment;
        // The binding can be null, so the hint and coin view updates are skipped and the selection
        // logic still runs.
        HomePageBinding binding = (HomePageBinding) rechargeFragmentPro.binding;
        if (binding != null) {
            View hintView = binding.hintTv;
            if (hintView != null) {
                // The hint shows only while the field is empty.
                hintView.setVisibility((editable == null || editable.length() == 0) ? View.VISIBLE : View.GONE);
            }
        }
        // The text is trimmed but the hint and coin view check the raw length. Input of only
        // spaces therefore hides the hint and enables the coin view, yet takes the blank path and
        // resets rewards.
        String trimmed = StringsKt.trim(String.valueOf(editable)).toString();
        if (trimmed.length() == 0) {
            Object obj = null;
            // Only the first selected preset found is cleared.
            Iterator it = rechargeFragmentPro.getDepositAmounts().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((DepositAmount) next).getSelected()) {
                    obj = next;
                    break;
                }
            }
            DepositAmount depositAmount = (DepositAmount) obj;
            if (depositAmount != null) {
                depositAmount.setSelected(false);
                // The adapter is refreshed only when a preset changed.
                rechargeFragmentPro.getTabAdapter().notifyDataSetChanged();
            }
            rechargeFragmentPro.updateRewards(-1.0d);
        } else {
            // Only plain digit strings below Integer.MAX_VALUE are parsed, so Integer.parseInt
            // cannot overflow; "2147483647" itself is rejected. Strings longer than 18 digits are
            // rejected before Long.parseLong so it always fits.
            if (android.text.TextUtils.isDigitsOnly(trimmed) && trimmed.length() <= 18 && Long.parseLong(trimmed) < Integer.MAX_VALUE) {
                int parseInt = Integer.parseInt(trimmed);
                DepositAmount depositAmount3 = null;
                Iterator it2 = rechargeFragmentPro.getDepositAmounts().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    DepositAmount depositAmount2 = (DepositAmount) it2.next();
                    if (depositAmount2.getSelected()) {
                        depositAmount3 = depositAmount2;
                        break;
                    }
                }
                // No preset is selected yet, so select the one equal to the typed value, if any.
                // With presets 100 and 500, typing 500 selects 500 and typing 300 selects nothing.
                if (depositAmount3 == null) {
                    DepositAmount depositAmount5 = null;
                    Iterator it3 = rechargeFragmentPro.getDepositAmounts().iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        DepositAmount depositAmount4 = (DepositAmount) it3.next();
                        if (depositAmount4.getDepositAmount() == parseInt) {
                            depositAmount5 = depositAmount4;
                            break;
                        }
                    }
                    if (depositAmount5 != null) {
                        depositAmount5.setSelected(true);
                        rechargeFragmentPro.getTabAdapter().notifyDataSetChanged();
                    }
                } else {
                    DepositAmount depositAmount7 = null;
                    Iterator it4 = rechargeFragmentPro.getDepositAmounts().iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        DepositAmount depositAmount6 = (DepositAmount) it4.next();
                        if (depositAmount6.getDepositAmount() == parseInt) {
                            depositAmount7 = depositAmount6;
                            break;
                        }
                    }
                    // A preset is selected but none matches the number, so clear it. If 500 is
                    // selected and 50 is typed, nothing stays selected.
                    if (depositAmount7 == null) {
                        depositAmount3.setSelected(false);
                        rechargeFragmentPro.getTabAdapter().notifyDataSetChanged();
                    } else if (depositAmount3.getDepositAmount() != parseInt) {
                        depositAmount3.setSelected(false);
                        depositAmount7.setSelected(true);
                        rechargeFragmentPro.getTabAdapter().notifyDataSetChanged();
                    }
                }
                // The selection is read again after the changes above. A selected preset supplies
                // its own amount; otherwise the typed number is used, so typing 300 with no
                // matching preset calls updateRewards(300).
                DepositAmount depositAmount9 = null;
                Iterator it5 = rechargeFragmentPro.getDepositAmounts().iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    }
                    DepositAmount depositAmount8 = (DepositAmount) it5.next();
                    if (depositAmount8.getSelected()) {
                        depositAmount9 = depositAmount8;
                        break;
                    }
                }
                if (depositAmount9 == null) {
                    rechargeFragmentPro.updateRewards(parseInt);
                } else {
                    rechargeFragmentPro.updateRewards(depositAmount9.getDepositAmount());
                }
            } else {
                // This path handles non-digit text such as "12.5" or "-3", and numbers too large
                // to accept.
                rechargeFragmentPro.showToast("Please enter valid amount");
                rechargeFragmentPro.updateRewards(-1.0d);
            }
        }
        HomePageBinding binding2 = (HomePageBinding) rechargeFragmentPro.binding;
        if (binding2 != null) {
            View coinAmountView = binding2.coinAmountTv;
            if (coinAmountView != null) {
                // Uses the untrimmed length, the same test as the hint above.
                coinAmountView.setEnabled((editable == null || editable.length() == 0) ? false : true);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
