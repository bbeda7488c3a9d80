package callback;

import android.view.View;

/**
 * The owner of {@link ClickListener}s: a row or screen binding whose layout has click
 * expressions. A click on a view arrives with the number of that view's expression.
 *
 * <p>The bindings implement this under several method names; {@link ClickListener} calls
 * {@link #_internalCallbackOnClick}, and each name's default hands the click on to the next, so the
 * one a binding overrides receives it.
 */
public interface ClickCallback {

    default void _internalCallbackOnClick(int sourceId, View view) {
        onClick(sourceId, view);
    }

    default void onClick(int sourceId, View view) {
        handleClick(sourceId, view);
    }

    default void handleClick(int sourceId, View view) {
        onClickCallback(sourceId, view);
    }

    default void onClickCallback(int sourceId, View view) {
        onCallbackClick(sourceId, view);
    }

    default void onCallbackClick(int sourceId, View view) {
        onItemClick(sourceId, view);
    }

    /** The last name: a binding that overrides none of them ignores its clicks. */
    default void onItemClick(int sourceId, View view) {
    }
}
