/*
 * Binds a lottery ticket dialog. Each setter stores a value, sets its dirty bit and requests a
 * rebind: the click handler (id 15) sets 0x1, the lottery result (id 3) sets 0x2, and the
 * constructor and invalidateAll set 0x4. executeBindings snapshots and clears the flags, reads
 * every display string and the status image from the result, then sets the texts, status image,
 * five icons and the background click listener according to which bits are present. The views are
 * located once by mapBindings and cached in final fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.GrayscaleImageView;
import com.lanteno.dad.surplus.ui.widget.NonScrollableScrollView;
import com.lanteno.dad.surplus.ui.widget.SilveryTarjeyTextView;
import com.lanteno.dad.surplus.ui.widget.TypeRightTextView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import databinding.LotteryTicketDialogBinding;
public class LotteryTicketDialogBindingImpl extends LotteryTicketDialogBinding {
  /**
   * Maps view ids that carry no binding expression to array slots 16–21. Tagged views fill slots
   * 0–15 of the same 22-slot array.
   */
  public static final SparseIntArray viewIdMap;

  public final TextView barBallNoText;

  /**
   * The initial -1 is always replaced by 0x4 in the constructor before any binding runs.
   */
  public long dirtyFlags = -1;

  public final GrayscaleImageView iconImage1;

  public final GrayscaleImageView iconImage2;

  public final GrayscaleImageView iconImage3;

  public final GrayscaleImageView iconImage4;

  public final GrayscaleImageView iconImage5;

  public final SilveryTarjeyTextView inputCodeText;

  public final TypeRightTextView timesText;

  public final TypeRightTextView winUpText;

  public final TypeRightTextView cardNrText;

  public final ImageView statusImage;

  public final TypeRightTextView buyTimeText;

  public final TypeRightTextView issueText;

  public final SilveryTarjeyTextView gameNameText;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.scrollView, 16);
    viewIdMap.put(R.id.nameImg4, 17);
    viewIdMap.put(R.id.nameImg3, 18);
    viewIdMap.put(R.id.nameImg2, 19);
    viewIdMap.put(R.id.nameImg1, 20);
    viewIdMap.put(R.id.barCodeImg, 21);
  }
  public LotteryTicketDialogBindingImpl(View root) {
    // The size 22 must cover the highest slot used, 21 in viewIdMap. A smaller size would make the
    // later array reads fail.
    this(root, mapBindings(null, root, 22, null, viewIdMap));
  }

  private LotteryTicketDialogBindingImpl(View root, Object[] bindings) {
    // The parent receives bindings[1] along with the six views found through viewIdMap.
    super(null, root, 0, (ImageView) bindings[21], (ImageView) bindings[1], (ImageView) bindings[20],
        (ImageView) bindings[19], (ImageView) bindings[18], (ImageView) bindings[17],
        (NonScrollableScrollView) bindings[16]);
    // Clearing the layout's binding tags after lookup keeps those tags from staying attached to
    // the views.
    this.bgImage.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.winUpText = (TypeRightTextView) bindings[10];
    this.winUpText.setTag(null);
    this.inputCodeText = (SilveryTarjeyTextView) bindings[11];
    this.inputCodeText.setTag(null);
    this.cardNrText = (TypeRightTextView) bindings[12];
    this.cardNrText.setTag(null);
    this.barBallNoText = (TextView) bindings[13];
    this.barBallNoText.setTag(null);
    this.timesText = (TypeRightTextView) bindings[14];
    this.timesText.setTag(null);
    this.statusImage = (ImageView) bindings[15];
    this.statusImage.setTag(null);
    this.iconImage1 = (GrayscaleImageView) bindings[2];
    this.iconImage1.setTag(null);
    this.iconImage2 = (GrayscaleImageView) bindings[3];
    this.iconImage2.setTag(null);
    this.iconImage3 = (GrayscaleImageView) bindings[4];
    this.iconImage3.setTag(null);
    this.iconImage4 = (GrayscaleImageView) bindings[5];
    this.iconImage4.setTag(null);
    this.iconImage5 = (GrayscaleImageView) bindings[6];
    this.iconImage5.setTag(null);
    this.gameNameText = (SilveryTarjeyTextView) bindings[7];
    this.gameNameText.setTag(null);
    this.buyTimeText = (TypeRightTextView) bindings[8];
    this.buyTimeText.setTag(null);
    this.issueText = (TypeRightTextView) bindings[9];
    this.issueText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x4 lies in both masks used by executeBindings, 0x5 and 0x6, so the first pass sets
        // both the click listener and every text and image.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unlike the click handler, the lottery result is routed through its public setter, so both
    // ways of setting it behave the same.
    if (15 == variableId) {
      mClickHandler = (ClickHandler) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    else if (3 == variableId) {
      // The cast throws for any non-null value that is not a LotteryResBean.
      setLotteryResult((LotteryResBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLotteryResult(@Nullable LotteryResBean newValue) {
    this.mLotteryResult = newValue;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the lock, so changes made during binding set fresh
    // bits for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ClickHandler clickHandler = mClickHandler;
    final LotteryResBean lotteryResult = mLotteryResult;
    java.lang.String viewBarBallNoDes = null;
    java.lang.String viewBallNoDes = null;
    java.lang.String lotteryIssue = null;
    java.lang.String lotteryIcon = null;
    java.lang.String lotteryTimes = null;
    java.lang.String winUpToDes = null;
    java.lang.String gameName = null;
    java.lang.String buyTimeDes = null;
    java.lang.String cardNrDes = null;
    int statusImgRes = 0;

    if ((dirtyFlags & 0x6L) != 0) {
        // With a null result every string stays null and statusImgRes stays 0, so the views are
        // cleared rather than left showing the previous ticket.
        if (lotteryResult != null) {
          // read lotteryResult.barBallNoDes()
          viewBarBallNoDes = lotteryResult.barBallNoDes();
          // read lotteryResult.lotteryIssue()
          lotteryIssue = lotteryResult.lotteryIssue();
          // read lotteryResult.viewBallNoDes()
          viewBallNoDes = lotteryResult.viewBallNoDes();
          // read lotteryResult.cardNrDes()
          cardNrDes = lotteryResult.cardNrDes();
          // read lotteryResult.getGameName()
          gameName = lotteryResult.getGameName();
          // read lotteryResult.buyTimeDes()
          buyTimeDes = lotteryResult.buyTimeDes();
          // read lotteryResult.winUpToDes()
          winUpToDes = lotteryResult.winUpToDes();
          // read lotteryResult.statusImgRes()
          statusImgRes = lotteryResult.statusImgRes();
          // read lotteryResult.lotteryIcon()
          lotteryIcon = lotteryResult.lotteryIcon();
          // read lotteryResult.lotteryTimes()
          lotteryTimes = lotteryResult.lotteryTimes();
        }
    }
    // Example: after only setLotteryResult the flags are 0x2. 0x2 & 0x5 is 0, so the listener is
    // left alone, while 0x2 & 0x6 is non-zero, so the views below update.
    if ((dirtyFlags & 0x5L) != 0) {
        this.bgImage.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextBindingAdapter.setText(this.winUpText, winUpToDes);
        TextBindingAdapter.setText(this.inputCodeText, viewBallNoDes);
        TextBindingAdapter.setText(this.cardNrText, cardNrDes);
        TextBindingAdapter.setText(this.barBallNoText, viewBarBallNoDes);
        TextBindingAdapter.setText(this.timesText, lotteryTimes);
        ViewBindingAdapters.setImageRes(this.statusImage, statusImgRes);
        // The same lotteryIcon is loaded into all five icon views.
        ViewBindingAdapters.loadBannerImage(this.iconImage1, lotteryIcon);
        ViewBindingAdapters.loadBannerImage(this.iconImage2, lotteryIcon);
        ViewBindingAdapters.loadBannerImage(this.iconImage3, lotteryIcon);
        ViewBindingAdapters.loadBannerImage(this.iconImage4, lotteryIcon);
        ViewBindingAdapters.loadBannerImage(this.iconImage5, lotteryIcon);
        TextBindingAdapter.setText(this.gameNameText, gameName);
        TextBindingAdapter.setText(this.buyTimeText, buyTimeDes);
        TextBindingAdapter.setText(this.issueText, lotteryIssue);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 is enough, since that bit alone satisfies both masks
            // and forces a full rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
