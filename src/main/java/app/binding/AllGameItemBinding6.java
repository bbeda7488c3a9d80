/*
 * Abstract data-binding holder for an all-games list item, exposing its header, footer, icon, text
 * and three list views. Four views can be reached under two field names each, and both names point
 * at the same object, so work done through one name shows through the other. The bean and
 * presenter fields are plain public fields that nothing here reads; binding to a presenter goes
 * through the abstract setItemP.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;

import presenter.ItemPresenter;

public abstract class AllGameItemBinding6 extends ViewDataBinding {
    /**
     * Assigning this field or itemHandler does nothing else; no rebind is requested.
     */
    public AllGameBean allGame;
    public ItemPresenter itemHandler;
    public final ConstraintLayout constraintLayout;
    public final NonScrollableRecyclerView nonScrollRecycler1;
    /** nonScrollRecycler1, under the name its callers read. */
    public final NonScrollableRecyclerView firstRecycler;
    public final GradientConstraintLayout headerLayout;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name its callers read. */
    public final RecyclerView bigWinRec;
    public final ImageView footerIcon;
    public final TextView footerTv;
    /** gameNameTv, the "load more" text (AllGameBean.loadMoreVisibility), under the name its callers read. */
    public final TextView loadMoreTv;
    public final NonScrollableRecyclerView nonScrollRecycler2;
    /** nonScrollRecycler2, under the name its callers read. */
    public final NonScrollableRecyclerView onlineGameGroup;
    public final ConstraintLayout footerLayout;
    public final ImageView gameIcon;
    public final TextView gameNameTv;
    public final RubikTextView rubikTextView;

    /**
     * Parameters follow layout order rather than field order. Swapping two views of the same type,
     * such as the two NonScrollableRecyclerView arguments, still compiles but wires the wrong
     * view.
     */
    public AllGameItemBinding6(View view, ConstraintLayout constraintLayout, NonScrollableRecyclerView nonScrollRecycler1, GradientConstraintLayout headerLayout, RecyclerView recyclerView, ImageView footerIcon, TextView footerTv, NonScrollableRecyclerView nonScrollRecycler2, ConstraintLayout footerLayout, ImageView gameIcon, TextView gameNameTv, RubikTextView rubikTextView) {
        super(null, view, 0);
        this.constraintLayout = constraintLayout;
        this.nonScrollRecycler1 = nonScrollRecycler1;
        // Each alias is copied after its source field is set; reading a final field before its
        // assignment would not compile.
        this.firstRecycler = this.nonScrollRecycler1;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.bigWinRec = this.recyclerView;
        this.footerIcon = footerIcon;
        this.footerTv = footerTv;
        this.nonScrollRecycler2 = nonScrollRecycler2;
        this.onlineGameGroup = this.nonScrollRecycler2;
        this.footerLayout = footerLayout;
        this.gameIcon = gameIcon;
        this.gameNameTv = gameNameTv;
        this.loadMoreTv = this.gameNameTv;
        this.rubikTextView = rubikTextView;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
