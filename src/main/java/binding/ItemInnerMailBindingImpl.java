/*
 * Binds one inner-mail row. The constructor collects the root and seven views found by id, passes
 * the seven to InnerMailBinding and calls invalidateAll. setVariable and setItemP store the mail
 * or presenter, OR a bit into mDirtyFlags and request a rebind. executeBindings then copies and
 * clears the flags and writes the views. Taps reach onClick through the two ClickListener fields,
 * and onClick reads the presenter and the mail at the moment of the tap.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.TextBindingAdapter;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.InnerMail;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import app.binding.InnerMailBinding;

/**
 * One row of the inner mail list: the mail (variable 3) and the list's presenter (variable 8). A
 * tap on the row is the presenter's item click (open the mail), a tap on the rewards tag its child
 * click (claim).
 */
public class ItemInnerMailBindingImpl extends InnerMailBinding implements ClickCallback {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.mailLayout, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.tagText, 5);
        sViewsWithIds.put(R.id.iconLayout, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
    }

    // Bits: 0x1 presenter, 0x2 mail, 0x4 initial bind.
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * onClick tells the row and the tag apart only by source ids 1 and 2, so the two ids must stay
     * distinct.
     */
    private final ClickListener rowClick = new ClickListener(this, 1);
    private final ClickListener tagClick = new ClickListener(this, 2);

    public ItemInnerMailBindingImpl(View root) {
        // Eight slots are collected: the root at 0 plus ids in slots 1 to 7.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ItemInnerMailBindingImpl(View root, Object[] bindings) {
        // Each cast's index must match the slot number given in sViewsWithIds, so changing one
        // means changing the other.
        super(root, (TextView) bindings[1], (TextView) bindings[2], (GradientConstraintLayout) bindings[3], (TextView) bindings[4], (GradientTextView) bindings[5], (GradientFrameLayout) bindings[6], (ImageView) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending presenter or mail bit is replaced by the
            // initial bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setItemP((ItemPresenter) variable);
                return true;
            case 3:
                // The mail is stored directly here, using the same pattern as setItemP with bit
                // 0x2 and property 3.
                this.innerMail = (InnerMail) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.itemPresenter = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(int sourceId, View view) {
        ItemPresenter presenter = this.itemPresenter;
        // A tap before a presenter is set is dropped.
        if (presenter == null) {
            return;
        }
        // Any source other than 1, which here means the tag's listener, goes to onChildClick along
        // with the tapped view.
        if (sourceId == 1) {
            // The mail is read at tap time, so it may be null if no mail was ever set.
            presenter.onItemClick(innerMail);
        } else {
            presenter.onChildClick(view, innerMail);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InnerMail mail = this.innerMail;
        // Listeners are attached only on the initial bit; they are fixed fields, so later variable
        // changes never need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            mailLayout.setOnClickListener(rowClick);
            tagText.setOnClickListener(tagClick);
        }
        // Mask 0x6 is the mail bit or the initial bit. A presenter change alone (0x1) skips this,
        // because onClick reads the presenter directly. With a null mail the views keep what they
        // showed before. For example, flags 0x4 with no mail attach the listeners and leave all
        // texts untouched.
        if ((dirtyFlags & 0x6L) != 0 && mail != null) {
            TextBindingAdapter.setText(titleText, mail.getTitle());
            TextBindingAdapter.setText(contentText, mail.getContent());
            TextBindingAdapter.setText(timeText, mail.mailTime());
            TextBindingAdapter.setText(tagText, mail.rewardsDes());
            // The mail's rewards visibility value is passed straight to setVisibility.
            tagText.setVisibility(mail.rewardsVisibility());
            iconImage.setVisibility(mail.rewardsClaimedVisibility());
            // Dims or undims the whole row using the alpha value the mail provides.
            mailLayout.setAlpha(mail.mailAlpha());
        }
    }
}
