/*
 * Binds a layout that holds a text view and a recycler view and has no variables, so its only
 * state is a dirty flag. The constructor collects the views, hands the text view and recycler view
 * to the base binding, marks itself dirty and requests a rebind. executeBindings then clears the
 * flag and writes nothing to the views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;

import app.binding.TextRecyclerBinding;
public class ActivityAiChatBindingImpl extends TextRecyclerBinding {

    /**
     * Maps two view IDs to slots 2 and 3 of the four-slot array that mapBindings fills, so the
     * constructor can cast those slots to the text view and the recycler view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aiTimeTv, 2);
        sViewsWithIds.put(R.id.chatRecycler, 3);
    }

    public long mDirtyFlags;

    public ActivityAiChatBindingImpl(View view) {
        // mapBindings collects four views from the root into an array before the private
        // constructor casts them; slots 0 and 1 hold the root layout and the frame.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private ActivityAiChatBindingImpl(View view, Object[] objArr) {
        super(view, (TextView) objArr[2], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        ((FrameLayout) objArr[1]).setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports work until the first executeBindings; apart
            // from this constructor, only invalidateAll sets it again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value or marking anything dirty.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
