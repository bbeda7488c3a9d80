/*
 * Holds a text above a toggle in a vertical layout. After setText, the next measure pass measures
 * the text at full length, then measures it again capped to maxCollapsedLines, and shows the
 * toggle only if the text overflows. The two heights it records, fullTextHeight and
 * collapsedHeight, are the ends that onClick animates between with ExpandAnimation, and
 * ExpandAnimationListener is attached to the animation. The view starts GONE and stays GONE for
 * empty text. findViews looks up the children lazily, so the accessors work even before inflation
 * has finished.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanteno.dad.surplus.R;

/**
 * A text that shows app:maxCollapsedLines lines and a toggle that expands it to its full height
 * and back, animated over app:animDuration while the text fades in from app:animAlphaStart.
 * Its children are the text (app:expandableTextId, default @id/expandable_text) and the toggle
 * (app:expandCollapseToggleId, default @id/expand_collapse): an ImageButton showing
 * app:expandIndicator / app:collapseIndicator, or a TextView showing them as words
 * (app:expandToggleType). Missing children are created. The toggle shows only when the text has
 * more lines than fit collapsed.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * These are the values of app:expandToggleType. Only 1 selects a word toggle; any other value
     * gives an image button.
     */
    public static final int TOGGLE_IMAGE_BUTTON = 0;
    public static final int TOGGLE_TEXT_VIEW = 1;

    public TextView textView;
    public View toggleView;
    public ExpandIndicator expandIndicator;
    public ExpandStateListener listener;
    /** True while only the collapsed lines show. */
    public boolean collapsed = true;
    public boolean animating;
    public int animDuration;
    public float collapsedAlpha;
    /** Height of the container outside the text, measured after layout (ExpandableHeightTask). */
    public int collapseOffset;

    private final int maxCollapsedLines;
    private final int textId;
    private final int toggleId;
    private final int toggleType;
    private final boolean toggleOnTextClick;
    private final Drawable expandDrawable;
    private final Drawable collapseDrawable;
    private final CharSequence expandWord;
    private final CharSequence collapseWord;
    /**
     * setText sets this flag so the next onMeasure does the two-pass measurement; every other
     * measure takes the plain path.
     */
    private boolean relayout;
    /**
     * collapsedHeight is the whole view's measured height with the text capped; fullTextHeight is
     * the text's uncapped height plus its compound padding.
     */
    private int collapsedHeight;
    private int fullTextHeight;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // The defaults are 8 collapsed lines, 300 ms and a starting alpha of 0.7, and a click on
        // the text also toggles.
        maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 8);
        animDuration = a.getInt(R.styleable.ExpandableTextView_animDuration, 300);
        collapsedAlpha = a.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f);
        textId = a.getResourceId(R.styleable.ExpandableTextView_expandableTextId, R.id.expandable_text);
        toggleId = a.getResourceId(R.styleable.ExpandableTextView_expandCollapseToggleId, R.id.expand_collapse);
        toggleOnTextClick = a.getBoolean(R.styleable.ExpandableTextView_expandToggleOnTextClick, true);
        toggleType = a.getInt(R.styleable.ExpandableTextView_expandToggleType, TOGGLE_IMAGE_BUTTON);
        // The indicators are read either as words or as drawables, depending on the toggle type,
        // and the unused pair stays null.
        if (toggleType == TOGGLE_TEXT_VIEW) {
            expandWord = text(a, R.styleable.ExpandableTextView_expandIndicator, "Expand");
            collapseWord = text(a, R.styleable.ExpandableTextView_collapseIndicator, "Collapse");
            expandDrawable = null;
            collapseDrawable = null;
        } else {
            // Without indicator attributes, the platform's arrow_down_float and arrow_up_float
            // drawables are used.
            expandDrawable = drawable(a, R.styleable.ExpandableTextView_expandIndicator, android.R.drawable.arrow_down_float);
            collapseDrawable = drawable(a, R.styleable.ExpandableTextView_collapseIndicator, android.R.drawable.arrow_up_float);
            expandWord = null;
            collapseWord = null;
        }
        a.recycle();
        setOrientation(VERTICAL);
        // The view stays hidden until setText gives it non-empty text.
        setVisibility(GONE);
    }

    private static CharSequence text(TypedArray a, int index, String fallback) {
        CharSequence s = a.getText(index);
        return s != null ? s : fallback;
    }

    private Drawable drawable(TypedArray a, int index, int fallback) {
        Drawable d = a.getDrawable(index);
        return d != null ? d : getContext().getResources().getDrawable(fallback, getContext().getTheme());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        // Later calls return at once because textView is already set.
        if (textView != null) return;
        textView = findViewById(textId);
        // A missing text child is created and inserted at index 0, and a missing toggle is
        // appended, so created children put the text above the toggle.
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setId(textId);
            addView(textView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        toggleView = findViewById(toggleId);
        if (toggleView == null) {
            toggleView = toggleType == TOGGLE_TEXT_VIEW ? new TextView(getContext()) : new ImageButton(getContext());
            toggleView.setId(toggleId);
            // A created ImageButton has its default background removed, so only the indicator
            // image shows.
            if (toggleView instanceof ImageButton) toggleView.setBackground(null);
            addView(toggleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (toggleOnTextClick) textView.setOnClickListener(this);
        toggleView.setOnClickListener(this);
        expandIndicator = new ExpandIndicator();
        // The indicator starts in the current state, which shows the expand indicator while
        // collapsed.
        expandIndicator.changeState(collapsed);
    }

    /** The toggle's state display: an arrow image or the expand/collapse words. */
    public final class ExpandIndicator {
        public void changeState(boolean isCollapsed) {
            if (toggleView instanceof ImageButton) {
                ((ImageButton) toggleView).setImageDrawable(isCollapsed ? expandDrawable : collapseDrawable);
            } else if (toggleView instanceof TextView) {
                ((TextView) toggleView).setText(isCollapsed ? expandWord : collapseWord);
            }
        }

        public void render(boolean isCollapsed) {
            changeState(isCollapsed);
        }
    }

    public ExpandIndicator getStateView() {
        findViews();
        return expandIndicator;
    }

    public View getToggleView() {
        findViews();
        return toggleView;
    }

    public View getExpandToggle() {
        return getToggleView();
    }

    /** True when the text has more lines than the collapsed view shows. */
    public boolean isExpandable() {
        // This relies on onMeasure having shown the toggle, so it is false before the first
        // relayout after setText.
        return toggleView != null && toggleView.getVisibility() == VISIBLE;
    }

    public void setOnExpandStateChangeListener(ExpandStateListener listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        findViews();
        relayout = true;
        textView.setText(text);
        // Empty or null text hides the whole view. The layout height is reset to wrap_content so
        // that a fixed height set earlier does not stay.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        clearAnimation();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public CharSequence getText() {
        return textView == null ? "" : textView.getText();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing when the text fits, because the toggle is then hidden.
        if (toggleView.getVisibility() != VISIBLE) return;
        collapsed = !collapsed;
        expandIndicator.changeState(collapsed);
        animating = true;
        // Expanding targets the current height plus the hidden text: a 300 px view with a 200 px
        // capped text and 500 px full text gives 600. Collapsing goes back to collapsedHeight.
        int target = collapsed ? collapsedHeight : getHeight() + fullTextHeight - textView.getHeight();
        Animation animation = new ExpandAnimation(this, this, getHeight(), target);
        // Keeps the animation's end state in place once it finishes.
        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandAnimationListener(this));
        // Cancels any toggle animation still running before the new one starts.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While animating, the children get no touches.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Outside a setText relayout, or while hidden, the view measures normally with the text's
        // current line cap.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Measure the whole text first, then cap it when it is longer than the collapsed lines.
        toggleView.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text that fits returns with the toggle hidden and no line cap; fullTextHeight and
        // collapsedHeight keep their earlier values.
        if (textView.getLineCount() <= maxCollapsedLines) return;
        fullTextHeight = fullHeight(textView);
        // Only a collapsed view caps the lines, so an expanded one keeps showing the whole new
        // text.
        if (collapsed) textView.setMaxLines(maxCollapsedLines);
        toggleView.setVisibility(VISIBLE);
        // The second measure, with the cap applied and the toggle visible, gives the collapsed
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            textView.post(new ExpandableHeightTask(this));
            collapsedHeight = getMeasuredHeight();
        }
    }

    private static int fullHeight(TextView tv) {
        // Takes the top of the line after the last, which is the full text height, or the measured
        // height if no layout exists yet; compound padding adds the padding and any compound
        // drawables.
        int lines = tv.getLayout() != null ? tv.getLayout().getLineTop(tv.getLineCount()) : tv.getMeasuredHeight();
        return lines + tv.getCompoundPaddingTop() + tv.getCompoundPaddingBottom();
    }
}
