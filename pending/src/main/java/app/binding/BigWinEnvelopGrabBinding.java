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

/**
 * Abstract binding with ten views plus the grab result and click handler variables.
 */
public abstract class BigWinEnvelopGrabBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final GradientRubikTextView gradientText;

    @NonNull
    public final RubikTextView rubikText;

    @NonNull
    public final TextView footerText;

    public BigWinEnvelopGrabRes grabRes;

    public ClickHandler clickHandler;

    public BigWinEnvelopGrabBinding(View root, TextView textView, ImageView imageView,
                                    TextView textView2, RoundedImageView roundedImageView, TextView textView3,
                                    RecyclerView recyclerView, ImageView imageView2,
                                    GradientRubikTextView gradientRubikTextView, RubikTextView rubikTextView,
                                    TextView textView4) {
        super(null, root, 0);
        this.titleText = textView;
        this.iconImage = imageView;
        this.subtitleText = textView2;
        this.avatarImage = roundedImageView;
        this.nameText = textView3;
        this.recyclerView = recyclerView;
        this.badgeImage = imageView2;
        this.gradientText = gradientRubikTextView;
        this.rubikText = rubikTextView;
        this.footerText = textView4;
    }

    /**
     * A subclass implements this and decides which dirty bit a new result sets.
     */
    public abstract void setGrabRes(BigWinEnvelopGrabRes grabRes);
}
