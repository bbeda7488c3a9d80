// Stand-in for MarqueeView (com.sunfusheng:MarqueeView, not served): a ViewFlipper that shows a
// list of texts one after another, each sliding in from below. Fields and the text-view factory
// keep the library's obfuscated names, which the app's AnimationListenerDispatcher (kind 3) uses:
// l = position, m = messages, n = an animation is running, a(text) = the view for a text.
// The layout may set the app's MarqueeViewStyle attributes mvInterval, mvAnimDuration,
// mvTextSize, mvTextColor and mvSingleLine (looked up by name in the app's resources).
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    /** Index of the message shown. */
    public int l;
    /** The messages. */
    public List<CharSequence> m = new ArrayList<>();
    /** Whether a slide-in animation is running. */
    public boolean n;

    private int interval = 3000;
    private int animDuration = 1000;
    private float textSize;
    private int textColor = Color.WHITE;
    private boolean singleLine;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        if (attrs != null) {
            interval = (int) attr(attrs, "mvInterval", interval, 'i');
            animDuration = (int) attr(attrs, "mvAnimDuration", animDuration, 'i');
            textSize = attr(attrs, "mvTextSize", textSize, 'd');
            textColor = (int) attr(attrs, "mvTextColor", textColor, 'c');
            singleLine = attr(attrs, "mvSingleLine", 0, 'b') != 0;
        }
        setFlipInterval(interval);
    }

    /** Reads one of the app's MarqueeViewStyle attributes: i integer, d dimension, c colour, b boolean. */
    private float attr(AttributeSet attrs, String name, float fallback, char kind) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0) {
            return fallback;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{id});
        try {
            if (!array.hasValue(0)) {
                return fallback;
            }
            switch (kind) {
                case 'i': return array.getInt(0, (int) fallback);
                case 'd': return array.getDimension(0, fallback);
                case 'c': return array.getColor(0, (int) fallback);
                default: return array.getBoolean(0, false) ? 1 : 0;
            }
        } finally {
            array.recycle();
        }
    }

    /** Shows the messages in turn, starting with the first; a null or empty list shows nothing. */
    public void startWithList(List<? extends CharSequence> messages) {
        m = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        post(this::start);
    }

    private void start() {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        l = 0;
        n = false;
        if (m.isEmpty()) {
            return;
        }
        addView(a(m.get(0)));
        if (m.size() > 1) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (n) {
                        animation.cancel();
                    }
                    n = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Prepares the next message's view for the next flip (the first flip shows the
                    // first message again, as it is the only view then).
                    if (++l >= m.size()) {
                        l = 0;
                    }
                    View view = a(m.get(l));
                    if (view.getParent() == null) {
                        addView(view);
                    }
                    n = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            startFlipping();
        }
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(animDuration);
        return animation;
    }

    /** The view for a message: the child after the one shown, reused once three exist. */
    public View a(CharSequence text) {
        TextView view = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (view == null) {
            view = new TextView(getContext());
            view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            view.setSingleLine(singleLine);
            if (singleLine) {
                view.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        view.setText(text);
        return view;
    }
}
