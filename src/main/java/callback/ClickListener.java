package callback;

import android.view.View;

/**
 * A view's click listener from a data binding layout: it passes the click to its owner binding
 * with the number of the click expression it stands for (what data binding generates as
 * {@code generated.callback.OnClickListener}).
 */
public final class ClickListener implements View.OnClickListener {

    final ClickCallback mListener;
    final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
