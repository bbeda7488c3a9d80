/*
 * Attaches a ClickHandler to the row layouts of a FAQ dialog. The expandable texts, dividers and
 * toggle image views are located and cast but not bound. A handler set through id 15 marks bit
 * 0x1, while the constructor and invalidateAll mark bit 0x2. executeBindings sets the handler as
 * the click listener of the row fields whenever either bit is pending. Flags are read and cleared
 * together under the object's lock, so a setVariable that races a pass is not lost.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

import app.binding.FaqBindingBase;
public class InviFaqDialogBindingImpl extends FaqBindingBase {
    // The tree's names of the base class's views, which the code below reads.
    private final LinearLayoutCompat rootLayout;
    private final LinearLayoutCompat faqLay1;
    private final LinearLayoutCompat faqLay2;

    /**
     * Twelve ids fill slots 4 to 15 of the 16-slot array. Slots 1 to 3 are absent from this map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 keeps every bit set until the constructor narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.faqExpTv1, 4);
        viewsWithIds.put(R.id.expand_collapse, 5);
        viewsWithIds.put(R.id.expandable_text, 6);
        viewsWithIds.put(R.id.faqDivider1, 7);
        viewsWithIds.put(R.id.faqExpTv2, 8);
        viewsWithIds.put(R.id.expand_collapse1, 9);
        viewsWithIds.put(R.id.expandable_text1, 10);
        viewsWithIds.put(R.id.faqDivider2, 11);
        viewsWithIds.put(R.id.faqExpTv3, 12);
        viewsWithIds.put(R.id.expand_collapse2, 13);
        viewsWithIds.put(R.id.expandable_text2, 14);
        viewsWithIds.put(R.id.faqDivider3, 15);
    }

    public InviFaqDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 16, null, viewsWithIds));
    }

    private InviFaqDialogBindingImpl(View root, Object[] bindings) {
        super(root, (GradientLinearLayout) bindings[0], (View) bindings[7], (View) bindings[11], (View) bindings[15],
                (ExpandableTextView) bindings[4], (ExpandableTextView) bindings[8],
                (ExpandableTextView) bindings[12], (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3]);
        this.rootLayout = row1;
        this.faqLay1 = row2;
        this.faqLay2 = row3;
        // These locals only cast their slots, so a layout view of another type fails here with a
        // ClassCastException instead of later.
        GradientLinearLayout layout = (GradientLinearLayout) bindings[0];
        ImageView expandCollapse = (ImageView) bindings[5];
        ImageView expandCollapse1 = (ImageView) bindings[9];
        ImageView expandCollapse2 = (ImageView) bindings[13];
        TextView expandableText = (TextView) bindings[6];
        TextView expandableText1 = (TextView) bindings[10];
        TextView expandableText2 = (TextView) bindings[14];
        this.rootLayout.setTag(null);
        this.faqLay1.setTag(null);
        this.faqLay2.setTag(null);
        this.faqLay2.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x2 is the initial bit inside mask 0x3, so the root and all three rows receive the
            // item on the first pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The handler is read once per pass, so every row gets the same instance even if
        // setVariable runs during the pass.
        ClickHandler item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(item);
            this.faqLay1.setOnClickListener(item);
            this.faqLay2.setOnClickListener(item);
            this.faqLay2.setOnClickListener(item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit remains, including the initial bit before the
            // first pass.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 15 is accepted and returns true; any other id leaves the flags alone and returns
        // false.
        if (15 == variableId) {
            this.item = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the initial bit alone; it lies inside the 0x3 mask, so the next pass
            // reapplies the current handler.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
