/*
 * Binds an inner-mail object and a click handler to a mail-details dialog. The constructor passes
 * slots 1 to 9 to the base binding, aliases five base fields under display-oriented names and
 * marks a full rebind. Bit 0 comes from setInnerMail (id 11), bit 1 from the handler (id 15) and
 * bit 2 from the constructor or invalidateAll. executeBindings uses masks 0x5 and 0x6, so a mail
 * change refreshes texts and visibilities without touching listeners, and the reverse. Everything
 * it reads comes from a copy of the flags and fields taken at the start of the pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.InnerMail;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.InnerMailBinding2;
public class DialogInnerMailDetailsBindingImpl extends InnerMailBinding2 {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView senderText;
    private final TextView rewardsText;
    private final GradientFrameLayout rewardsLayout;
    private final ImageView claimedImage;
    private final TextView clickableText;

    /**
     * Four label and container views without expressions go to slots 10 to 13 of the 14-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mailListLay, 10);
        sViewsWithIds.put(R.id.subjectTips, 11);
        sViewsWithIds.put(R.id.dateTips, 12);
        sViewsWithIds.put(R.id.fromTips, 13);
    }

    public DialogInnerMailDetailsBindingImpl(View root) {
        // Fourteen slots cover the root, the nine bound views (1 to 9) and the four mapped ones.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private DialogInnerMailDetailsBindingImpl(View root, Object[] bindings) {
        // The base receives slots in the order 8, 4, 2, 3, 1, 6, 5, 7, 9, so each base field is
        // tied to a fixed view index.
        super(root
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (GradientTextView) bindings[6]
                , (GradientFrameLayout) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                );
        // The aliases refer to the same objects as the base fields statusText, dateText,
        // actionLayout, iconView and badgeText, which show the sender, reward text, reward area,
        // claimed mark and clickable text.
        this.senderText = statusText;
        this.rewardsText = dateText;
        this.rewardsLayout = actionLayout;
        this.claimedImage = iconView;
        this.clickableText = badgeText;
        // Slots 10 to 13 are only cast to check their types and are not kept.
        TextView dateTips = (TextView) bindings[12];
        TextView fromTips = (TextView) bindings[13];
        GradientConstraintLayout mailListLay = (GradientConstraintLayout) bindings[10];
        TextView subjectTips = (TextView) bindings[11];
        this.actionText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.senderText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rewardsText.setTag(null);
        this.rewardsLayout.setTag(null);
        this.claimedImage.setTag(null);
        this.clickableText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 (4) requests a full rebind; the field initializer's -1 runs before this body
            // and is replaced here.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies of the variables are used so a concurrent setter affects only the next pass.
        InnerMail innerMail = mInnerMail;
        final ClickHandler listener = mListener;
        // These defaults, null texts and visibility 0, are what the views receive when the mail is
        // null.
        String innerMailTitle = null;
        int innerMailRewardsVisibility = 0;
        String innerMailContent = null;
        String innerMailMailTime = null;
        String innerMailSender = null;
        String innerMailRewardsDes = null;
        int innerMailRewardsClaimedVisibility = 0;

        // With flags 1 (mail set) or 4 (full rebind), 1&5 and 4&5 are non-zero and the mail is
        // read; flags 2 (handler only) gives 2&5 = 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0 && innerMail != null) {
            innerMailTitle = innerMail.getTitle();
            innerMailContent = innerMail.getContent();
            innerMailRewardsVisibility = innerMail.rewardsVisibility();
            innerMailRewardsClaimedVisibility = innerMail.rewardsClaimedVisibility();
            innerMailMailTime = innerMail.mailTime();
            innerMailRewardsDes = innerMail.rewardsDes();
            innerMailSender = innerMail.getSender();
        }
        // Flags 2 or 4 pass mask 0x6 and re-apply the handler to actionText and clickableText;
        // flags 1 does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionText.setOnClickListener(listener);
            this.clickableText.setOnClickListener(listener);
        }
        // With a null mail this sets all five texts to null and leaves the three visibilities at
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // actionText and rewardsLayout share the rewards visibility, so they always show or
            // hide together, while claimedImage follows its own value.
            this.actionText.setVisibility(innerMailRewardsVisibility);
            TextBindingAdapter.setText(this.contentText, innerMailContent);
            TextBindingAdapter.setText(this.timeText, innerMailMailTime);
            TextBindingAdapter.setText(this.senderText, innerMailSender);
            TextBindingAdapter.setText(this.titleText, innerMailTitle);
            TextBindingAdapter.setText(this.rewardsText, innerMailRewardsDes);
            this.rewardsLayout.setVisibility(innerMailRewardsVisibility);
            this.claimedImage.setVisibility(innerMailRewardsClaimedVisibility);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 11 goes through setInnerMail, so a setVariable call and a direct call set the same
        // bit and send the same notification.
        if (11 == variableId) {
            setInnerMail((InnerMail) variable);
            return true;
        }
        if (15 == variableId) {
            mListener = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setInnerMail(InnerMail innerMail) {
        // Sets bit 0 only; listeners are left alone until bit 1 or 2 is also set.
        this.mInnerMail = innerMail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards pending bits 0 and 1; masks 0x5 and 0x6 both include bit 2, so
            // texts and listeners are all refreshed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }
}
