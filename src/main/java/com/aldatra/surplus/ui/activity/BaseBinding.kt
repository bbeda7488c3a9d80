/*
 * Wraps a callback as a LiveData Observer, forwarding each onChanged value to delegate after
 * casting it to the type picked by shape. Because of the import aliases, shapes 0, 2, 3 and 6 all
 * cast to the same Callback, shapes 5 and 7 both cast to BoundCallbacks, and any shape outside 0
 * to 8 casts to ActionCallback. Implementing FunctionAdapter along with equals and hashCode lets
 * two wrappers around the same delegate compare equal. Collections that compare observers by
 * equals therefore treat such wrappers as one entry.
 */
package com.aldatra.surplus.ui.activity

import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.ui.base.SuccessHandler
import kotlin.jvm.internal.FunctionAdapter
import callback.Callback
import callback.Callback as PromptCallback
import callback.Callback as ActivityLinkFragment

class BaseBinding(
    val delegate: Callback, val shape: Int
) : FunctionAdapter, Observer<Any?> {
    /**
     * If delegate does not implement the type chosen by shape, the cast throws ClassCastException
     * before the callback runs.
     */
    override fun onChanged(value: Any?) {
        when (shape) {
            0 -> (delegate as Callback).invoke(value)
            1 -> (delegate as CardDetailCallback).invoke(value)
            2 -> (delegate as PromptCallback).invoke(value)
            3 -> (delegate as ActivityLinkFragment).invoke(value)
            // Shape 4 is the only branch that asserts non-null, so a null emission throws
            // NullPointerException instead of reaching the callback.
            4 -> (delegate as ScratchcardsPlayCallbacks).invoke(value!!)
            5 -> (delegate as BoundCallbacks).invoke(value)
            6 -> (delegate as Callback).invoke(value)
            7 -> (delegate as BoundCallbacks).invoke(value)
            8 -> (delegate as SuccessHandler).invoke(value)
            else -> (delegate as ActionCallback).invoke(value)
        }
    }

    /**
     * Every branch returns the same delegate object; only the cast check differs, so a mismatched
     * shape throws here as well.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (shape) {
            0 -> delegate as Callback
            1 -> delegate as CardDetailCallback
            2 -> delegate as PromptCallback
            3 -> delegate as ActivityLinkFragment
            4 -> delegate as ScratchcardsPlayCallbacks
            5 -> delegate as BoundCallbacks
            6 -> delegate as Callback
            7 -> delegate as BoundCallbacks
            8 -> delegate as SuccessHandler
            else -> delegate as ActionCallback
        }

    /**
     * Equality needs an object that is both an Observer and a FunctionAdapter and whose
     * functionDelegate equals delegate. For example, wrappers of one delegate with shapes 0 and 6
     * compare equal, since shape itself is never compared.
     */
    override fun equals(other: Any?): Boolean = when (shape) {
        0 -> other is Observer<*> && other is FunctionAdapter && (delegate as Callback).equals((other as FunctionAdapter).functionDelegate)
        1 -> other is Observer<*> && other is FunctionAdapter && (delegate as CardDetailCallback).equals((other as FunctionAdapter).functionDelegate)
        2 -> other is Observer<*> && other is FunctionAdapter && (delegate as PromptCallback).equals((other as FunctionAdapter).functionDelegate)
        3 -> other is Observer<*> && other is FunctionAdapter && (delegate as ActivityLinkFragment).equals((other as FunctionAdapter).functionDelegate)
        4 -> other is Observer<*> && other is FunctionAdapter && (delegate as ScratchcardsPlayCallbacks).equals((other as FunctionAdapter).functionDelegate)
        5 -> other is Observer<*> && other is FunctionAdapter && (delegate as BoundCallbacks).equals((other as FunctionAdapter).functionDelegate)
        6 -> other is Observer<*> && other is FunctionAdapter && (delegate as Callback).equals((other as FunctionAdapter).functionDelegate)
        7 -> other is Observer<*> && other is FunctionAdapter && (delegate as BoundCallbacks).equals((other as FunctionAdapter).functionDelegate)
        8 -> other is Observer<*> && other is FunctionAdapter && (delegate as SuccessHandler).equals((other as FunctionAdapter).functionDelegate)
        else -> other is Observer<*> && other is FunctionAdapter && (delegate as ActionCallback).equals((other as FunctionAdapter).functionDelegate)
    }

    /**
     * The hash comes from delegate alone, which agrees with equals ignoring shape.
     */
    override fun hashCode(): Int = when (shape) {
        0 -> (delegate as Callback).hashCode()
        1 -> (delegate as CardDetailCallback).hashCode()
        2 -> (delegate as PromptCallback).hashCode()
        3 -> (delegate as ActivityLinkFragment).hashCode()
        4 -> (delegate as ScratchcardsPlayCallbacks).hashCode()
        5 -> (delegate as BoundCallbacks).hashCode()
        6 -> (delegate as Callback).hashCode()
        7 -> (delegate as BoundCallbacks).hashCode()
        8 -> (delegate as SuccessHandler).hashCode()
        else -> (delegate as ActionCallback).hashCode()
    }
}
