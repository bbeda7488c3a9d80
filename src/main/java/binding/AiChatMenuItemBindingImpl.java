/*
 * Binds one AI chat message item. Its views are mapped into a 27-slot array, and the private
 * constructor passes 22 of them to the base class. A chat bean set through variable 3 marks bit 1
 * dirty, and the constructor and invalidateAll set bit 4. executeBindings asks the bean for six
 * visibility values and applies them to six views. Variable 8 goes to setItemP, which does
 * nothing.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AiChatBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import presenter.ItemPresenter;

import app.binding.AiChatItemBinding;
public class AiChatMenuItemBindingImpl extends AiChatItemBinding {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Ids start at 7 because slots 0 to 6 are the views whose tags the constructor clears;
        // they are found by tag, not listed here.
        sparseIntArray.put(R.id.headerLay, 7);
        idIndexMap.put(R.id.aiHeaderImg, 8);
        idIndexMap.put(R.id.aiNameTv, 9);
        idIndexMap.put(R.id.aiAmountHint, 10);
        idIndexMap.put(R.id.aiAmountTv, 11);
        idIndexMap.put(R.id.aiTypeHint, 12);
        idIndexMap.put(R.id.aiRateRecycler, 13);
        idIndexMap.put(R.id.aiUserImg, 14);
        idIndexMap.put(R.id.aiLottImg, 15);
        idIndexMap.put(R.id.aiLottNameTv, 16);
        idIndexMap.put(R.id.aiLottHint, 17);
        idIndexMap.put(R.id.buyHeaderLay, 18);
        idIndexMap.put(R.id.aiBuyHeaderImg, 19);
        idIndexMap.put(R.id.aiLottBuyImg, 20);
        idIndexMap.put(R.id.aiNameBuyTv, 21);
        idIndexMap.put(R.id.aiAmountBuyHint, 22);
        idIndexMap.put(R.id.aiRecRecyclerView, 23);
        idIndexMap.put(R.id.buRateHintTv, 24);
        idIndexMap.put(R.id.buyRateTv, 25);
        idIndexMap.put(R.id.continueHeader, 26);
    }

    public AiChatMenuItemBindingImpl(View view) {
        // Slot 0 plus the tagged slots 1 to 6 and the id slots 7 to 26 make 27 entries.
        this(view, mapBindings(null, view, 27, null, idIndexMap));
    }

    private AiChatMenuItemBindingImpl(View view, Object[] i) {
        super(view, (TextView) i[11], (ImageView) i[19], (ConstraintLayout) i[4], (ConstraintLayout) i[1], (ImageView) i[8], (ImageView) i[20], (TextView) i[17], (ImageView) i[15], (TextView) i[16], (TextView) i[21], (TextView) i[9], (RecyclerView) i[13], (RecyclerView) i[23], (ImageView) i[14], (TextView) i[24], (TextView) i[25], (FrameLayout) i[0], (ConstraintLayout) i[3], (QMUIRoundFrameLayout) i[5], (ImageView) i[26], (LinearLayoutCompat) i[2], (LinearLayoutCompat) i[6]);
        // These locals only cast the slots, including slots 7 and 18 as GradientFrameLayout and
        // slots 10, 12 and 22, which the base class never receives. Each cast throws if the layout
        // holds another type.
        TextView textView = (TextView) i[22];
        TextView textView2 = (TextView) i[10];
        TextView textView3 = (TextView) i[11];
        ImageView imageView = (ImageView) i[19];
        ConstraintLayout constraintLayout = (ConstraintLayout) i[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) i[1];
        ImageView imageView2 = (ImageView) i[8];
        ImageView imageView3 = (ImageView) i[20];
        TextView textView4 = (TextView) i[17];
        ImageView imageView4 = (ImageView) i[15];
        TextView textView5 = (TextView) i[16];
        TextView textView6 = (TextView) i[21];
        TextView textView7 = (TextView) i[9];
        RecyclerView recyclerView = (RecyclerView) i[13];
        RecyclerView recyclerView2 = (RecyclerView) i[23];
        TextView textView8 = (TextView) i[12];
        ImageView imageView5 = (ImageView) i[14];
        TextView textView9 = (TextView) i[24];
        GradientFrameLayout gradientFrameLayout = (GradientFrameLayout) i[18];
        TextView textView10 = (TextView) i[25];
        FrameLayout frameLayout = (FrameLayout) i[0];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) i[3];
        QMUIRoundFrameLayout qMUIRoundFrameLayout = (QMUIRoundFrameLayout) i[5];
        ImageView imageView6 = (ImageView) i[26];
        GradientFrameLayout gradientFrameLayout2 = (GradientFrameLayout) i[7];
        // Clearing the binding tags of the six tagged views and the root after mapBindings has
        // used them.
        this.bubble.setTag(null);
        this.root.setTag(null);
        this.container.setTag(null);
        this.footer.setTag(null);
        this.roundFrame.setTag(null);
        this.actionBar.setTag(null);
        this.extraBar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 4 is the full-bind bit, so the first pass applies all visibilities.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setItemP(ItemPresenter itemPresenter) {
    }

    @Override
    public final void executeBindings() {
        int buyVisibility;
        int continueTipsVisibility;
        int helloVisibility;
        int menuVisibility;
        int userContinueVisibility;
        int userVisibility;
        long j;
        // Flags are copied and zeroed under the lock, so changes made during this pass stay
        // pending for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AiChatBean aiChatBean = this.chat;
        // Mask 5 covers bit 1 (chat set) and bit 4 (full bind). If no chat is set, every
        // visibility stays 0, which is View.VISIBLE. For example, the first bind has flags 4 and a
        // null chat, so all six views are shown.
        if ((j & 5) == 0 || aiChatBean == null) {
            userContinueVisibility = 0;
            userVisibility = 0;
            buyVisibility = 0;
            helloVisibility = 0;
            continueTipsVisibility = 0;
            menuVisibility = 0;
        } else {
            // Each value comes straight from the bean and is passed unchanged to setVisibility
            // below.
            int userContinueVisibility2 = aiChatBean.userContinueVisibility();
            int userVisibility2 = aiChatBean.userVisibility();
            buyVisibility = aiChatBean.buyVisibility();
            continueTipsVisibility = aiChatBean.continueTipsVisibility();
            menuVisibility = aiChatBean.menuVisibility();
            helloVisibility = aiChatBean.helloVisibility();
            userVisibility = userVisibility2;
            userContinueVisibility = userContinueVisibility2;
        }
        // Only bits 1 and 4 are ever set, so any pending pass reaches this block.
        if ((j & 5) != 0) {
            this.bubble.setVisibility(buyVisibility);
            this.root.setVisibility(menuVisibility);
            this.footer.setVisibility(userVisibility);
            this.roundFrame.setVisibility(continueTipsVisibility);
            this.actionBar.setVisibility(helloVisibility);
            this.extraBar.setVisibility(userContinueVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 3 holds the chat bean. Storing it ors in bit 1 and requests a rebind.
        if (3 == i) {
            this.chat = (AiChatBean) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        } else if (8 != i) {
            return false;
        } else {
            setItemP((ItemPresenter) obj);
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }
}
