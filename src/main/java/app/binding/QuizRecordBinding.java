/*
 * Abstract holder for a quiz-record layout that exposes its list and title views as fixed fields,
 * plus a bindable quiz-record bean for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;

import com.lanteno.dad.surplus.model.data.beans.QuizRecordBean;

public abstract class QuizRecordBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public QuizRecordBean mQuizRecord;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView title;

    public QuizRecordBinding(View _root
        , android.widget.TextView title, androidx.recyclerview.widget.RecyclerView list) {
        super(null, _root, 0);
        this.list = list;
        this.title = title;
    }
}
