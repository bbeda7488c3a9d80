/*
 * Callback that receives the integer id of a selected item.
 */
package com.lanteno.dad.surplus.ui.widget;

public interface IdCheckListener {
    void onSelected(int i);
}
