/*
 * Gives the item at adapter position 6 two grid spans and every other position one span.
 */
package com.aldatra.surplus.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        return i == 6 ? 2 : 1;
    }
}
