package app.text;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapter the generated bindings call: it hands each call on to data binding's
 * {@link TextViewBindingAdapter}.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /** android:text; an unchanged text is not set again, so a cursor or selection stays. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The text for a two-way android:text binding. */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** android:textAttrChanged: tells the binding after each text change. */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    /** Same as {@link #setTextWatcher}; some bindings name it so. */
    public static void addWatcher(TextView view, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, textAttrChanged);
    }

    /** Same as {@link #setTextWatcher}; some bindings name it so. */
    public static void setTextChangedListener(TextView view, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, textAttrChanged);
    }

    /** android:drawableStart, the drawable most bindings set. */
    public static void setDrawable(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableEnd(view, drawable);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableLeft(view, drawable);
    }
}
