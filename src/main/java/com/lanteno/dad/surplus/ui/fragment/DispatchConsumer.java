/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer so a subscription can pass each
 * emitted value to that function; the numeric type carried alongside changes nothing about the
 * outcome.
 */
package com.lanteno.dad.surplus.ui.fragment;


import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Routes one RxJava emission to the callback held in target; the type code only numbers the call
 * site, every code hands the value to the callback.
 */
public final class DispatchConsumer implements Consumer {

    /**
     * Call-site number read only by the switch in accept; values above 28 or below 0 reach the
     * default branch, which makes the same call as every case.
     */
    public final int type;

    /**
     * Function that receives every emission; whatever it returns is discarded because accept
     * returns void.
     */
    public final Function1 target;

    /**
     * Arguments come in the order function then type, the reverse of the field order.
     */
    public DispatchConsumer(Function1 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each branch, default included, makes the identical call, so the outcome depends only on
        // target; an exception thrown by the callback is not caught here and passes to the Rx
        // operator that invoked accept.
        switch (this.type) {
            case 0:
                this.target.invoke(obj);
                break;
            case 1:
                this.target.invoke(obj);
                break;
            case 2:
                this.target.invoke(obj);
                break;
            case 3:
                this.target.invoke(obj);
                break;
            case 4:
                this.target.invoke(obj);
                break;
            case 5:
                this.target.invoke(obj);
                break;
            case 6:
                this.target.invoke(obj);
                break;
            case 7:
                this.target.invoke(obj);
                break;
            case 8:
                this.target.invoke(obj);
                break;
            case 9:
                this.target.invoke(obj);
                break;
            case 10:
                this.target.invoke(obj);
                break;
            case 11:
                this.target.invoke(obj);
                break;
            case 12:
                this.target.invoke(obj);
                break;
            case 13:
                this.target.invoke(obj);
                break;
            case 14:
                this.target.invoke(obj);
                break;
            case 15:
                this.target.invoke(obj);
                break;
            case 16:
                this.target.invoke(obj);
                break;
            case 17:
                this.target.invoke(obj);
                break;
            case 18:
                this.target.invoke(obj);
                break;
            case 19:
                this.target.invoke(obj);
                break;
            case 20:
                this.target.invoke(obj);
                break;
            case 21:
                this.target.invoke(obj);
                break;
            case 22:
                this.target.invoke(obj);
                break;
            case 23:
                this.target.invoke(obj);
                break;
            case 24:
                this.target.invoke(obj);
                break;
            case 25:
                this.target.invoke(obj);
                break;
            case 26:
                this.target.invoke(obj);
                break;
            case 27:
                this.target.invoke(obj);
                break;
            case 28:
                this.target.invoke(obj);
                break;
            default:
                this.target.invoke(obj);
                break;
        }
    }
}
