/*
 * Binds a confirmation dialog's views to a bot, a game, a recommendation and one click handler.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the object's lock, and refreshes only the view groups whose
 * bit is set, or all of them when the bit 0x10 is set. The beans are read from their fields when
 * the pass runs, so a pass shows the latest value set before it.
 */
package binding;

import android.widget.TextView;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.BallNumBean;

import java.util.ArrayList;

import app.binding.AiRecommendBinding3;
public class AiConfirmDialogBindingImpl extends AiRecommendBinding3  {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView avatarImage;
    private final TextView build;
    private final ImageView iconImage;
    private final ImageView ivInput;
    private final TextView gameTypeText;
    private final TextView singlePriceText;

    /**
     * Maps ids of views with no binding expressions to slots 9 to 15 of the bindings array, so
     * mapBindings can place those views by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.firstGiftLay, 9);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.timeGroup, 10);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.oneTimes, 11);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.twoTimes, 12);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.threeTimes, 13);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.fourTimes, 14);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.totalPrice, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView confirmTipsText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ballList;

    public AiConfirmDialogBindingImpl(@NonNull View root) {
        // Asks for 16 slots, one for each index from 0 to 15 that the private constructor and the
        // id map use, then hands the filled array on.
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }
    private AiConfirmDialogBindingImpl(View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or construction throws
        // ClassCastException.
        super(root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lanteno.dad.surplus.ui.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.avatarImage = arrowIcon;
        this.build = descText;
        this.iconImage = iconView;
        this.ivInput = rankIcon;
        this.gameTypeText = levelText;
        this.singlePriceText = nameText;
        this.avatarImage.setTag(null);
        this.build.setTag(null);
        this.iconImage.setTag(null);
        this.ivInput.setTag(null);
        this.gameTypeText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.confirmTipsText = (android.widget.TextView) bindings[2];
        this.confirmTipsText.setTag(null);
        this.ballList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.ballList.setTag(null);
        this.singlePriceText.setTag(null);
        setRootTag(root);
        // Starting from bit 0x10 alone makes the first executeBindings refresh every group,
        // because each mask tested there includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including 0x10 before the first pass;
        // executeBindings resets the field to zero.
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
        // Variable ids are plain numbers: 15 is the click handler, handled inline with bit 0x1,
        // while 3, 4 and 19 go through the typed setters. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException from its cast.
        if (15 == variableId) {
            this.mClickHandler = (com.lanteno.dad.surplus.ui.base.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (3 == variableId) {
            setBotBean((com.lanteno.dad.surplus.model.data.beans.AiBotBean) variable);
        }
        else if (4 == variableId) {
            setGame((com.lanteno.dad.surplus.model.data.beans.AiGame) variable);
        }
        else if (19 == variableId) {
            setRecommend((com.lanteno.dad.surplus.model.data.beans.AiRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBotBean(@Nullable com.lanteno.dad.surplus.model.data.beans.AiBotBean Bot) {
        // Null is accepted; the next pass then hands null icon and tip text to the adapters. Bit
        // 0x2 limits that pass to the icon and the tips text.
        this.mBot = Bot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setGame(@Nullable com.lanteno.dad.surplus.model.data.beans.AiGame Game) {
        // Bit 0x4 limits the next pass to the rounded image and the game type text.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setRecommend(@Nullable com.lanteno.dad.surplus.model.data.beans.AiRecommend Recommend) {
        // Bit 0x8 limits the next pass to the ball list and the single price text.
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String botConfirmTips = null;
        java.lang.String gameGiun = null;
        java.lang.String botIcon = null;
        com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler = mClickHandler;
        java.lang.String recommendSinglePrice = null;
        java.lang.String gameGameType = null;
        com.lanteno.dad.surplus.model.data.beans.AiGame game = mGame;
        com.lanteno.dad.surplus.model.data.beans.AiBotBean bot = mBot;
        com.lanteno.dad.surplus.model.data.beans.AiRecommend recommend = mRecommend;
        ArrayList<BallNumBean> recommendBalls = null;

        // Mask 0x12 is the bot bit 0x2 plus the all-views bit, so the bot is read on the first
        // pass and after each setBotBean. With a null bot, both strings stay null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (bot != null) {
                    // read bot.confirmTips()
                    botConfirmTips = bot.confirmTips();
                    // read bot.icon
                    botIcon = bot.getIcon();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (game != null) {
                    // read game.gameType
                    gameGameType = game.getGameType();
                    // read game.giun
                    gameGiun = game.getGiun();
                }
        }
        // Mask 0x18 works the same way for the recommendation: with a null recommend, setBalls
        // receives a null list.
        if ((dirtyFlags & 0x18L) != 0) {
                if (recommend != null) {
                    // read recommend.singlePrice()
                    recommendSinglePrice = recommend.singlePrice();
                    // read recommend.balls
                    recommendBalls = recommend.getBalls();
                }
        }
        // 0x11: the same handler serves both the avatar and the descText button, so clicks must be
        // told apart by view id.
        if ((dirtyFlags & 0x11L) != 0) {
            this.avatarImage.setOnClickListener(clickHandler);
            this.build.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.loadImageWithErrorFallback(this.iconImage, botIcon);
            TextBindingAdapter.setText(this.confirmTipsText, botConfirmTips);
        }
        // Example: after only setGame the flags are 0x4, so only this view block runs, and the bot
        // and recommend views keep what they last showed.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.loadRoundedImage(this.ivInput, gameGiun);
            TextBindingAdapter.setText(this.gameTypeText, gameGameType);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.setBalls(this.ballList, recommendBalls);
            TextBindingAdapter.setText(this.singlePriceText, recommendSinglePrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): bot
        flag 2 (0x4L): game
        flag 3 (0x8L): recommend
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of adding a bit, which is enough because 0x10 alone selects
        // every block.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field-change notification never marks anything dirty in this
        // binding.
        return false;
    }
}
