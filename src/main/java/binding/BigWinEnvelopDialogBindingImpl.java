/*
 * Binds the portrait big-win red-envelope dialog to an AnnouncementBean and a ClickHandler. The
 * constructor picks views out of a 13-slot bindings array, hands them to the base class and keeps
 * two base views under local names. setVariable and bindAnnouncement set dirty bits and request a
 * rebind. executeBindings takes and clears those bits under the lock. It then shows one of two
 * sections by announcement status, loads the avatar URL into two images, sets two texts and
 * attaches the handler to three views.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import app.binding.AnnouncementItemBinding2;
public class BigWinEnvelopDialogBindingImpl extends AnnouncementItemBinding2  {
    // The tree's names of the base class's views, which the code below reads.
    private final ConstraintLayout playingLayout;
    private final ImageView play;

    /**
     * Assigns slots 10 to 12 of the bindings array to views found by id; slot 12 is passed to the
     * base class as its last view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.redEnvelop, 10);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.tipsTv, 11);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.winningDesTv, 12);
    }

    public BigWinEnvelopDialogBindingImpl(@NonNull View root) {
        // Thirteen slots cover the indices 0 to 12.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private BigWinEnvelopDialogBindingImpl(View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lanteno.dad.surplus.ui.widget.RoundedImageView) bindings[3]
            , (com.lanteno.dad.surplus.ui.widget.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView) bindings[9]
            , (com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView) bindings[4]
            , (com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // super has returned by this point, so contentLayout and coverImage are already set when
        // they are read here.
        this.playingLayout = contentLayout;
        this.play = coverImage;
        // Clears the tags that mapBindings used to find the bound views, including the root child
        // at slot 0.
        this.badgeImage.setTag(null);
        this.playingLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.play.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.playingLayout.setTag(null);
        this.play.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Bit 2 (0x4) alone satisfies both masks 0x5 and 0x6 in executeBindings, so the
                // first pass sets the visibility, images, texts and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes through bindAnnouncement, and id 15 stores the handler inline with bit 1; any
        // other id changes nothing and returns false.
        if (3 == variableId) {
            bindAnnouncement((com.lanteno.dad.surplus.model.data.beans.AnnouncementBean) variable);
        }
        else if (15 == variableId) {
            this.mClickHandler = (com.lanteno.dad.surplus.ui.base.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bindAnnouncement(@Nullable com.lanteno.dad.surplus.model.data.beans.AnnouncementBean Announcement) {
        // Bit 0 meets mask 0x5 but not 0x6, so a new announcement refreshes the content without
        // reattaching the listeners.
        this.mAnnouncement = Announcement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a change made during this pass
        // sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String announcementAvatarUrl = null;
        java.lang.String announcementVipLevelDes = null;
        com.lanteno.dad.surplus.model.data.beans.AnnouncementBean announcement = mAnnouncement;
        java.lang.String announcementLongVipLevelDes = null;
        com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler = mClickHandler;
        int announcementStatus = 0;
        boolean announcementStatusPlaying = false;
        boolean announcementStatusEnd = false;
        int announcementStatusPlayingViewVISIBLEViewGONE = 0;
        int announcementStatusEndViewVISIBLEViewGONE = 0;

        // This block runs for a new announcement (0x1) or a full rebind (0x4). A null announcement
        // keeps status 0, so rootLayout shows and playingLayout hides, while the texts and avatar
        // URL stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (announcement != null) {
                    // read announcement.longVipLevelDes
                    announcementLongVipLevelDes = announcement.longVipLevelDes();
                    // read announcement.vipLevelDes
                    announcementVipLevelDes = announcement.vipLevelDes();
                    // read announcement.status
                    announcementStatus = announcement.getStatus();
                    // read announcement.avatarUrl
                    announcementAvatarUrl = announcement.getAvatarUrl();
                }

                // read announcement.status == 1
                announcementStatusPlaying = (announcementStatus) == (1);
                // read announcement.status == 0
                announcementStatusEnd = (announcementStatus) == (0);
            // These bits go only into the local copy and record which way each status test went,
            // matching the flag mapping below.
            if((dirtyFlags & 0x5L) != 0) {
                if(announcementStatusPlaying) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A status other than 0 or 1 hides both the playing and root sections.
            if((dirtyFlags & 0x5L) != 0) {
                if(announcementStatusEnd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read announcement.status == 1 ? View.VISIBLE : View.GONE
                announcementStatusPlayingViewVISIBLEViewGONE = ((announcementStatusPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read announcement.status == 0 ? View.VISIBLE : View.GONE
                announcementStatusEndViewVISIBLEViewGONE = ((announcementStatusEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The single handler serves the badge, coverImage and title views.
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means the handler was set (bit 1) or a full rebind is pending (bit 2); a
            // null handler is passed straight to setOnClickListener.
            this.badgeImage.setOnClickListener(clickHandler);
            this.play.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
        }
        // Example: status 1 gives playingLayout VISIBLE and rootLayout GONE, and status 0 gives
        // the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            this.playingLayout.setVisibility(announcementStatusPlayingViewVISIBLEViewGONE);
            // The same avatar URL goes to both the round avatar and the play image.
            ViewBindingAdapters.loadCircleAvatar(this.avatarImage, announcementAvatarUrl);
            ViewBindingAdapters.loadCircleAvatar(this.play, announcementAvatarUrl);
            this.rootLayout.setVisibility(announcementStatusEndViewVISIBLEViewGONE);
            // priceText shows the short VIP description and countText the long one.
            TextBindingAdapter.setText(this.priceText, announcementVipLevelDes);
            TextBindingAdapter.setText(this.countText, announcementLongVipLevelDes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcement
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): announcement.status == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): announcement.status == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): announcement.status == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): announcement.status == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x4 alone still reaches both masks, so every view is rebound on the
            // next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never schedule a rebind.
        return false;
    }
}
