/*
 * Binds the landscape big-win red-envelope dialog to an AnnouncementBean and a ClickHandler. The
 * constructor reads 13 binding slots and passes ten views to the base class. It then keeps
 * references under local names, most from base-class fields and two straight from slots 2 and 6.
 * setVariable and bindAnnouncement set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, toggles the two status sections, loads one avatar
 * URL into two images, sets two texts and attaches the handler to three views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewBindingAdapters;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import app.text.TextBindingAdapter;
import app.binding.AnnouncementItemBinding2;
public class BigWinEnvelopDialogBindingLandImpl extends AnnouncementItemBinding2 {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView coverImg;
    private final ImageView rightJumpImg;
    private final GradientTextView tipsTextView;
    private final GradientRubikTextView titleTv;
    private final GradientRubikTextView titleTv3;
    private final View mboundView2;
    private final RoundedImageView mboundView3;
    private final View mboundView6;
    private final RoundedImageView mboundView7;

    /**
     * Slots 10 to 12 are assigned by id; only slot 12 is handed on, as the base class's last view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.redEnvelop, 10);
    sViewsWithIds.put(R.id.tipsTv, 11);
    sViewsWithIds.put(R.id.winningDesTv, 12);
        }
    // Dirty flag: bit 0 announcement, bit 1 clickHandler, bit 2 initial binding.
    public long dirtyFlags = -1L;

    public BigWinEnvelopDialogBindingLandImpl(View root) {
        // Thirteen slots cover the indices 0 to 12 that the private constructor reads.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private BigWinEnvelopDialogBindingLandImpl(View root, Object[] views) {
        super(root,  (ImageView) views[1] /* coverImg */ ,
            (ConstraintLayout) views[6] /* mboundView6 */ ,
            (RoundedImageView) views[3] /* mboundView3 */ ,
            (RoundedImageView) views[7] /* mboundView7 */ ,
            (ConstraintLayout) views[2] /* mboundView2 */ ,
            (ImageView) views[5] /* rightJumpImg */ ,
            (GradientTextView) views[9] /* tipsTextView */ ,
            (GradientRubikTextView) views[4] /* titleTv */ ,
            (GradientRubikTextView) views[8] /* titleTv3 */ ,
            (TextView) views[12] /* winningDesTv */
        );
        // super has returned by this point, so the base-class fields read here are already set.
        this.coverImg = arrowImage;
        this.rightJumpImg = coverImage;
        this.tipsTextView = titleText;
        this.titleTv = countText;
        this.titleTv3 = priceText;
        // Slots 2 and 6 are read straight from the array as plain Views, and only setVisibility is
        // called on them later.
        this.mboundView2 = (View) views[2];
        this.mboundView3 = avatarImage;
        this.mboundView6 = (View) views[6];
        this.mboundView7 = badgeImage;
        // Clears the tags that mapBindings used to locate each bound view, including the root
        // child at slot 0.
        this.coverImg.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView7.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView2.setTag(null);
        this.rightJumpImg.setTag(null);
        this.tipsTextView.setTag(null);
        this.titleTv.setTag(null);
        this.titleTv3.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x4 alone meets both masks 0x5 and 0x6, so the first executeBindings sets every
                // view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 uses bindAnnouncement, and id 15 stores the handler with bit 1; any other id
        // returns false without side effects.
        if (3 == variableId) {
            bindAnnouncement((AnnouncementBean) variable);
        }
        else if (15 == variableId) {
            this.mClickHandler = (ClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    public final void bindAnnouncement(AnnouncementBean announcement) {
        // Bit 0 meets mask 0x5 but not 0x6, so only the status, avatar and text views refresh.
        this.mAnnouncement = announcement;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The local copy shadows the field. Because the field is cleared under the lock, a change
        // arriving mid-pass marks bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int announcementStatus = 0;
        String announcementAvatarUrl = null;
        int RedEnvelopStatuVisibility = 0;
        AnnouncementBean announcement = mAnnouncement;
        String announcementVipLevelDes = null;
        String announcementLongVipLevelDes = null;
        int status0OderVisibility = 0;
        ClickHandler clickHandler = mClickHandler;

        // A null announcement leaves status 0, so mboundView2 shows and mboundView6 hides, while
        // both texts and the avatar URL stay null.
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

                // read (announcement.status) == (1)
                boolean announcementStatusJavaLangIntegerAnnouncementStatus1 = (announcementStatus) == (1);
                // read (announcement.status) == (0)
                boolean announcementStatusJavaLangIntegerAnnouncementStatus0 = (announcementStatus) == (0);
            // These extra bits go only into the local copy and record which way each status test
            // went.
            if((dirtyFlags & 0x5L) != 0) {
                if(announcementStatusJavaLangIntegerAnnouncementStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(announcementStatusJavaLangIntegerAnnouncementStatus0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (announcement.status) == (1) ? View.VISIBLE : View.GONE
                RedEnvelopStatuVisibility = ((announcementStatusJavaLangIntegerAnnouncementStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (announcement.status) == (0) ? View.VISIBLE : View.GONE
                status0OderVisibility = ((announcementStatusJavaLangIntegerAnnouncementStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 1 or the full-rebind bit reattaches the handler to the views from slots 1, 5 and 9;
        // a null handler is set as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.coverImg.setOnClickListener(clickHandler);
            this.rightJumpImg.setOnClickListener(clickHandler);
            this.tipsTextView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: status 1 shows mboundView6 and hides mboundView2, status 0 does the
            // reverse, and any other status hides both.
            this.mboundView6.setVisibility(RedEnvelopStatuVisibility);
            // The same URL feeds both round images.
            ViewBindingAdapters.loadCircleAvatar(this.mboundView3, announcementAvatarUrl);
            ViewBindingAdapters.loadCircleAvatar(this.mboundView7, announcementAvatarUrl);
            this.mboundView2.setVisibility(status0OderVisibility);
            // titleTv gets the short VIP description and titleTv3 the long one.
            TextBindingAdapter.setText(this.titleTv, announcementVipLevelDes);
            TextBindingAdapter.setText(this.titleTv3, announcementLongVipLevelDes);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is kept, and it covers both masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
