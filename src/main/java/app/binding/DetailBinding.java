/*
 * Gathers the views of a detail screen into final fields set once by the constructor: cover, badge
 * and icon images, price and name texts, stroke and round QMUI widgets, an action button, an info
 * bar and a set of positional texts. Two mutable fields sit beside them: detail, which holds
 * DetailData, and mVm, which holds a ClickHandler. Subclasses must implement setDetail, which
 * takes the DetailData to display.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.aldatra.surplus.ui.activity.DetailData;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RajdhaniBoldTextView;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.StrokeTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import androidx.databinding.ViewDataBinding;
public abstract class DetailBinding extends ViewDataBinding {

    public final ImageView imageCover;
    public final RajdhaniBoldTextView priceText;
    public final ImageView imageBadge;
    public final RobotTextView robotText;
    public final TextView nameText;
    public final TextView timeText;
    public final FrameLayout frameContainer;
    public final TextView labelText;
    public final StrokeTextView strokeText;
    public final QMUIRoundButton actionButton;
    public final ImageView imageStar;
    public final ImageView imageFlag;
    public final ImageView imageHint;
    public final ImageView imageClose;
    public final TextView descText;
    public final LinearLayoutCompat infoBar;
    public final TextView priceLabel;
    public final TextView valueText;
    public final RobotTextView robotSubtext;
    public final QMUIRoundFrameLayout roundFrame;
    public final TextView countText;
    public final RobotTextView robotHint;
    public final StrokeTextView strokeHint;
    public final TextView startText;
    public final TextView endText;
    public final TextView centerText;
    public final TextView bottomText;
    public final TextView topText;
    public final TextView footerText;

    /**
     * The twenty-nine view parameters map one-to-one onto fields of the same name, in declaration
     * order; if a caller swaps two views of the same type, nothing fails, but each name then
     * points at the wrong widget.
     */
    public DetailBinding(
            android.view.View root,
            ImageView imageCover,
            RajdhaniBoldTextView priceText,
            ImageView imageBadge,
            RobotTextView robotText,
            TextView nameText,
            TextView timeText,
            FrameLayout frameContainer,
            TextView labelText,
            StrokeTextView strokeText,
            QMUIRoundButton actionButton,
            ImageView imageStar,
            ImageView imageFlag,
            ImageView imageHint,
            ImageView imageClose,
            TextView descText,
            LinearLayoutCompat infoBar,
            TextView priceLabel,
            TextView valueText,
            RobotTextView robotSubtext,
            QMUIRoundFrameLayout roundFrame,
            TextView countText,
            RobotTextView robotHint,
            StrokeTextView strokeHint,
            TextView startText,
            TextView endText,
            TextView centerText,
            TextView bottomText,
            TextView topText,
            TextView footerText) {
        // A null binding component and zero local fields mean this base registers no observable.
        super(null, root, 0);

        this.imageCover = imageCover;
        this.priceText = priceText;
        this.imageBadge = imageBadge;
        this.robotText = robotText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.frameContainer = frameContainer;
        this.labelText = labelText;
        this.strokeText = strokeText;
        this.actionButton = actionButton;
        this.imageStar = imageStar;
        this.imageFlag = imageFlag;
        this.imageHint = imageHint;
        this.imageClose = imageClose;
        this.descText = descText;
        this.infoBar = infoBar;
        this.priceLabel = priceLabel;
        this.valueText = valueText;
        this.robotSubtext = robotSubtext;
        this.roundFrame = roundFrame;
        this.countText = countText;
        this.robotHint = robotHint;
        this.strokeHint = strokeHint;
        this.startText = startText;
        this.endText = endText;
        this.centerText = centerText;
        this.bottomText = bottomText;
        this.topText = topText;
        this.footerText = footerText;


    }

    /**
     * detail is public and not final, so a caller can replace it directly without going through
     * setDetail; it starts null.
     */
    public DetailData detail;
    /**
     * mVm holds the ClickHandler for this screen and stays null until assigned.
     */
    public ClickHandler mVm;

    /**
     * Left abstract so the concrete binding decides how DetailData reaches the views; this class
     * never calls it.
     */
    public abstract void setDetail(DetailData detail);

}
