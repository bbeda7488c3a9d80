package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanteno.dad.surplus.R;

/**
 * Text in Rubik. The weight comes from app:textWeight (medium or bold) and can be switched later
 * with setFontWeight, which tabs do to show the selected one in bold.
 */
public class RubikTextView extends AppCompatTextView {
    public static final int WEIGHT_MEDIUM = 1;
    public static final int WEIGHT_BOLD = 2;

    private int fontWeight = WEIGHT_MEDIUM;

    public RubikTextView(Context context) {
        this(context, null);
    }

    public RubikTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RubikTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RubikTextView);
        int weight = a.getInt(R.styleable.RubikTextView_textWeight, WEIGHT_MEDIUM);
        a.recycle();
        setFontWeight(weight);
    }

    public int getFontWeight() {
        return fontWeight;
    }

    /** 2 gives Rubik Bold; any other value Rubik Medium. */
    public void setFontWeight(int weight) {
        fontWeight = weight == WEIGHT_BOLD ? WEIGHT_BOLD : WEIGHT_MEDIUM;
        setTypeface(FontUtils.rubik(getContext(), fontWeight));
    }
}
