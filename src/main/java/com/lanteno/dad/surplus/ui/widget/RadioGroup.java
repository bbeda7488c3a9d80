/*
 * Vertical LinearLayout that acts as a radio group whose buttons may sit inside nested ViewGroups.
 * Buttons are matched by view id: checking walks the whole subtree, checks every RadioButton with
 * that id and unchecks the rest, while checkedId (-1 for none) records the choice. Children passed
 * through addView get a TouchDispatchListener, mode 0 for direct buttons and 1 for nested ones. An
 * outside hierarchy listener is stored inside the internal one rather than replacing it.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioGroup extends LinearLayout {
    public final RadioGroupCheckListener childChangeTracker;
    public final CheckableGroupHierarchyListener hierarchyChangeListener;
    public IdCheckListener checkedChangeListener;
    public static final int DEFAULT_ID;
    /**
     * Id of the checked button, or -1 when none is recorded.
     */
    public int checkedId;
    /**
     * True only during the re-check in onFinishInflate.
     */
    public boolean inflating;

    public RadioGroup(Context context) {
        super(context);
        checkedId = -1;
        inflating = false;
        setOrientation(VERTICAL);
        childChangeTracker = new RadioGroupCheckListener(this);
        hierarchyChangeListener = new CheckableGroupHierarchyListener(this, 0);
        super.setOnHierarchyChangeListener(hierarchyChangeListener);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedId = -1;
        inflating = false;
        setOrientation(VERTICAL);
        childChangeTracker = new RadioGroupCheckListener(this);
        hierarchyChangeListener = new CheckableGroupHierarchyListener(this, 0);
        super.setOnHierarchyChangeListener(hierarchyChangeListener);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutDimensionParams;
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(RadioGroup.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(RadioGroup.class.getName());
    }

    /**
     * Records the button's id before walking and notifies no listener. Direct children are
     * compared here, and nested groups are handed to checkMatchingButtons.
     */
    public final void checkButton(RadioButton radioButton) {
        checkedId = radioButton.getId();
        int childCount = getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View view = getChildAt(i);
            if (view instanceof RadioButton) {
                ((RadioButton)view).setChecked(view.getId() == radioButton.getId());
            }
            else if (view instanceof ViewGroup) {
                checkMatchingButtons((ViewGroup)view, radioButton);
            }
        }

    }

    // Checks only the radio button with the same id anywhere in the nested hierarchy
    public static void checkMatchingButtons(ViewGroup parent, RadioButton radioButton) {

        int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);
            // Every button whose id equals the target's is checked, so buttons sharing an id all
            // end up checked; all others are unchecked.
            if (view instanceof RadioButton) {
                ((RadioButton)view).setChecked(view.getId() == radioButton.getId());
            }
            else if (view instanceof ViewGroup) {
                checkMatchingButtons((ViewGroup)view, radioButton);
            }
        }

    }

    /**
     * Gives mode 1 listeners to RadioButtons anywhere under a group being added. Buttons added to
     * that nested group afterwards are not reached by this walk.
     */
    public final void attachTouchListeners(ViewGroup parent) {
        int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);
            if (view instanceof RadioButton) {
                view.setOnTouchListener(new TouchDispatchListener(this, 1, (RadioButton)view));
            }
            else if (view instanceof ViewGroup) {
                attachTouchListeners((ViewGroup)view);
            }
        }

    }

    private void setCheckedId(int id) {
        checkedId = id;
    }

    /**
     * Static route to the private setter; it only stores the id and changes no button.
     */
    public static void applyCheckedId(RadioGroup group, int checkedId) {
        group.setCheckedId(checkedId);
    }

    /**
     * Passing the current id does nothing. Passing -1 only clears checkedId, leaving button states
     * and the listener untouched. Any other id checks the matching buttons when findViewById finds
     * a RadioButton, then calls the listener, then stores the id, so getCheckedRadioButtonId
     * inside the listener still returns the previous id. An id with no matching view still reaches
     * the listener and is stored.
     */
    public final void checkById(int id) {
        if (id == -1 || id != checkedId) {
            if (id != -1) {
                View view = findViewById(id);
                if (view instanceof RadioButton) {
                    checkMatchingButtons(this,(RadioButton)view);
                }

                if (checkedChangeListener != null) {
                    checkedChangeListener.onSelected(id);
                }
            }
            setCheckedId(id);
        }

    }

    /** The platform RadioGroup's name for {@link #checkById}, as the pages call it. */
    public final void check(int id) {
        checkById(id);
    }

    /**
     * Only the stored id is reset; buttons that are checked stay checked on screen.
     */
    public final void clearCheck() {
        setCheckedId(-1);
    }

    public void setOnCheckedChangeListener(IdCheckListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // An id set before inflation finished is applied now that the XML children exist; the
        // listener is not called.
        if (checkedId != -1) {
            inflating = true;
            View view = findViewById(checkedId);
            if (view instanceof RadioButton) {
                checkMatchingButtons(this,(RadioButton)view);
            }
            inflating = false;
            setCheckedId(checkedId);
        }

    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Listeners are attached before super.addView, and only to children passing through this
        // override.
        if (child instanceof RadioButton) {
            child.setOnTouchListener(new TouchDispatchListener(this, 0, (RadioButton)child));
        }
        else if (child instanceof ViewGroup) {
            attachTouchListeners((ViewGroup)child);
        }
        super.addView(child, index, params);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // The internal listener installed in the constructor stays in place; the caller's listener
        // is only stored as its delegate.
        hierarchyChangeListener.delegate = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new LayoutDimensionParams(-2, -2);
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet paramAttributeSet) {
        return new LayoutDimensionParams(getContext(), paramAttributeSet);
    }


    static {
        DEFAULT_ID = 0;
    }
}
