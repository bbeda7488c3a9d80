/*
 * Holds the views of a big-win envelope grab record row, handed in by a subclass, together with
 * the record shown and an abstract setter for the item presenter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRecord;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class BigWinRecordBinding extends ViewDataBinding {
    public BigWinRecordBinding(View root, TextView winnerName, TextView amount, GradientTextView reward, RoundedImageView avatar, TextView time, TextView money, GradientRubikTextView rubikAmount) {
        // The final 0 is the local field count, so ViewDataBinding watches no observable fields
        // for this layout.
        super(null, root, 0);
        this.winnerName = winnerName;
        this.amount = amount;
        this.reward = reward;
        this.avatar = avatar;
        this.time = time;
        this.money = money;
        this.rubikAmount = rubikAmount;
    }
    public abstract void setItemP(ItemPresenter itemP);

    /**
     * Assigning record sets no dirty flag and requests no rebind by itself.
     */
    public BigWinEnvelopGrabRecord record;

    public final TextView winnerName;
    public final TextView amount;
    public final GradientTextView reward;
    public final RoundedImageView avatar;
    public final TextView time;
    public final TextView money;
    public final GradientRubikTextView rubikAmount;
}
