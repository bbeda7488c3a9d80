package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;

public final class WebViewBinding3 extends WebPageBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nothing in this layout is bound to data; the flag only tracks the one initial pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.titleBarLay, 2);
        sViewsWithIds.put(R.id.titleBackImage, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public WebViewBinding3(View _root) {
        this(_root, androidx.databinding.t_2.i(_root, 6, sViewsWithIds));
    }

    private WebViewBinding3(View _root, Object[] bindings) {
        super(_root, (FrameLayout) bindings[1], (ConstraintLayout) bindings[2], (WebView) bindings[5]
              );
        // Views without bound expressions; cast only to check their types.
        ImageView titleBackImage = (ImageView) bindings[3];
        TextView titleTextView = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        l(_root);
        synchronized (this) {
            // The value 1 just makes the binding report pending work once, until the first pass
            // clears it.
            dirtyFlags = 1L;
        }
        j();
    }


    @Override
    public final void d() {
        // There are no expressions to apply, so a pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, so setting a variable here has no effect on
        // the views.
        return true;
    }

}
