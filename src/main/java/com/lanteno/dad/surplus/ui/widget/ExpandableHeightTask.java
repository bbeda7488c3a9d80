/*
 * Stores in collapseOffset how much taller the ExpandableTextView is than its inner text.
 * getHeight is 0 before layout, so this must run after the view is laid out.
 */
package com.lanteno.dad.surplus.ui.widget;

public final class ExpandableHeightTask implements Runnable {
    public final ExpandableTextView textView;

    public ExpandableHeightTask(ExpandableTextView expandableTextView) {
        this.textView = expandableTextView;
    }

    @Override
    public final void run() {
        ExpandableTextView expandableTextView = this.textView;
        expandableTextView.collapseOffset = expandableTextView.getHeight() - expandableTextView.textView.getHeight();
    }
}
