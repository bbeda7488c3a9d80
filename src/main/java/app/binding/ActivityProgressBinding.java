/*
 * Holds direct references to the views of a progress row so callers can update them without
 * further lookups. The constructor only stores the five views it is given and the root.
 * activityDetail and viewModel stay null until something assigns them. The concrete subclass
 * implements setItemP, which receives the row's ItemPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;

public abstract class ActivityProgressBinding extends ViewDataBinding {
    /** The row's root view, whose background the list alternates. */
    public final View container;

        public ActivityDetailBean activityDetail;
        public final ProgressBar progressBar;

        public final TextView rewardText;

        public final TextView statusText;

        public final TextView subtitleText;

        public final TextView titleText;

        public ItemPresenter  viewModel;

    public ActivityProgressBinding(View root
        , TextView titleText, TextView subtitleText, ProgressBar progressBar, TextView rewardText
        , TextView statusText) {
        // A null binding component and zero local observable fields are passed, so this base class
        // observes no objects of its own.
        super(null, root, 0);
        this.container = root;
        this.progressBar = progressBar;
        this.rewardText = rewardText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

        public abstract void setItemP(ItemPresenter itemP);


}
