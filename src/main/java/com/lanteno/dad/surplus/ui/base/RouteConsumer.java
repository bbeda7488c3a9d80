/*
 * Adapts a Kotlin callback into an RxJava Consumer. It casts the callback to the class chosen by
 * the index, passes the emitted value to invoke and discards the result. Indices 0 to 8 have their
 * own cases, and any other value, negative ones included, uses SuccessHandler, so the builder must
 * pair each index with a callback of the matching class.
 */
package com.lanteno.dad.surplus.ui.base;

import serialization.internal.ThrowableConsumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards an Rx emission to the callback selected by index.
public final class RouteConsumer implements Consumer {
    public final int index;

    public final Function1 handler;

    public RouteConsumer(Function1 callback, int index) {
        this.index = index;
        this.handler = callback;
    }

    @Override
    public final void accept(Object obj) {
        // A wrong pairing throws ClassCastException from accept: index 2 needs a
        // LoginResponseHandler, for example, and index 4 given an AppDataSyncCallback fails.
        switch (this.index) {
            case 0: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((AppDataSyncCallback) this.handler).invoke(obj);
                return;
            }
            case 1: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            }
            // This is the route for LoginResponseHandler, which caches user info and connects the
            // socket on a successful response.
            case 2: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((LoginResponseHandler) this.handler).invoke(obj);
                return;
            }
            case 3: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            }
            case 4: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            }
            case 5: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            }
            case 6: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            }
            case 7: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            }
            case 8: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((ThrowableConsumer) this.handler).invoke(obj);
                return;
            }
            // SuccessHandler then uses its own index to choose between logout, the ad prompt and
            // the recharge result.
            default: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                ((SuccessHandler) this.handler).invoke(obj);
                return;
            }
        }
    }
}
