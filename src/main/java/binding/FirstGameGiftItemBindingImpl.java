/*
 * Copies one FirstGameGiftBean onto the item's views: eight text views and five images, all five
 * images taking the same icon value. Setting the gift through setVariable stores it, marks bit 2
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * object's lock, reads nine values from the gift and writes them all in one pass. The constructor
 * maps the views, clears their tags and sets bit 4 so the first pass runs even before any gift is
 * set. hasPendingBindings and invalidateAll use the same lock-guarded flag word.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.GrayscaleImageView;
import com.lanteno.dad.surplus.ui.widget.NonScrollableScrollView;
import com.lanteno.dad.surplus.ui.widget.SilveryTarjeyTextView;
import com.lanteno.dad.surplus.ui.widget.TypeRightTextView;

import app.binding.FirstGameGiftBinding;
/**
 * The slots run from 0 to 19. Slots 14 to 19 are found by id and passed to the parent; the others
 * are tagged views held here.
 */
public class FirstGameGiftItemBindingImpl extends FirstGameGiftBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final FrameLayout rootLayout;

    /**
     * Passed to mapBindings by the public constructor, so the views with these six ids land in
     * slots 14 to 19 of the returned array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means the gift changed and bit 4 forces a full pass. After construction, every read
     * and write shown here holds synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Slot 1. It shows the gift's lottery icon, the same value the four name images get.
     */
    @NonNull
    public final GrayscaleImageView mainImage;

    @NonNull
    public final SilveryTarjeyTextView mboundView10;

    @NonNull
    public final TypeRightTextView mboundView11;

    @NonNull
    public final TextView mboundView12;

    @NonNull
    public final TypeRightTextView mboundView13;

    /**
     * Slots 2 to 5 fill nameImage1 to nameImage4 in order. These are separate from the id-found
     * nameImg views handed to the parent.
     */
    @NonNull
    public final GrayscaleImageView nameImage1;

    @NonNull
    public final GrayscaleImageView nameImage2;

    @NonNull
    public final GrayscaleImageView nameImage3;

    @NonNull
    public final GrayscaleImageView nameImage4;

    @NonNull
    public final SilveryTarjeyTextView mboundView6;

    @NonNull
    public final TypeRightTextView mboundView7;

    @NonNull
    public final TypeRightTextView mboundView8;

    @NonNull
    public final TypeRightTextView mboundView9;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.nameImg4, 15);
        sViewsWithIds.put(R.id.nameImg3, 16);
        sViewsWithIds.put(R.id.nameImg2, 17);
        sViewsWithIds.put(R.id.nameImg1, 18);
        sViewsWithIds.put(R.id.barCodeImg, 19);
    }

    /**
     * Callers pass the inflated root of this item layout; the views are taken from it rather than
     * created.
     */
    public FirstGameGiftItemBindingImpl( @NonNull View root) {
        // Array size 20 must stay above the largest slot index, 19.
        this(root, mapBindings(null, root, 20, null, sViewsWithIds));
    }

    private FirstGameGiftItemBindingImpl(@NonNull View root, Object[] bindings) {
        // Slots 18 down to 15 are passed for nameImg1 to nameImg4, in reverse order of their ids'
        // slots.
        super(
                root,
                (ImageView) bindings[19],
                (ImageView) bindings[18],
                (ImageView) bindings[17],
                (ImageView) bindings[16],
                (ImageView) bindings[15],
                (FrameLayout) bindings[0],
                (NonScrollableScrollView) bindings[14]);
        this.rootLayout = frame;
        // -1 has every bit set, so it matches mask 6 while the constructor runs. It is narrowed to
        // 4 at the end.
        this.mDirtyFlags = -1;
        @NonNull GrayscaleImageView grayscaleImageView = (GrayscaleImageView) bindings[1];
        this.mainImage = grayscaleImageView;
        this.mainImage.setTag(null);
        @NonNull SilveryTarjeyTextView silveryTarjeyTextView = (SilveryTarjeyTextView) bindings[10];
        this.mboundView10 = silveryTarjeyTextView;
        this.mboundView10.setTag(null);
        @NonNull TypeRightTextView typeRightTextView = (TypeRightTextView) bindings[11];
        this.mboundView11 = typeRightTextView;
        this.mboundView11.setTag(null);
        @NonNull TextView textView = (TextView) bindings[12];
        this.mboundView12 = textView;
        this.mboundView12.setTag(null);
        @NonNull TypeRightTextView typeRightTextView2 = (TypeRightTextView) bindings[13];
        this.mboundView13 = typeRightTextView2;
        this.mboundView13.setTag(null);
        @NonNull GrayscaleImageView grayscaleImageView2 = (GrayscaleImageView) bindings[2];
        this.nameImage1 = grayscaleImageView2;
        this.nameImage1.setTag(null);
        @NonNull GrayscaleImageView grayscaleImageView3 = (GrayscaleImageView) bindings[3];
        this.nameImage2 = grayscaleImageView3;
        this.nameImage2.setTag(null);
        @NonNull GrayscaleImageView grayscaleImageView4 = (GrayscaleImageView) bindings[4];
        this.nameImage3 = grayscaleImageView4;
        this.nameImage3.setTag(null);
        @NonNull GrayscaleImageView grayscaleImageView5 = (GrayscaleImageView) bindings[5];
        this.nameImage4 = grayscaleImageView5;
        this.nameImage4.setTag(null);
        @NonNull SilveryTarjeyTextView silveryTarjeyTextView2 = (SilveryTarjeyTextView) bindings[6];
        this.mboundView6 = silveryTarjeyTextView2;
        this.mboundView6.setTag(null);
        @NonNull TypeRightTextView typeRightTextView3 = (TypeRightTextView) bindings[7];
        this.mboundView7 = typeRightTextView3;
        this.mboundView7.setTag(null);
        @NonNull TypeRightTextView typeRightTextView4 = (TypeRightTextView) bindings[8];
        this.mboundView8 = typeRightTextView4;
        this.mboundView8.setTag(null);
        @NonNull TypeRightTextView typeRightTextView5 = (TypeRightTextView) bindings[9];
        this.mboundView9 = typeRightTextView5;
        this.mboundView9.setTag(null);
        // The slot 0 frame is cleared like the other views once mapBindings has read the tags.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        synchronized (this) {
            // Bit 4 is the first-bind marker; bit 2 is used for gift changes.
            this.mDirtyFlags = 4;
        }
        // Schedules executeBindings rather than running it now, so the views are filled on a later
        // pass.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 still returns true, so a shared setup that sets a click handler on every layout
        // does not see it as unknown.
        if (15 == variableId) {
            // This layout accepts a click handler but does not use it.
            ClickHandler clickHandler = (ClickHandler) variable;
        } else if (3 == variableId) {
            // The gift is stored before the dirty bit is set, so any pass that sees bit 2 also
            // reads the new gift.
            this.gift = (FirstGameGiftBean) variable;
            synchronized (this) {
                // OR keeps bits already pending. If the first pass has not run yet, 4 becomes 6
                // and both reasons are served by one pass.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            // Unknown ids leave every field and flag untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String giftBarBallNoDes = null;
        String giftLotteryIssue = null;
        String giftViewBallNoDes = null;
        String giftLotteryTimes = null;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a gift set while this method runs
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String giftCardNrDes = null;
        String giftGameName = null;
        String giftBuyTimeDes = null;
        String giftWinUpToDes = null;
        String giftLotteryIcon = null;
        // The gift is read once, after the flags are cleared, so all views in this pass come from
        // the same object.
        FirstGameGiftBean gift = this.gift;
        // Mask 6 is bit 2 (gift changed) plus bit 4 (first bind). With a null gift, all texts and
        // images get null.
        if (((dirtyFlags & 6) != 0L)) {
            // Without a gift the nine locals keep their null defaults, and the writes below blank
            // every view.
            if (gift != null) {
                giftBarBallNoDes = gift.barBallNoDes();
                giftLotteryIssue = gift.lotteryIssue();
                giftViewBallNoDes = gift.viewBallNoDes();
                giftCardNrDes = gift.cardNrDes();
                giftGameName = gift.getGameName();
                giftBuyTimeDes = gift.buyTimeDes();
                giftWinUpToDes = gift.winUpToDes();
                giftLotteryIcon = gift.lotteryIcon();
                giftLotteryTimes = gift.lotteryTimes();
            }
        }
        // Example: once the first pass is done, setting a gift leaves flags at 2. 2 & 6 is 2, so
        // all thirteen views are rewritten. A flag value of 0 skips them all.
        if ((dirtyFlags & 6) != 0L) {
            // The same icon URL goes to the main image and all four name images, so each fires its
            // own load.
            ViewBindingAdapters.loadBannerImage(this.mainImage,giftLotteryIcon);
            TextBindingAdapter.setText(this.mboundView10,giftViewBallNoDes);
            TextBindingAdapter.setText(this.mboundView11,giftCardNrDes);
            TextBindingAdapter.setText(this.mboundView12,giftBarBallNoDes);
            TextBindingAdapter.setText(this.mboundView13,giftLotteryTimes);
            ViewBindingAdapters.loadBannerImage(this.nameImage1,giftLotteryIcon);
            ViewBindingAdapters.loadBannerImage(this.nameImage2,giftLotteryIcon);
            ViewBindingAdapters.loadBannerImage(this.nameImage3,giftLotteryIcon);
            ViewBindingAdapters.loadBannerImage(this.nameImage4,giftLotteryIcon);
            TextBindingAdapter.setText(this.mboundView6,giftGameName);
            TextBindingAdapter.setText(this.mboundView7,giftBuyTimeDes);
            TextBindingAdapter.setText(this.mboundView8,giftLotteryIssue);
            TextBindingAdapter.setText(this.mboundView9,giftWinUpToDes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag counts, including the 4 left by the constructor or invalidateAll until
        // a pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 2, which loses nothing because bit 4 is inside
            // the same mask 6.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever asks for a rebind.
        return false;
    }
}
