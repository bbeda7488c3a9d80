/*
 * Binds the lottery result detail screen, mapping 27 view slots and handing twenty of them to the
 * base binding. It also keeps a QMUIRoundLinearLayout from slot 5 as its own field. Eight views
 * share one ClickHandler set as variable 15: seven reached through the base's fields, plus that
 * layout. setVariable sets bit 0x1, and construction and invalidateAll set bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then assigns the listener to all
 * eight views when either bit was set. Slots 9 and 19 to 22 are only cast to check their types.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CalendarPageBinding;
public class ActivityLotteryResultDetailBindingImpl extends CalendarPageBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView backImage;
    private final ImageView helpImage;
    private final TextView lastYearTv;
    private final TextView noDataTip;
    private final LinearLayoutCompat pageBottom;
    private final TextView resultCount;
    private final ImageView selectClose;
  /**
   * Maps ids of views reached only by id to slots 9 to 26; slots 0 to 8 are not listed here.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 a full rebind; -1 is replaced by the constructor.
   */
  public long dirtyFlags = -1;


  /**
   * Held here because slot 5 is not among the twenty views passed to super; it is the eighth click
   * target.
   */
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout latestLayout;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.titleBackImage, 9);
    viewIdMap.put(R.id.titleTextView, 10);
    viewIdMap.put(R.id.latestLay, 11);
    viewIdMap.put(R.id.lotteryImg, 12);
    viewIdMap.put(R.id.lotteryNameTv, 13);
    viewIdMap.put(R.id.lotteryTimeTv, 14);
    viewIdMap.put(R.id.mPullLayout, 15);
    viewIdMap.put(R.id.resultDetailRec, 16);
    viewIdMap.put(R.id.noDataLay, 17);
    viewIdMap.put(R.id.timeSelectGroup, 18);
    viewIdMap.put(R.id.within30, 19);
    viewIdMap.put(R.id.within50, 20);
    viewIdMap.put(R.id.within100, 21);
    viewIdMap.put(R.id.selectDate, 22);
    viewIdMap.put(R.id.timeCalLay, 23);
    viewIdMap.put(R.id.currentMonthTv, 24);
    viewIdMap.put(R.id.calendarView, 25);
    viewIdMap.put(R.id.timeRangeTv, 26);
  }
  public ActivityLotteryResultDetailBindingImpl(View root) {
    // 27 slots cover indices 0 to 26, the highest being the time range text.
    this(root, mapBindings(null, root, 27, null, viewIdMap));
  }

  private ActivityLotteryResultDetailBindingImpl(View root, Object[] bindings) {
    super(root, (ImageView) bindings[7], (ImageView) bindings[6], (CalendarView) bindings[25],
        (TextView) bindings[24], (QMUIRoundLinearLayout) bindings[11], (TextView) bindings[3],
        (ImageView) bindings[12], (TextView) bindings[13], (QMUIRoundButton) bindings[14],
        (SmartRefreshLayout) bindings[15], (RelativeLayout) bindings[17], (RecyclerView) bindings[16],
        (LinearLayoutCompat) bindings[23], (TextView) bindings[8], (TextView) bindings[26],
        (RadioGroup) bindings[18], (LinearLayoutCompat) bindings[4], (TextView) bindings[1],
        (ImageView) bindings[2], (TextView) bindings[10]);
    this.backImage = backIcon;
    this.helpImage = helpIcon;
    this.lastYearTv = yearTv;
    this.noDataTip = tipTv;
    this.pageBottom = footerLayout;
    this.resultCount = countTv;
    this.selectClose = closeIcon;
    // type checks on views this binding does not keep
    RadioButton selectDateButton = (RadioButton) bindings[22];
    ImageView titleBackImage = (ImageView) bindings[9];
    RadioButton within100Button = (RadioButton) bindings[21];
    RadioButton within30Button = (RadioButton) bindings[19];
    RadioButton within50Button = (RadioButton) bindings[20];
    this.backImage.setTag(null);
    this.helpImage.setTag(null);
    this.lastYearTv.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Slot 5 is read only here; a view of another type at that slot makes this cast throw.
    this.latestLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
    this.latestLayout.setTag(null);
    this.noDataTip.setTag(null);
    this.pageBottom.setTag(null);
    this.resultCount.setTag(null);
    this.selectClose.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Only 0x2 is set, and the 0x3 mask still catches it. The first pass sets the listeners
        // even if variable 15 was never given, in which case they are null.
        dirtyFlags = 0x2L;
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
    // Id 15 is the only one handled; other ids return false with no flag change.
    if (15 == variableId) {
      mListener = (ClickHandler) variable;
      synchronized(this) {
        // OR keeps a pending 0x2, so a full rebind asked for earlier is not dropped.
        dirtyFlags |= 0x1L;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local shadows the field. Taking the snapshot and zeroing the field in one locked step
      // lets a setVariable racing the pass set a bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read after the lock is released. A handler stored in between is applied now and again on the
    // next pass, since its flag was set after the snapshot.
    final ClickHandler listener = mListener;

    // Both bits lead to the same work: 0x1 after setVariable or 0x2 after invalidateAll each give
    // a nonzero result, and all eight views get the listener, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.backImage.setOnClickListener(listener);
        this.helpImage.setOnClickListener(listener);
        this.lastYearTv.setOnClickListener(listener);
        this.latestLayout.setOnClickListener(listener);
        this.noDataTip.setOnClickListener(listener);
        this.pageBottom.setOnClickListener(listener);
        this.resultCount.setOnClickListener(listener);
        this.selectClose.setOnClickListener(listener);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as the constructor, so a full invalidation replays the listener
            // assignment on every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
