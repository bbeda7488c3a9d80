/*
 * Holds the views of a data-binding layout for a grab result, storing each view once and pointing
 * several second-name fields at the same view objects. A concrete subclass supplies setGrabRes,
 * which bindGrabRes forwards to; the grabRes and clickHandler fields start null because the
 * constructor does not set them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

public abstract class BigWinEnvelopGrabBinding extends ViewDataBinding {

    /**
     * Primary reference to this text view; addTips is the same object, so a change made through
     * either name shows on one view.
     */
    @NonNull
    public final TextView titleText;
    /** titleText, under the name its callers read. */
    public final TextView addTips;

    @NonNull
    public final ImageView iconImage;
    /** iconImage, under the name its callers read. */
    public final ImageView diamondImg;

    @NonNull
    public final TextView subtitleText;
    /** subtitleText, under the name its callers read. */
    public final TextView grabTipsTv;

    /**
     * The avatar, list, badge and gradient text views have only one name each.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;
    /** nameText, under the name its callers read. */
    public final TextView notClaimTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final GradientRubikTextView gradientText;

    @NonNull
    public final RubikTextView rubikText;
    /** rubikText, under the name its callers read. */
    public final RubikTextView winAmount;

    @NonNull
    public final TextView footerText;
    /** footerText, under the name its callers read. */
    public final TextView grabDescTv;

    public BigWinEnvelopGrabRes grabRes;

    public ClickHandler clickHandler;

    public BigWinEnvelopGrabBinding(View root, TextView textView, ImageView imageView,
                                    TextView textView2, RoundedImageView roundedImageView, TextView textView3,
                                    RecyclerView recyclerView, ImageView imageView2,
                                    GradientRubikTextView gradientRubikTextView, RubikTextView rubikTextView,
                                    TextView textView4) {
        // Passes no binding component and a local field count of 0, so the base class observes no
        // variables.
        super(null, root, 0);
        this.titleText = textView;
        // Each alias is set right after its primary and copies it, so both names hold the one view
        // passed in.
        this.addTips = this.titleText;
        this.iconImage = imageView;
        this.diamondImg = this.iconImage;
        this.subtitleText = textView2;
        this.grabTipsTv = this.subtitleText;
        this.avatarImage = roundedImageView;
        this.nameText = textView3;
        this.notClaimTv = this.nameText;
        this.recyclerView = recyclerView;
        this.badgeImage = imageView2;
        this.gradientText = gradientRubikTextView;
        this.rubikText = rubikTextView;
        this.winAmount = this.rubikText;
        this.footerText = textView4;
        this.grabDescTv = this.footerText;
    }

    /**
     * The concrete subclass decides how the result reaches these views.
     */
    public abstract void setGrabRes(BigWinEnvelopGrabRes grabRes);

    /** setGrabRes, under the name its callers use. */
    public void bindGrabRes(BigWinEnvelopGrabRes grabRes) {
        setGrabRes(grabRes);
    }
}
