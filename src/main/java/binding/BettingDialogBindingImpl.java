/*
 * Fills a betting dialog from a `QuizRequest`. The request sets the title text, an up or down
 * arrow image and a coin or diamond price icon. One `ClickHandler` is shared by the close, hint,
 * back and confirm views. The dirty bits are 0x1 for the request, 0x2 for the handler and 0x4 for
 * a full pass set by the constructor and `invalidateAll`. `executeBindings` consumes the bits
 * under a lock and redraws only the affected views.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextBindingAdapter;
import resources.ResourceDrawables;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.BettingDialogBinding;
public class BettingDialogBindingImpl extends BettingDialogBinding {
    /**
     * Maps three view ids to slots 8, 9 and 10; slots 0 through 7 are filled from the layout's
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    @NonNull
    public final ImageView upDownImage;

    static {
        viewIdMap.put(R.id.bettingTopLay, 8);
        viewIdMap.put(R.id.bettingRec, 9);
        viewIdMap.put(R.id.bettingPointEdit, 10);
    }

    public BettingDialogBindingImpl(@NonNull View view) {
        // The size 11 covers slots 0 through 10.
        this(view, mapBindings(null, view, 11, null, viewIdMap));
    }

    private BettingDialogBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4],
                (EditText) bindings[10], (RecyclerView) bindings[9], (ImageView) bindings[1],
                (ImageView) bindings[6], (Button) bindings[5]);
        this.titleTv.setTag(null);
        this.closeImg.setTag(null);
        this.hintTv.setTag(null);
        this.nextImg.setTag(null);
        this.backImg.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 7 is not passed to the base class, so this class keeps its own reference to the
        // arrow image.
        this.upDownImage = (ImageView) bindings[7];
        this.upDownImage.setTag(null);
        this.confirmBtn.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read after the flags are cleared, so a later change raises a fresh
        // bit for the next pass.
        QuizRequest reqVal = quizRequest;
        ClickHandler clickHandlerVal = clickHandler;
        boolean upDownV = false;
        int upDownV1 = 0;
        int periodCoinV = 0;
        boolean isPoint = false;
        String txt = null;
        Drawable upDownImagy = null;
        Drawable priceImagy = null;
        // 5 is the request bit (1) or the full-pass bit (4).
        if ((5L & flags) != 0) {
            // With a null request, `upDownV1` and `periodCoinV` stay 0 and `txt` stays null, so
            // the dialog shows the down arrow, the coin icon and an empty title.
            if (reqVal != null) {
                upDownV1 = reqVal.getUpDown();
                txt = reqVal.amountDesc();
                periodCoinV = reqVal.getCoin();
            }

            // For example, `getUpDown()` returning 1 picks `ic_betting_up`, and `getCoin()`
            // returning 2 picks `ic_quiz_diamond`; any other values give the down arrow and the
            // coin icon.
            isPoint = upDownV1 == 1;
            upDownV = periodCoinV == 2;

            if ((5L & flags) != 0) {
                if (isPoint) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            if ((5L & flags) != 0) {
                if (upDownV) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }


            // Each drawable is resolved through the context of the view that will show it.
            upDownImagy = ResourceDrawables.getDrawable(upDownImage.getContext(), isPoint ? R.drawable.ic_betting_up : R.drawable.ic_betting_down);


            priceImagy = ResourceDrawables.getDrawable(nextImg.getContext(), upDownV ? R.drawable.ic_quiz_diamond : R.drawable.ic_coin_icon);

        }

        // 6 is the handler bit (2) or the full-pass bit (4); changing only the request leaves the
        // listeners alone.
        if ((6L & flags) != 0) {
            this.closeImg.setOnClickListener(clickHandlerVal);
            this.hintTv.setOnClickListener(clickHandlerVal);
            this.backImg.setOnClickListener(clickHandlerVal);
            this.confirmBtn.setOnClickListener(clickHandlerVal);
        }

        if ((5L & flags) != 0) {
            TextBindingAdapter.setText(titleTv, txt);
            this.nextImg.setImageDrawable(priceImagy);
            this.upDownImage.setImageDrawable(upDownImagy);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object val) {
        // Id 3 is the quiz request and id 15 the click handler; other ids return false and change
        // nothing.
        if (3 == id) {
            setQuizRequest((QuizRequest) val);
        } else if (15 == id) {
            this.clickHandler = (ClickHandler) val;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setQuizRequest(QuizRequest quizRequest) {
        this.quizRequest = quizRequest;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The dirty bit is set before notifying, so the requested rebind redraws the title and
        // both images.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both masks, so the next pass rebuilds the images and reattaches every
            // listener.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
