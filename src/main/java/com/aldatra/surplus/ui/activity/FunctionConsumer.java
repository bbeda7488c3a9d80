/*
 * Adapts an RxJava Consumer to a stored callback, passing each emitted value unchanged to that
 * callback's invoke method. The type chosen at construction selects a branch, and that branch
 * casts the callback to the class its case expects: PayResultHandler for 4 and 5, CountdownHandler
 * for 3, GameDataCallback for 17 and 18, ForgetPasswordResultHandler for 11, and Callback for
 * every other value. Most branches also read a constant from an activity class before forwarding.
 * Both fields are fixed at construction, so one instance forwards to one target for its whole
 * life.
 */
package com.aldatra.surplus.ui.activity;

import callback.Callback;
import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {

    /**
     * Values 0 to 28 have explicit cases; any other value reaches the default, which forwards to
     * Callback just like cases 27 and 28.
     */
    public final int type;

    /**
     * Declared as Callback, but some cases cast it to a narrower class, so the object passed in
     * must match the type it is paired with or accept throws ClassCastException on the first
     * emission.
     */
    public final Callback callback;

    /**
     * Neither argument is checked; a null callback passes the cast and fails with
     * NullPointerException when the first value arrives.
     */
    public FunctionConsumer(Callback function, int index) {
        this.type = index;
        this.callback = function;
    }

    // Hands the emitted value to the lambda selected by type
    @Override
                public final void accept(Object value) {
                    // The cases are listed out of numeric order, but the switch matches on value,
                    // so moving a case block does not change which branch runs.
                    switch (type) {
                        // Cases 4 and 5 have identical bodies; both hand the emission to the
                        // PayResultHandler.
                        case 5:
                            {
                                int flag = DailyGiftActivity.DEFAULT_FLAG;
                                ((PayResultHandler) callback).invoke(value);
                                break;
                            }
                        case 4:
                            {
                                int flag = DailyGiftActivity.DEFAULT_FLAG;
                                ((PayResultHandler) callback).invoke(value);
                                break;
                            }
                        // Case 3 is the only branch that needs a CountdownHandler.
                        case 3:
                            {
                                int flag = DailyGiftActivity.DEFAULT_FLAG;
                                ((CountdownHandler) callback).invoke(value);
                                break;
                            }
                        case 2:
                            {
                                int flag = DailyGiftActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 1:
                            {
                                int flag = DailyGiftActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 0:
                            {
                                int flag = DailyGiftActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 22:
                            {
                                int flag = LotteryResultDetailActivity.MODE_ALL;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 21:
                            {
                                int flag = KeralaQueryActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 20:
                            {
                                int flag = KeralaQueryActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        // Case 19 is the one branch that forwards without reading any activity
                        // constant first.
                        case 19:
                            {
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        // Cases 17 and 18 both cast to GameDataCallback and behave the same, so
                        // either index works with that callback.
                        case 18:
                            {
                                int flag = GameSecondaryActivity.DEFAULT_FLAG;
                                ((GameDataCallback) callback).invoke(value);
                                break;
                            }
                        case 17:
                            {
                                int flag = GameSecondaryActivity.DEFAULT_FLAG;
                                ((GameDataCallback) callback).invoke(value);
                                break;
                            }
                        case 16:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 15:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 14:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 13:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 12:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        // Case 11 is the one ForgetPasswordActivity case that needs a
                        // ForgetPasswordResultHandler; its neighbours 6 to 10 and 12 to 16 accept
                        // any Callback.
                        case 11:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((ForgetPasswordResultHandler) callback).invoke(value);
                                break;
                            }
                        case 10:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 9:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 8:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 7:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 6:
                            {
                                int flag = ForgetPasswordActivity.DEFAULT_FLAG;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        // Cases 22 to 26 share one body: read
                        // LotteryResultDetailActivity.MODE_ALL, then forward to Callback.
                        case 23:
                            {
                                int flag = LotteryResultDetailActivity.MODE_ALL;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 24:
                            {
                                int flag = LotteryResultDetailActivity.MODE_ALL;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 25:
                            {
                                int flag = LotteryResultDetailActivity.MODE_ALL;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 26:
                            {
                                int flag = LotteryResultDetailActivity.MODE_ALL;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 27:
                            {
                                int flag = MainActivity.DEFAULT_PAGE;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        case 28:
                            {
                                int flag = MainActivity.DEFAULT_PAGE;
                                ((Callback) callback).invoke(value);
                                break;
                            }
                        // Because the default matches cases 27 and 28, an out-of-range type does
                        // not throw; it forwards like a MainActivity case.
                        default:
                            {
                                int flag = MainActivity.DEFAULT_PAGE;
                                ((Callback) callback).invoke(value);
                            }
                    }
                }

    }
