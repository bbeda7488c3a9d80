/*
 * Holds the quiz betting dialog's views, its quiz request and its click handler for a data-binding
 * implementation. The constructor stores the eight passed views in their matching fields, in
 * parameter order and with no aliases. The quiz request and click handler stay null until
 * assigned, and setQuizRequest is left abstract for the subclass.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import androidx.databinding.ViewDataBinding;
public abstract class BettingDialogBinding extends ViewDataBinding {


    public QuizRequest quizRequest;

    public ClickHandler clickHandler;


    public BettingDialogBinding(View _root
        , TextView titleTv, ImageView closeImg, TextView hintTv, EditText answerEt, RecyclerView optionsRv
        , ImageView nextImg, ImageView backImg, Button confirmBtn
    ) {
        // No binding component and no observed local fields.
        super(null, _root, 0);
        this.titleTv = titleTv;
        this.closeImg = closeImg;
        this.hintTv = hintTv;
        this.answerEt = answerEt;
        this.optionsRv = optionsRv;
        this.nextImg = nextImg;
        this.backImg = backImg;
        this.confirmBtn = confirmBtn;
    }

    /**
     * No body here; whether it also writes the quizRequest field is up to the implementation.
     */
    public abstract void setQuizRequest(QuizRequest quizRequest);


    public final TextView titleTv;


    public final ImageView closeImg;


    public final TextView hintTv;


    public final EditText answerEt;


    public final RecyclerView optionsRv;


    public final ImageView nextImg;


    public final ImageView backImg;


    public final Button confirmBtn;


}
