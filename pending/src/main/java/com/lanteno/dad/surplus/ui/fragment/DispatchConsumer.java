package com.lanteno.dad.surplus.ui.fragment;

import com.aldatra.surplus.ui.activity.ClaimAction;
import com.aldatra.surplus.ui.activity.GameListActions;
import com.aldatra.surplus.ui.activity.LotteryResultConsumer;
import com.lanteno.dad.surplus.ui.base.ActionCallback;
import com.lanteno.dad.surplus.ui.base.ResponseDataExtractor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Routes one RxJava emission to the callback held in target; the type code decides which cast is
 * made, so a code paired with the wrong target type fails with ClassCastException when the
 * emission arrives.
 */
public final class DispatchConsumer implements Consumer {

    public final int type;

    public final Function1 target;

    public DispatchConsumer(Function1 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Several codes share one callback class, since one handler can serve more than one
        // subscription. Any code above 28 takes the default branch.
        switch (this.type) {
            case 0:
                ((ResponseConsumer) this.target).invoke(obj);
                break;
            case 1:
                ((ResponseDataExtractor) this.target).invoke(obj);
                break;
            case 2:
                ((ClaimAction) this.target).invoke(obj);
                break;
            case 3:
                ((CashRainDataHandler) this.target).invoke(obj);
                break;
            case 4:
                ((CashRainDataHandler) this.target).invoke(obj);
                break;
            case 5:
                ((CashRainDataHandler) this.target).invoke(obj);
                break;
            case 6:
                ((HomeLotteryObserver) this.target).invoke(obj);
                break;
            case 7:
                ((HomeLotteryObserver) this.target).invoke(obj);
                break;
            case 8:
                ((ResponseDataExtractor) this.target).invoke(obj);
                break;
            case 9:
                ((HomeLotteryObserver) this.target).invoke(obj);
                break;
            case 10:
                ((ResponseDataExtractor) this.target).invoke(obj);
                break;
            case 11:
                ((ClaimAction) this.target).invoke(obj);
                break;
            case 12:
                ((KeralaCashbackCallback) this.target).invoke(obj);
                break;
            case 13:
                ((UiCallback) this.target).invoke(obj);
                break;
            case 14:
                ((ListResultConsumer) this.target).invoke(obj);
                break;
            case 15:
                ((ListResultConsumer) this.target).invoke(obj);
                break;
            case 16:
                ((ListResultConsumer) this.target).invoke(obj);
                break;
            case 17:
                ((LotteryResultConsumer) this.target).invoke(obj);
                break;
            case 18:
                ((ResponseConsumer) this.target).invoke(obj);
                break;
            case 19:
                ((LotteryTimerObserver) this.target).invoke(obj);
                break;
            case 20:
                ((GameListActions) this.target).invoke(obj);
                break;
            case 21:
                ((ActionCallback) this.target).invoke(obj);
                break;
            case 22:
                ((BigWinRewardHandler) this.target).invoke(obj);
                break;
            case 23:
                ((ActionCallback) this.target).invoke(obj);
                break;
            case 24:
                ((GameClickHandler) this.target).invoke(obj);
                break;
            case 25:
                ((MenuEventHandler) this.target).invoke(obj);
                break;
            case 26:
                ((CashbackListHandler) this.target).invoke(obj);
                break;
            case 27:
                ((CashbackListHandler) this.target).invoke(obj);
                break;
            case 28:
                ((ApiResponseMapper2) this.target).invoke(obj);
                break;
            default:
                ((ApiResponseMapper2) this.target).invoke(obj);
                break;
        }
    }
}
