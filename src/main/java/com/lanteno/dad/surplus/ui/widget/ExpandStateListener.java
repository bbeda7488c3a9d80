/*
 * Callback receiving the text view and whether it is now expanded.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.widget.TextView;

public interface ExpandStateListener {
    void onExpandStateChanged(TextView textView, boolean isExpanded);
}
