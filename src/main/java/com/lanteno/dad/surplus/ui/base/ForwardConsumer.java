/*
 * Adapts one Kotlin callback into an RxJava Consumer that hands each emitted value to the
 * callback's invoke and ignores the returned value. The index is fixed at construction and chooses
 * a case. Every case, the default included, reads BaseActivity.DEFAULT_INT and makes the same
 * uncast call, so any Function1 works with any index.
 */
package com.lanteno.dad.surplus.ui.base;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards an Rx emission to the wrapped callback; every index behaves the same.
public final class ForwardConsumer implements Consumer {
    /**
     * Used only to choose a switch case; changing it never changes what accept does.
     */
    public final int index;

    /**
     * Called through the plain Function1 interface, so unlike RouteConsumer and ActionWrapper, no
     * cast on the callback can fail here.
     */
    public final Function1 handler;

    public ForwardConsumer(Function1 callback, int index) {
        this.index = index;
        this.handler = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 0 to 11 and the default share one body, so a new index value needs no new case. An
        // exception thrown by the callback is not caught and propagates out of accept.
        switch (this.index) {
            case 0: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 1: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 2: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 3: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 4: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 5: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 6: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 7: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 8: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 9: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 10: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            case 11: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
            default: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                this.handler.invoke(obj);
                return;
            }
        }
    }
}
