/*
 * Joins a view click listener with loading and toast display calls.
 */
package com.lanteno.dad.surplus.ui.base;

import android.view.View;

public interface ClickHandler extends View.OnClickListener {
    void hideLoading();

    void showLoading();

    void showToast(String message);
}
