/*
 * Wraps a one-argument function as a LiveData Observer that passes each value straight to it, and
 * every kind, including the else branch, does the same thing. Equality and hashing follow the
 * wrapped function rather than the wrapper, so two wrappers of the same function match whatever
 * their kind.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts the handler in target to a LiveData Observer; kind numbers the call site.
 */
class ObserverWrapper(val target:Function1<*, *>, val kind:Int):Observer<Any?>, FunctionAdapter {
    override fun onChanged(response: Any?){
        when(kind){
            // The unchecked cast lets any value reach target; a parameter type mismatch surfaces
            // only inside the function call.
            0->(target as (Any?) -> Any?).invoke(response)
            1->(target as (Any?) -> Any?).invoke(response)
            2->(target as (Any?) -> Any?).invoke(response)
            3->(target as (Any?) -> Any?).invoke(response)
            4->(target as (Any?) -> Any?).invoke(response)
            5->(target as (Any?) -> Any?).invoke(response)
            else->(target as (Any?) -> Any?).invoke(response)

        }
    }
    override fun equals(other:Any?):Boolean{
        when(kind){
            // Equal to any Observer that is also a FunctionAdapter whose functionDelegate equals
            // target, so a fresh wrapper of a function can match one already registered with
            // LiveData.
            0->if (other !is Observer<*>||other !is FunctionAdapter)return false else return target == other.functionDelegate
            1->if (other !is Observer<*>||other !is FunctionAdapter)return false else return target == other.functionDelegate
            2->if (other !is Observer<*>||other !is FunctionAdapter)return false else return target == other.functionDelegate
            3->if (other !is Observer<*>||other !is FunctionAdapter)return false else return target == other.functionDelegate
            4->if (other !is Observer<*>||other !is FunctionAdapter)return false else return target == other.functionDelegate
            5->if (other !is Observer<*>||other !is FunctionAdapter)return false else return target == other.functionDelegate
            else->if (other !is Observer<*>||other !is FunctionAdapter)return false else return target == other.functionDelegate

        }
    }
    /**
     * Hashes the target alone so it agrees with equals, which ignores kind.
     */
    override fun hashCode():Int =when(kind){
        0->target.hashCode()
        1->target.hashCode()
        2->target.hashCode()
        3->target.hashCode()
        4->target.hashCode()
        5->target.hashCode()
        else->target.hashCode()

    }
    /**
     * Exposes target so equals on other wrappers can compare against it.
     */
    override fun getFunctionDelegate(): Function<*> =when(kind){
        0->target
        1->target
        2->target
        3->target
        4->target
        5->target
        else->target

    }
}
