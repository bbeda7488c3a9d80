/*
 * Binds a web-page screen with a retry layout, receiving its views directly through the
 * constructor rather than mapping them from a root. A ClickHandler set under id 15 is stored and,
 * on the next executeBindings, attached to roundLayout and titleView. Bit 0x1 marks a handler
 * change and 0x2 a full rebind; setVariable and invalidateAll set them and request the pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.WebPageBinding2;
public class FragmentRankBonusBindingImpl extends WebPageBinding2 {

    /**
     * Left at 0 by the constructor, so nothing is pending until setVariable or invalidateAll sets
     * a bit.
     */
    public long mDirtyFlags;

    /**
     * Maps view ids to slot numbers; viewsWithIds below refers to this same array.
     */
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.failedLayout, 3);
        sViewsWithIds.put(R.id.failedImg, 4);
        sViewsWithIds.put(R.id.pageLoadFailed, 5);
        sViewsWithIds.put(R.id.pleaseRetry, 6);
        sViewsWithIds.put(R.id.webHolderLay, 7);
        sViewsWithIds.put(R.id.webProgress, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public FragmentRankBonusBindingImpl(View _root,
                           QMUIRoundLinearLayout roundLayout, SmartRefreshLayout swipe,
                           GradientTextView titleView, LinearLayout failedLayout,
                           ProgressBar webProgress, WebView webView) {
        super(_root, roundLayout, swipe, titleView, failedLayout, webProgress, webView);
        // Holds the same object that was passed to the superclass as titleView.
        this.gradientText = titleView;
    }

    /** The title, under the name the app's mapper clears its tag by. */
    public final GradientTextView gradientText;

    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    // Whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id; 15 is the click handler.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            // A value that is not a ClickHandler throws ClassCastException here, before any flag
            // is set; ids other than 15 return false.
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;

        // Bit 0x1 from setVariable or 0x2 from invalidateAll each pass the 0x3 mask, e.g. 0x2 &
        // 0x3 = 0x2. A null handler clears both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.roundLayout.setOnClickListener(listener);
            this.titleView.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never request a rebind.
        return false;
    }
}
