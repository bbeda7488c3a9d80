package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

/**
 * Three FAQ rows, each with a row layout, an expandable description and a divider. The constructor
 * groups all dividers, then all descriptions, then all rows.
 */
public abstract class FaqBindingBase extends ViewDataBinding {

    /**
     * This is a plain public field with no setter declared here.
     */
    public ClickHandler item;

    public final GradientLinearLayout cardLayout;

    public final View divider1;
    /** divider1, under the name its callers read. */
    public final View collapsedView1;

    public final View divider2;
    /** divider2, under the name its callers read. */
    public final View collapsedView2;

    public final View divider3;
    /** divider3, under the name its callers read. */
    public final View collapsedView3;

    public final ExpandableTextView descText1;
    /** descText1, under the name its callers read. */
    public final ExpandableTextView contentTv;
    /** descText1, under the name its callers read. */
    public final ExpandableTextView faqText1;

    public final ExpandableTextView descText2;
    /** descText2, under the name its callers read. */
    public final ExpandableTextView faqText2;

    public final ExpandableTextView descText3;
    /** descText3, under the name its callers read. */
    public final ExpandableTextView faqText3;

    public final LinearLayoutCompat row1;

    public final LinearLayoutCompat row2;

    public final LinearLayoutCompat row3;

    public FaqBindingBase(View _root,
                          GradientLinearLayout cardLayout, View divider1, View divider2,
                          View divider3, ExpandableTextView descText1, ExpandableTextView descText2,
                          ExpandableTextView descText3, LinearLayoutCompat row1, LinearLayoutCompat row2,
                          LinearLayoutCompat row3) {
        super(null, _root, 0);
        this.cardLayout = cardLayout;
        this.divider1 = divider1;
        this.collapsedView1 = this.divider1;
        this.divider2 = divider2;
        this.collapsedView2 = this.divider2;
        this.divider3 = divider3;
        this.collapsedView3 = this.divider3;
        this.descText1 = descText1;
        this.contentTv = this.descText1;
        this.faqText1 = this.descText1;
        this.descText2 = descText2;
        this.faqText2 = this.descText2;
        this.descText3 = descText3;
        this.faqText3 = this.descText3;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
    }

}
