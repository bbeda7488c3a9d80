/*
 * Lookup tables that turn Paint.Align and Layout.Alignment constants into case numbers. CENTER and
 * ALIGN_CENTER map to 1, RIGHT and ALIGN_OPPOSITE map to 2, and every other constant stays 0.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.graphics.Paint;
import android.text.Layout;

public abstract class TextAlignMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Align;
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    // Maps enum ordinals to the case indices used by alignment switches.
    static {
        int[] alignMap = new int[Paint.Align.values().length];
        // Each entry is wrapped in a NoSuchFieldError catch. If the runtime lacks that constant,
        // its slot stays 0 and class setup does not fail.
        try {
            alignMap[Paint.Align.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignMap[Paint.Align.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Align = alignMap;
        int[] alignmentMap = new int[Layout.Alignment.values().length];
        try {
            alignmentMap[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = alignmentMap;
    }
}
