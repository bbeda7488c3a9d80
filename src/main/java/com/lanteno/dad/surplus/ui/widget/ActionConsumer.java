/*
 * Wraps a Kotlin single-argument function so an RxJava pipeline can feed it items: accept hands
 * each item to action and discards whatever action returns.
 */
package com.lanteno.dad.surplus.ui.widget;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Adapts a function to an RxJava Consumer, passing each emitted item to action unchanged.
 */
public final class ActionConsumer implements Consumer {
  public final Function1 action;
  public final int index;

  /**
   * The callback is stored without a null check, so a null callback fails only when accept first
   * runs.
   */
  public ActionConsumer(Function1 callback, int i) {
    this.index = i;
    this.action = callback;
  }

  @Override
  public final void accept(Object obj) {
    // Every branch, default included, makes the same call, so any value of index gives the same
    // behaviour.
    switch (this.index) {
      case 0:
        this.action.invoke(obj);
        return;
      case 1:
        this.action.invoke(obj);
        return;
      case 2:
        this.action.invoke(obj);
        return;
      case 3:
        this.action.invoke(obj);
        return;
      case 4:
        this.action.invoke(obj);
        return;
      case 5:
        this.action.invoke(obj);
        return;
      case 6:
        this.action.invoke(obj);
        return;
      case 7:
        this.action.invoke(obj);
        return;
      case 8:
        this.action.invoke(obj);
        return;
      case 9:
        this.action.invoke(obj);
        return;
      default:
        this.action.invoke(obj);
        return;
    }
  }
}
